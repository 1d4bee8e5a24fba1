/*
 * Password change screen. The submit button reads both password fields untrimmed and stops with a
 * toast if either is empty. It then asks the account service, found through ARouter, to reset the
 * password. Success toasts and closes the screen; failure toasts the service's message. The header
 * back button also closes the screen.
 */
package com.dorsarel.wuhangtong.app.ui.setting;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.BaseActivity;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.account.IAccountService;

import org.apache.commons.lang3.StringUtils;

/**
 * Changes the login password: the original one and the new one.
 */
@Route(path = "/ui/setting/resetpassword")
public class ResetPasswordActivity extends BaseActivity {
    private EditText originalPasswordET;
    private EditText newPasswordET;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_head_title)).setText(R.string.reset_password_title);
        originalPasswordET = findViewById(R.id.et_original_password);
        newPasswordET = findViewById(R.id.et_new_password);
        findViewById(R.id.tv_head_back).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back and submit buttons get this listener, so any view that is not submit means
        // back.
        if (view.getId() != R.id.btn_submit) {
            finish();
            return;
        }
        // Neither field is trimmed, so spaces count as part of a password.
        String originalPassword = originalPasswordET.getText().toString();
        String newPassword = newPasswordET.getText().toString();
        if (StringUtils.isEmpty(originalPassword) || StringUtils.isEmpty(newPassword)) {
            ToastUtils.showLong("请输入原密码和新密码");
            return;
        }
        // IAccountService is resolved through ARouter by its interface, so this screen does not
        // depend on the implementing class.
        ARouter.getInstance().navigation(IAccountService.class).resetPassword(originalPassword, newPassword, new ServiceObserver<Boolean>() {
            @Override
            public void onSuccess(Context context, Boolean result) {
                ToastUtils.showLong("密码修改成功");
                finish();
            }

            @Override
            public void onFailed(Context context, String msg) {
                ToastUtils.showLong("密码修改失败：" + msg);
            }
        });
    }
}
