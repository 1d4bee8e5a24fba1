/*
 * Built as a success answer whose data is the given String.
 */
package cn.com.belreto.wht.web.api.result.report;

import cn.com.belreto.wht.web.api.result.ApiDataResult;

public class SubmitReportResult extends ApiDataResult<String> {
    public SubmitReportResult(String data) {
        super(true, data, null);
    }
}
