/*
 * Implements the report service on top of the report API from ApiHelper: each public method starts
 * one request, composes Transformer.switchSchedulers onto it and subscribes an ApiResultObserver
 * that passes the outcome to the caller's ServiceObserver. Every observer follows one pattern:
 * onError messages are logged and forwarded to onError, onApiFailed messages go to onFailed
 * without logging, successes are logged and forwarded to onSuccess, and completion goes to
 * onCompleted. All callbacks receive mContext, which init sets, not the context given to
 * withContext. Only submitReport builds a multipart upload, and only it shows and hides the mask
 * that withContext prepares through initMask.
 */
package com.dorsarel.wuhangtong.core.service.report.impl;

import android.content.Context;

import cn.com.belreto.wht.web.api.param.report.ReportParams;
import cn.com.belreto.wht.web.api.result.ApiResult;
import cn.com.belreto.wht.web.api.result.report.GetReportDetailResult;
import cn.com.belreto.wht.web.api.result.report.GetReportHistoryResult;
import cn.com.belreto.wht.web.api.result.report.GetReportResult;
import cn.com.belreto.wht.web.api.result.report.HasUnfinishedReportResult;
import cn.com.belreto.wht.web.api.result.report.SubmitReportResult;
import cn.com.belreto.wht.web.api.vo.report.ReportDetailVO;
import cn.com.belreto.wht.web.api.vo.report.ReportListVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.allen.library.interfaces.ILoadingView;
import com.dorsarel.wuhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wuhangtong.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wuhangtong.core.service.BaseService;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.report.IReportService;
import com.dorsarel.wuhangtong.core.service.report.bean.NewReportBean;
import com.orhanobut.logger.Logger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Registers this class with ARouter under /service/report, so it can be looked up by that path.
 */
@Route(path = "/service/report")
public class ReportServiceImpl extends BaseService implements IReportService {
    /**
     * Fully qualified class name, used as the Logger tag for every log line in this class.
     */
    public static final String TAG = ReportServiceImpl.class.getName();

    /**
     * Context handed to every ServiceObserver callback; it is null until init runs, so callbacks
     * that arrive before then receive null.
     */
    private Context mContext;

    /**
     * Stores the context given at service initialisation; this is the only place mContext is
     * assigned.
     */
    @Override
    public void init(Context context) {
        mContext = context;
    }

    /**
     * Sets the function context and prepares the mask through BaseService, then returns this so
     * calls can be chained, e.g. withContext(activity).submitReport(bean, observer); observers
     * still receive mContext from init, not this context.
     */
    @Override
    public IReportService withContext(Context context) {
        setFunctionContext(context);
        initMask(context);
        return this;
    }

    @Override
    public void getReportDetail(String reportId, ServiceObserver<ReportDetailVO> serviceObserver) {

        // Passes reportId through unchanged; no null or empty check is made here.
        ApiHelper
                .getReportApi()
                .getReportDetail(reportId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetReportDetailResult>() {

                    // Logs before forwarding, so the message is recorded even if the observer
                    // ignores it.
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    // Unwraps the payload: the observer gets result.getData(), the ReportDetailVO,
                    // not the GetReportDetailResult wrapper.
                    @Override
                    protected void onApiSuccess(GetReportDetailResult result) {
                        Logger.t(TAG).i("GetReportDetailResult: %s", result);
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * page and pageSize are forwarded as given; this method neither validates nor defaults them.
     */
    @Override
    public void getReportHistory(int page, int pageSize, ServiceObserver<GetReportHistoryResult> serviceObserver) {

        ApiHelper
                .getReportApi()
                .getReportHistory(page, pageSize)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetReportHistoryResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    // Unlike the detail and latest-report calls, this passes the whole
                    // GetReportHistoryResult, so the observer reads the page data out of the
                    // wrapper itself.
                    @Override
                    protected void onApiSuccess(GetReportHistoryResult result) {
                        Logger.t(TAG).i("GetReportHistoryResult: %s", result);
                        serviceObserver.onSuccess(mContext, result);
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Delivers result.getData() from getLatestReport as a ReportListVO; the request takes no
     * arguments.
     */
    @Override
    public void getLatestReport(ServiceObserver<ReportListVO> serviceObserver) {

        ApiHelper
                .getReportApi()
                .getLatestReport()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetReportResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(GetReportResult result) {
                        Logger.t(TAG).i("GetReportResult: %s", result);
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Delivers the Boolean payload of hasUnfinishedReport through result.getData(); like the other
     * reads, it shows no loading mask.
     */
    @Override
    public void hasUnfinishedReport(ServiceObserver<Boolean> serviceObserver) {

        ApiHelper
                .getReportApi()
                .hasUnfinishedReport()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<HasUnfinishedReportResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(HasUnfinishedReportResult result) {
                        Logger.t(TAG).i("HasUnfinishedReportResult: %s", result);
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Turns the bean into API arguments and is the only method here that shows the loading mask;
     * that mask is the one initMask prepares in withContext.
     */
    @Override
    public void submitReport(NewReportBean newReportBean, ServiceObserver<SubmitReportResult> serviceObserver) {
        // Stays null when the bean has no attachment, and that null is passed straight to the API
        // call in the attachment position.
        MultipartBody.Part part = null;
        if (newReportBean.getAttachment() != null) {
            // The form field is named ReportParams.ATTACHMENT and the upload is named with File.getName().
            // RequestBody.create with a File reads the file when the body is written, so the file
            // must still exist and be readable when the request is sent.
            part = MultipartBody.Part.createFormData(ReportParams.ATTACHMENT,
                    newReportBean.getAttachment().getName(),
                    // 创建RequestBody，用于封装构建RequestBody
                    RequestBody.create(MediaType.parse("application/octet-stream"), newReportBean.getAttachment()));
        }

        // Arguments follow the order of the report API call: lock, direction, load state,
        // freeboard, cargo code, upload part, then longitude and latitude; nullable bean values
        // are passed without checks.
        ApiHelper
                .getReportApi()
                .submitReport(newReportBean.getShipLockId(), newReportBean.getDirection(), newReportBean.getShipLoadState(), newReportBean.getReservedFreeboard(), newReportBean.getCargoTypeCode(), part, newReportBean.getLongitude(), newReportBean.getLatitude())
                .compose(Transformer.switchSchedulers(new ILoadingView() {
                    // Bridges the transformer's loading callbacks to the mask methods of
                    // BaseService.
                    @Override
                    public void showLoadingView() {
                        showMask();
                    }

                    @Override
                    public void hideLoadingView() {
                        hideMask();
                    }
                }))
                .subscribe(new ApiResultObserver<SubmitReportResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    // Passes the whole SubmitReportResult, not getData(), so the observer unpacks
                    // the response itself.
                    @Override
                    protected void onApiSuccess(SubmitReportResult result) {
                        Logger.t(TAG).i("SubmitReportResult: %s", result);
                        serviceObserver.onSuccess(mContext, result);
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Only the success flag reaches the observer: onApiSuccess forwards result.isSuccess(), so the
     * plain ApiResult type is enough here.
     */
    @Override
    public void cancelReport(String reportId, ServiceObserver<Boolean> serviceObserver) {
        ApiHelper
                .getReportApi()
                .cancelReport(reportId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(ApiResult result) {
                        Logger.t(TAG).i("ApiResult: %s", result);
                        serviceObserver.onSuccess(mContext, result.isSuccess());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Same flow as cancelReport against the deleteReport endpoint; the observer again gets only
     * result.isSuccess().
     */
    @Override
    public void deleteReport(String reportId, ServiceObserver<Boolean> serviceObserver) {
        ApiHelper
                .getReportApi()
                .deleteReport(reportId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(ApiResult result) {
                        Logger.t(TAG).i("ApiResult: %s", result);
                        serviceObserver.onSuccess(mContext, result.isSuccess());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }
}
