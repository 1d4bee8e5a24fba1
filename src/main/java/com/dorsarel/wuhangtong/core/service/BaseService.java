package com.dorsarel.wuhangtong.core.service;

import android.content.Context;

import cn.com.belreto.wht.web.api.result.ApiResult;

import com.allen.library.interfaces.ILoadingView;
import com.dorsarel.wuhangtong.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wuhangtong.utils.MaskDialogUtils;
import com.orhanobut.logger.Logger;

import java.util.function.Function;

/**
 * Base of the services: the context ARouter hands in, the context and mask of the screen that
 * calls, and the forwarding of a request's answer to the caller's ServiceObserver.
 */
public class BaseService {
    protected Context mContext;
    private Context functionContext;
    private MaskDialogUtils maskDialogUtils;

    public void init(Context context) {
        mContext = context;
    }

    protected void setFunctionContext(Context context) {
        this.functionContext = context;
    }

    protected void initMask(Context context) {
        maskDialogUtils = MaskDialogUtils.builder().context(context).build();
    }

    protected void showMask() {
        if (maskDialogUtils != null) {
            maskDialogUtils.showMask();
        }
    }

    protected void hideMask() {
        if (maskDialogUtils != null) {
            maskDialogUtils.hideMask();
        }
    }

    /** A loading view that is the mask of the screen given to initMask. */
    protected ILoadingView maskLoadingView() {
        return new ILoadingView() {
            @Override
            public void showLoadingView() {
                showMask();
            }

            @Override
            public void hideLoadingView() {
                hideMask();
            }
        };
    }

    /**
     * Forwards the four ApiResultObserver callbacks to the caller, passing mContext; on success
     * the caller gets what data takes from the answer.
     */
    protected <R extends ApiResult, D> ApiResultObserver<R> forward(String tag, ServiceObserver<D> serviceObserver, Function<R, D> data) {
        return new ApiResultObserver<R>() {
            @Override
            protected void onError(String errorMsg) {
                Logger.t(tag).e(errorMsg);
                serviceObserver.onError(mContext, errorMsg);
            }

            @Override
            protected void onApiFailed(String errorMsg) {
                serviceObserver.onFailed(mContext, errorMsg);
            }

            @Override
            protected void onApiSuccess(R result) {
                Logger.t(tag).i("%s", result);
                serviceObserver.onSuccess(mContext, data.apply(result));
            }

            @Override
            protected void onCompleted() {
                serviceObserver.onCompleted(mContext);
            }
        };
    }
}
