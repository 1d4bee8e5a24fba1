package com.dorsarel.wuhangtong.core.rxhttp.observer;

import cn.com.belreto.wht.web.api.result.ApiResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Splits a server answer into success and failure by its success flag, and a transport error
 * into onError. onCompleted follows each of the three.
 */
public abstract class ApiResultObserver<T extends ApiResult> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T result) {
        if (result != null && result.isSuccess()) {
            onApiSuccess(result);
        } else {
            onApiFailed(result == null ? "服务器无应答" : result.getErrMsg());
        }
        onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        onError(e.getMessage() == null ? e.toString() : e.getMessage());
        onCompleted();
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onError(String errorMsg);

    protected abstract void onApiFailed(String errorMsg);

    protected abstract void onApiSuccess(T result);

    protected abstract void onCompleted();
}
