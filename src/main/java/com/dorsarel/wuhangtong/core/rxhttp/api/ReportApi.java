/*
 * Retrofit requests for a ship's reports: detail, paged history, latest, unfinished check,
 * submission with an attachment, cancel and delete. Reads are GETs with query parameters, except
 * hasUnfinishedReport, which is a POST with no body. Delete is a form POST and submit is
 * multipart. IReportService declares the matching operations for callers.
 */
package com.dorsarel.wuhangtong.core.rxhttp.api;

import cn.com.belreto.wht.web.api.param.common.CommonParams;
import cn.com.belreto.wht.web.api.param.report.ReportParams;
import cn.com.belreto.wht.web.api.path.ReportPaths;
import cn.com.belreto.wht.web.api.result.ApiResult;
import cn.com.belreto.wht.web.api.result.report.GetReportDetailResult;
import cn.com.belreto.wht.web.api.result.report.GetReportHistoryResult;
import cn.com.belreto.wht.web.api.result.report.GetReportResult;
import cn.com.belreto.wht.web.api.result.report.HasUnfinishedReportResult;
import cn.com.belreto.wht.web.api.result.report.SubmitReportResult;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ReportApi {
    /**
     * The report id travels in the query string.
     */
    @GET(ReportPaths.GET_REPORT_DETAIL)
    Observable<GetReportDetailResult> getReportDetail(@Query(ReportParams.REPORT_ID) String reportId);

    /** offset counts pages of size rows: page 2 of 5 rows is rows 10 to 14. */
    @GET(ReportPaths.GET_REPORT_HISTORY)
    Observable<GetReportHistoryResult> getReportHistory(@Query(CommonParams.PAGING_OFFSET) int page, @Query(CommonParams.PAGIN_SIZE) int size);

    /**
     * Takes no parameters, so the server alone decides which report counts as latest.
     */
    @GET(ReportPaths.GET_LATEST_REPORT)
    Observable<GetReportResult> getLatestReport();

    /**
     * A POST with no body; IReportService.hasUnfinishedReport turns its answer into a Boolean for
     * the caller.
     */
    @POST(ReportPaths.HAS_UNFINISHED_REPORT)
    Observable<HasUnfinishedReportResult> hasUnfinishedReport();

    /**
     * Each named part becomes one field of the multipart body. The attachment part has no name
     * here because Retrofit requires that a MultipartBody.Part carry its own name and body.
     * Retrofit leaves a null boxed value out of the body rather than sending it.
     */
    @Multipart
    @POST(ReportPaths.SUBMIT_REPORT)
    Observable<SubmitReportResult> submitReport(@Part(CommonParams.SHIPLOCK_ID) String shipLockId,
                                                @Part(ReportParams.DIRECTION) Short direction,
                                                @Part(ReportParams.SHIP_LOAD_STATE) Short shipLoadState,
                                                @Part(ReportParams.RESERVED_FREE_BOARD) Double reservedFreeboard,
                                                @Part(ReportParams.CARGO_TYPE_CODE) String cargoTypeCode,
                                                @Part MultipartBody.Part attachment,
                                                @Part(ReportParams.CLIENT_LOCATION_LON) Double longitude,
                                                @Part(ReportParams.CLIENT_LOCATION_LAT) Double latitude);

    /**
     * Cancel is a GET with the id in the query, while delete below is a form POST.
     */
    @GET(ReportPaths.CANCEL_REPORT)
    Observable<ApiResult> cancelReport(@Query(ReportParams.REPORT_ID) String reportId);

    @FormUrlEncoded
    @POST(ReportPaths.DELETE_REPORT)
    Observable<ApiResult> deleteReport(@Field(ReportParams.REPORT_ID) String reportId);
}
