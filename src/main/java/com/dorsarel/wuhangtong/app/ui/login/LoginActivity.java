/*
 * Login screen. The login button reads the trimmed login name and the raw password and stops with
 * a toast if either is empty. Otherwise it shows a mask and calls LoginService. Success toasts and
 * closes the screen, failure toasts the service's message, and onCompleted hides the mask. The
 * header back button also closes the screen.
 */
package com.dorsarel.wuhangtong.app.ui.login;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.BaseActivity;
import com.dorsarel.wuhangtong.bean.login.AccountInfoBean;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.login.LoginService;
import com.dorsarel.wuhangtong.utils.MaskDialogUtils;

import org.apache.commons.lang3.StringUtils;

/**
 * Login with login name and password; on success the account is cached and the screen closes.
 */
@Route(path = "/ui/main/login")
public class LoginActivity extends BaseActivity {
    private EditText loginNameET;
    private EditText passwordET;
    private MaskDialogUtils maskDialogUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_head_title)).setText(R.string.login_title);
        loginNameET = findViewById(R.id.et_login_name);
        passwordET = findViewById(R.id.et_password);
        // Built once and reused for every attempt: showMask in doLogin pairs with hideMask in the
        // observer's onCompleted.
        maskDialogUtils = MaskDialogUtils.builder().context(this).build();
        findViewById(R.id.tv_head_back).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the login button and the header back button get this listener, so any view other
        // than the login button means back.
        if (view.getId() == R.id.btn_login) {
            doLogin();
        } else {
            finish();
        }
    }

    private void doLogin() {
        // The name is trimmed so that spaces alone do not pass the empty check. The password is
        // kept exactly as typed, so spaces count as part of it.
        String loginName = loginNameET.getText().toString().trim();
        String password = passwordET.getText().toString();
        if (StringUtils.isEmpty(loginName)) {
            ToastUtils.showLong("请输入登录名");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtils.showLong("请输入密码");
            return;
        }
        maskDialogUtils.showMask();
        LoginService.getInstance().login(loginName, password, new ServiceObserver<AccountInfoBean>() {
            @Override
            public void onSuccess(Context context, AccountInfoBean account) {
                ToastUtils.showLong("登录成功");
                finish();
            }

            @Override
            public void onFailed(Context context, String msg) {
                ToastUtils.showLong("登录失败：" + msg);
            }

            @Override
            public void onCompleted(Context context) {
                maskDialogUtils.hideMask();
            }
        });
    }
}
