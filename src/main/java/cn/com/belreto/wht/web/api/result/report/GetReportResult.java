/*
 * Success answer carrying one ReportListVO as its data, with no error message set.
 */
package cn.com.belreto.wht.web.api.result.report;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.report.ReportListVO;

public class GetReportResult extends ApiDataResult<ReportListVO> {
    public GetReportResult(ReportListVO data) {
        super(data);
    }
}
