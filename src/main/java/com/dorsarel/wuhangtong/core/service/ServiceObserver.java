package com.dorsarel.wuhangtong.core.service;

import android.content.Context;

/**
 * A service call's result for its caller. A transport error counts as a failure unless onError
 * is overridden; onCompleted follows every outcome.
 */
public abstract class ServiceObserver<T> {

    public abstract void onSuccess(Context context, T result);

    public abstract void onFailed(Context context, String msg);

    public void onError(Context context, String msg) {
        onFailed(context, msg);
    }

    public void onCompleted(Context context) {
    }
}
