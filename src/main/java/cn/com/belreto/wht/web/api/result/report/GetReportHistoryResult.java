/*
 * Answer for report history: passes the total count and this page's ReportListVO rows to
 * ApiPageDataResult unchanged.
 */
package cn.com.belreto.wht.web.api.result.report;

import cn.com.belreto.wht.web.api.result.ApiPageDataResult;
import cn.com.belreto.wht.web.api.vo.report.ReportListVO;

import java.util.List;

public class GetReportHistoryResult extends ApiPageDataResult<ReportListVO> {
    public GetReportHistoryResult(int totalCount, List<ReportListVO> data) {
        super(totalCount, data);
    }
}
