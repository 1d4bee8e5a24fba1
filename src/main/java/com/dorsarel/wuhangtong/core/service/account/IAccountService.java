/*
 * Account queries found through ARouter as an IProvider: login state, the cached account, the
 * current ship name, and a password change reported as a Boolean.
 */
package com.dorsarel.wuhangtong.core.service.account;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wuhangtong.bean.login.AccountInfoBean;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;

public interface IAccountService extends IProvider {
    boolean isLogin();

    /** The logged-in account, or null for a guest. */
    AccountInfoBean loadLoginAccount();

    String getCurrentShipName();

    void resetPassword(String originalPassword, String newPassword, ServiceObserver<Boolean> serviceObserver);
}
