/*
 * Exercises the account tab (EXTRA_PAGE 4 of MainActivity), the login screen, logout, settings and
 * the password change. myTab() builds the activity through an ActivityController so that a test
 * can drive it through pause, stop, restart and resume after logging in elsewhere, which is what
 * makes the tab redraw for the account. lastUnratedTips() resets a static timestamp on MyFragment
 * by reflection. The unrated-passage toast is throttled per process, and without the reset the
 * outcome would depend on which test ran before.
 */
package com.dorsarel.wuhangtong.app.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtong.AppTestBase;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.login.LoginActivity;
import com.dorsarel.wuhangtong.app.ui.main.MainActivity;
import com.dorsarel.wuhangtong.app.ui.setting.ResetPasswordActivity;
import com.dorsarel.wuhangtong.app.ui.setting.SettingActivity;
import com.dorsarel.wuhangtong.app.ui.web.CommonWebActivity;
import com.dorsarel.wuhangtong.core.service.account.IAccountService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import cn.com.belreto.wht.web.api.path.CommonPaths;
import cn.jpush.android.api.JPushInterface;

/**
 * The my tab, login, logout, settings and the password change, against the server stand-in.
 */
public class MyScreensTest extends AppTestBase {

    /**
     * setup() takes the activity through create, start, resume and making it visible; idle() then
     * lets the tab's loading settle before the caller reads views.
     */
    private static ActivityController<MainActivity> myTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra(MainActivity.EXTRA_PAGE, 4)).setup();
        idle();
        return controller;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static void typeAndLogin(LoginActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.et_login_name)).setText(name);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // The fields are filled before the click so the button reads the typed values; idle() lets
        // the login and its toast complete.
        login.findViewById(R.id.btn_login).performClick();
        idle();
    }

    /**
     * The unrated toast shows once an hour per process: sets when the last one showed.
     */
    private static void lastUnratedTips(Date when) throws Exception {
        // getDeclaredField throws NoSuchFieldException if the field is renamed, so these tests
        // fail here rather than silently skipping the reset.
        java.lang.reflect.Field lastTips = com.dorsarel.wuhangtong.app.ui.main.fragment.MyFragment.class
                .getDeclaredField("lastTimeOfUnratedPasslockOrderTips");
        lastTips.setAccessible(true);
        // Passing null as the receiver works only because the field is static; the tests pass null
        // before they expect the toast to appear.
        lastTips.set(null, when);
    }

    @Test
    public void aGuestLogsInAndTheTabRedrawsForTheAccount() throws Exception {
        // Cleared so that a toast shown by an earlier test cannot suppress the one asserted at the
        // end.
        lastUnratedTips(null);
        ActivityController<MainActivity> controller = myTab();
        MainActivity main = controller.get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_my_message).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_logout).getVisibility());

        main.findViewById(R.id.tv_login).performClick();
        idle();
        Intent toLogin = nextStarted();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = launch(LoginActivity.class, toLogin);
        // Three attempts on one screen: an empty name and a wrong password each leave a toast, and
        // only the right password finishes the activity.
        typeAndLogin(login, "", "123456");
        assertEquals("请输入登录名", latestToast());
        typeAndLogin(login, "ship01", "bad");
        assertEquals("登录失败：用户名或密码错误", latestToast());
        assertFalse(login.isFinishing());
        typeAndLogin(login, "ship01", "123456");
        assertTrue(login.isFinishing());

        // The login happened in another activity, so the tab is sent through restart and resume to
        // pick up the account.
        controller.pause().stop().restart().resume();
        idle();
        assertEquals("张三", text(main, R.id.tv_user_realname));
        assertEquals("鄂武汉001", text(main, R.id.tv_user_shipname));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_my_message).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_login).getVisibility());
        // The count of passages awaiting a rating appears both in the row label and in a toast.
        assertEquals("过闸评价 (待评价: 3)", text(main, R.id.tv_my_passlock_rating));
        assertEquals("您有 3 条待评价的过闸记录。", latestToast());
    }

    @Test
    public void aCompanyAccountShowsItsCompanyAndItsOneUnratedPassage() throws Exception {
        lastUnratedTips(null);
        login("company01", "654321");
        ActivityController<MainActivity> controller = myTab();
        MainActivity main = controller.get();
        assertEquals("李四", text(main, R.id.tv_user_realname));
        assertEquals("武汉航运公司", text(main, R.id.tv_user_shipname));
        assertEquals("过闸评价 (待评价: 1)", text(main, R.id.tv_my_passlock_rating));
        assertEquals("您有 1 条待评价的过闸记录。", latestToast());

        // two minutes after the toast, a redraw shows no other one
        lastUnratedTips(new Date(System.currentTimeMillis() - 2 * 60 * 1000));
        // The count is taken before the redraw. It stays the same because the last toast is set
        // two minutes back, which is inside the one-hour throttle.
        int toasts = ShadowToast.shownToastCount();
        controller.pause().stop().restart().resume();
        idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void logoutAfterConfirmingClearsTheAccountAndStopsPush() {
        login("ship01", "123456");
        MainActivity main = myTab().get();
        // Logout asks first; android.R.id.button1 is the dialog's positive button.
        main.findViewById(R.id.tv_logout).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("退出", ((TextView) confirm.findViewById(android.R.id.button1)).getText().toString());
        confirm.findViewById(android.R.id.button1).performClick();
        idle();
        assertFalse(confirm.isShowing());
        // After confirming, the stored account is gone, push is stopped, and the tab shows the
        // login entry again without a relaunch.
        assertNull(ARouter.getInstance().navigation(IAccountService.class).loadLoginAccount());
        assertTrue(JPushInterface.isPushStopped(app()));
        assertEquals("退出成功，您仍可以使用游客身份浏览通知公告等信息。", latestToast());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login).getVisibility());
    }

    @Test
    public void settingsRowsOpenThePasswordChangeAndThePolicyPages() {
        // These rows are reached without a login.
        SettingActivity setting = launch(SettingActivity.class, new Intent(app(), SettingActivity.class));
        setting.findViewById(R.id.tv_setting_reset_password).performClick();
        idle();
        assertEquals(ResetPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
        setting.findViewById(R.id.tv_setting_privacy_policy).performClick();
        idle();
        Intent web = nextStarted();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        // The policy row passes the shared CommonPaths constant as the url rather than a literal.
        assertEquals(CommonPaths.PRIVACY_POLICY, web.getStringExtra("url"));
    }

    @Test
    public void thePasswordChangesOnlyWithTheRightOriginalPassword() {
        login("ship01", "123456");
        ResetPasswordActivity reset = launch(ResetPasswordActivity.class, new Intent(app(), ResetPasswordActivity.class));
        ((EditText) reset.findViewById(R.id.et_new_password)).setText("abcdef");
        // Only the new password is filled, so the submit is refused because both fields are
        // required.
        reset.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入原密码和新密码", latestToast());
        ((EditText) reset.findViewById(R.id.et_original_password)).setText("wrong");
        reset.findViewById(R.id.btn_submit).performClick();
        assertEquals("密码修改失败：原密码不正确", latestToast());
        // A wrong original password leaves the screen open.
        assertFalse(reset.isFinishing());
        ((EditText) reset.findViewById(R.id.et_original_password)).setText("123456");
        reset.findViewById(R.id.btn_submit).performClick();
        assertEquals("密码修改成功", latestToast());
        assertTrue(reset.isFinishing());
        // The final login uses the new password, so the test depends on the server having stored
        // it.
        login("ship01", "abcdef");
    }
}
