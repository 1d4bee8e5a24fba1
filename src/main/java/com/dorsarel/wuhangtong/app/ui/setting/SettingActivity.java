/*
 * Settings menu. Four views share one click handler, which opens the reset password screen or one
 * of two web pages through ARouter. Any other view, which here means the header back button, is
 * treated as back.
 */
package com.dorsarel.wuhangtong.app.ui.setting;

import android.view.View;
import android.widget.TextView;

import cn.com.belreto.wht.web.api.path.CommonPaths;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.BaseActivity;

/**
 * Settings: change password, the user agreement and the privacy policy.
 */
@Route(path = "/ui/setting/setting")
public class SettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_head_title)).setText(R.string.setting_title);
        // Every id in this array must exist in activity_setting, because the result of
        // findViewById is used without a null check.
        for (int id : new int[]{R.id.tv_head_back, R.id.tv_setting_reset_password, R.id.tv_setting_user_agreement, R.id.tv_setting_privacy_policy}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_setting_reset_password) {
            ARouter.getInstance().build("/ui/setting/resetpassword").navigation(this);
        } else if (id == R.id.tv_setting_user_agreement) {
            // The agreement and the privacy policy both open in the /ui/web/common web screen and
            // differ only in the "url" extra.
            ARouter.getInstance().build("/ui/web/common").withString("url", CommonPaths.USER_SERVICE_AGREEMENT).navigation(this);
        } else if (id == R.id.tv_setting_privacy_policy) {
            ARouter.getInstance().build("/ui/web/common").withString("url", CommonPaths.PRIVACY_POLICY).navigation(this);
        } else {
            finish();
        }
    }
}
