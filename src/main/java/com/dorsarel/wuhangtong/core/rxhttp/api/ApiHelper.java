/*
 * Static factories for the server's Retrofit API interfaces. Each call hands an interface to
 * RxHttpUtils.createApi, which builds it on the configured client, so none of these should run
 * before that setup.
 */
package com.dorsarel.wuhangtong.core.rxhttp.api;

import com.allen.library.RxHttpUtils;

/**
 * The server's APIs on the client that BwgcApplication set up.
 */
public final class ApiHelper {
    /**
     * The private constructor keeps the class as a holder of static methods only.
     */
    private ApiHelper() {
    }

    public static ReportApi getReportApi() {
        return RxHttpUtils.createApi(ReportApi.class);
    }

    public static CommonApi getCommonApi() {
        return RxHttpUtils.createApi(CommonApi.class);
    }

    public static IndexApi getIndexApi() {
        return RxHttpUtils.createApi(IndexApi.class);
    }

    public static PasslockApi getPasslockApi() {
        return RxHttpUtils.createApi(PasslockApi.class);
    }

    public static SchdApi getSchdApi() {
        return RxHttpUtils.createApi(SchdApi.class);
    }

    public static NotifyApi getNotifyApi() {
        return RxHttpUtils.createApi(NotifyApi.class);
    }
}
