/*
 * Answers every account query from the disk cache without a request; resetPassword is the only
 * method that contacts the server.
 */
package com.dorsarel.wuhangtong.core.service.account.impl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.dorsarel.wuhangtong.bean.login.AccountInfoBean;
import com.dorsarel.wuhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wuhangtong.core.service.BaseService;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.account.IAccountService;

import cn.com.belreto.wht.web.api.result.ApiResult;

/**
 * The logged-in account is the one LoginService cached under "ACCOUNT" in the "ACCOUNT" cache.
 */
@Route(path = "/service/account")
public class AccountServiceImpl extends BaseService implements IAccountService {
    public static final String TAG = AccountServiceImpl.class.getName();
    /**
     * Public because LoginService writes the account with these names. Renaming either stops
     * accounts that are already cached from being found, so users would read as logged out.
     */
    public static final String ACCOUNT_CACHE = "ACCOUNT";
    public static final String ACCOUNT_KEY = "ACCOUNT";

    @Override
    public boolean isLogin() {
        return loadLoginAccount() != null;
    }

    @Override
    public AccountInfoBean loadLoginAccount() {
        // The cast assumes that only an AccountInfoBean is ever stored under this key; each call
        // reads the disk cache afresh.
        return (AccountInfoBean) CacheDiskUtils.getInstance(ACCOUNT_CACHE).getSerializable(ACCOUNT_KEY);
    }

    @Override
    public String getCurrentShipName() {
        AccountInfoBean account = loadLoginAccount();
        return account == null ? null : account.getShipName();
    }

    @Override
    public void resetPassword(String originalPassword, String newPassword, ServiceObserver<Boolean> serviceObserver) {
        // The caller's onSuccess always receives true, because forward applies isSuccess only to
        // answers whose success flag is set. A refused change reaches onFailed with the server's
        // message.
        ApiHelper.getIndexApi()
                .resetPassword(originalPassword, newPassword)
                .compose(Transformer.switchSchedulers())
                .subscribe(forward(TAG, serviceObserver, ApiResult::isSuccess));
    }
}
