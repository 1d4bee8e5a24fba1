/*
 * One shared instance from getInstance serves every caller, and unlike the other services here it
 * has no @Route. Login's mapping writes the cache before the caller's onSuccess runs, so
 * AccountServiceImpl.isLogin already returns true inside it. Logout takes no caller observer;
 * listeners subscribe to the two bus tags.
 */
package com.dorsarel.wuhangtong.core.service.login;

import android.content.Context;

import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.dorsarel.wuhangtong.bean.login.AccountInfoBean;
import com.dorsarel.wuhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wuhangtong.core.service.BaseService;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.account.impl.AccountServiceImpl;

import cn.com.belreto.wht.web.api.result.ApiResult;

/**
 * Logs in against the server, caching the account where the account service reads it, and logs
 * out, posting the result on BusUtils.
 */
public class LoginService extends BaseService {
    public static final String TAG = LoginService.class.getName();
    /**
     * Posted on BusUtils after a logout; receivers must register for these exact strings.
     */
    public static final String BUS_TAG_LOGOUT_SUCCESS = "BUS_TAG_LOGOUT_SUCCESS";
    public static final String BUS_TAG_LOGOUT_FAILED = "BUS_TAG_LOGOUT_FAILED";

    private static final LoginService INSTANCE = new LoginService();

    public static LoginService getInstance() {
        return INSTANCE;
    }

    public void login(String loginName, String password, ServiceObserver<AccountInfoBean> serviceObserver) {
        ApiHelper.getIndexApi()
                .login(loginName, password)
                .compose(Transformer.switchSchedulers())
                .subscribe(forward(TAG, serviceObserver, result -> {
                    // Runs only for a successful answer, because forward applies this function
                    // from onApiSuccess. A failed login leaves any previously cached account
                    // untouched.
                    CacheDiskUtils.getInstance(AccountServiceImpl.ACCOUNT_CACHE).put(AccountServiceImpl.ACCOUNT_KEY, result.getData());
                    return result.getData();
                }));
    }

    public void logout() {
        ApiHelper.getIndexApi()
                .logout()
                .compose(Transformer.switchSchedulers())
                .subscribe(forward(TAG, new ServiceObserver<Boolean>() {
                    @Override
                    public void onSuccess(Context context, Boolean result) {
                        BusUtils.post(BUS_TAG_LOGOUT_SUCCESS);
                    }

                    // Also receives transport errors, because ServiceObserver.onError defaults to
                    // onFailed, so a network failure posts the failed tag too.
                    @Override
                    public void onFailed(Context context, String msg) {
                        BusUtils.post(BUS_TAG_LOGOUT_FAILED);
                    }
                }, ApiResult::isSuccess));
    }
}
