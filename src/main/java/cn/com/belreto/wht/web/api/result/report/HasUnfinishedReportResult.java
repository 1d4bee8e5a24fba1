/*
 * Success answer carrying one Boolean as its data, with no message.
 */
package cn.com.belreto.wht.web.api.result.report;

import cn.com.belreto.wht.web.api.result.ApiDataResult;

public class HasUnfinishedReportResult extends ApiDataResult<Boolean> {
    public HasUnfinishedReportResult(Boolean data) {
        super(data);
    }
}
