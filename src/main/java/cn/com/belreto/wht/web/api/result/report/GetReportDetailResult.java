/*
 * Success answer whose data is one ReportDetailVO, built through the data-only constructor of
 * ApiDataResult.
 */
package cn.com.belreto.wht.web.api.result.report;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.report.ReportDetailVO;

public class GetReportDetailResult extends ApiDataResult<ReportDetailVO> {
    public GetReportDetailResult(ReportDetailVO data) {
        super(data);
    }
}
