/*
 * Shows the signed-in user's profile and menu on the "my" tab, or a guest state when no account is
 * loaded. Every refresh path goes through refreshViewAfterDoLogin, which reads the account from
 * accountService and toggles views. For a logged-in user it then asks passlockRatingService
 * asynchronously for the unrated pass-lock count, which labels the rating entry and may show a
 * rate-limited toast. Clicks route by view id to login, logout or ARouter navigation, mostly to
 * the common web page with a "url" extra. Logout clears the cached account, and LoginService then
 * reports the result on bus tags this fragment hears only between onStart and onStop.
 */
package com.dorsarel.wuhangtong.app.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belreto.wht.web.api.path.CommonPaths;
import cn.com.belreto.wht.web.api.path.NotifyPaths;
import cn.com.belreto.wht.web.api.path.PasslockRatingPaths;
import cn.com.belreto.wht.web.api.path.SettingPaths;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.BaseFragment;
import com.dorsarel.wuhangtong.app.ui.login.LoginActivity;
import com.dorsarel.wuhangtong.bean.login.AccountInfoBean;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.account.IAccountService;
import com.dorsarel.wuhangtong.core.service.account.impl.AccountServiceImpl;
import com.dorsarel.wuhangtong.core.service.login.LoginService;
import com.dorsarel.wuhangtong.core.service.passlock.IPasslockRatingService;
import com.dorsarel.wuhangtong.utils.AlertDialogUtils;
import com.dorsarel.wuhangtong.utils.DateUtils;
import com.dorsarel.wuhangtong.utils.JPushUtils;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.Locale;

public class MyFragment extends BaseFragment {
    public final static String TAG = "com.dorsarel.wuhangtong.app.ui.main.fragment.MyFragment";
    /**
     * 1 * 60 minutes is 60 minutes; the check below multiplies by 60 again to compare in seconds,
     * so the threshold is 3600 seconds.
     */
    private final static int UNRATED_PASSLOCK_ORDER_TIPS_INTERVAL_MIN = 1 * 60; // 未评价的过闸记录提示间隔，单位分

    @BindView(R.id.iv_user_portrait)
    CircleImageView portraitIV;

    @BindView(R.id.tv_user_realname)
    TextView realNameTV;

    @BindView(R.id.tv_user_shipname)
    TextView shipNameTV;

    @BindView(R.id.tv_login)
    TextView loginTV;

    @BindView(R.id.tv_my_message)
    TextView messageTV;

    @BindView(R.id.tv_my_passlock_history)
    TextView passlockHistoryTV;

    @BindView(R.id.tv_my_passlock_rating)
    TextView passlockRatingTV;

    @BindView(R.id.tv_my_help_center)
    TextView helpCenterTV;

    @BindView(R.id.tv_setting)
    TextView settingTV;

    @BindView(R.id.tv_logout)
    TextView logoutTV;

    /**
     * Set by ARouter injection in the constructor, not by ButterKnife; doLogin and
     * refreshViewAfterDoLogin call it without a null check.
     */
    @Autowired
    IAccountService accountService;

    @Autowired
    IPasslockRatingService passlockRatingService;

    private Context mContext;
    private AlertDialogUtils alertDialogUtils;

    /**
     * Static, so the toast spacing holds across every MyFragment instance in the process, not per
     * fragment.
     */
    private static Date lastTimeOfUnratedPasslockOrderTips; // 最近一次未评价的过闸记录提示的时间点

    /**
     * The arguments bundle is empty, and nothing in this class reads arguments.
     */
    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Injecting here means both service fields are set before any lifecycle callback can reach
     * refreshViewAfterDoLogin.
     */
    public MyFragment() {
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_my;
    }

    @Override
    protected void initView() {
        mContext = getContext();
        alertDialogUtils =  new AlertDialogUtils.Builder()
                .context(mContext)
                .build();
    }

    /**
     * initData, refreshData and onRefreshData all use the same redraw, so every entry point shows
     * the same login state.
     */
    @Override
    protected void initData() {
        refreshViewAfterDoLogin();
    }

    @Override
    public void refreshData() {
        refreshViewAfterDoLogin();
    }

    @OnClick({
            R.id.iv_user_portrait,
            R.id.tv_login,
            R.id.tv_logout,
            R.id.tv_user_realname,
            R.id.tv_user_shipname,
            R.id.tv_my_passlock_history,
            R.id.tv_my_passlock_rating,
            R.id.tv_my_help_center,
            R.id.tv_my_message,
            R.id.tv_setting})
    @Override
    public void onClick(View v) {
        // Every id listed in @OnClick is handled below; any other id falls to default and does
        // nothing.
        switch (v.getId()) {

            case R.id.iv_user_portrait:
                doUploadUserPortrait();
                break;

            case R.id.tv_login:
                doLogin();
                break;

            case R.id.tv_logout:
                doLogout();
                break;

            case R.id.tv_user_realname: // 查看个人信息
            // The real-name and ship-name lines open the same personal-info page.
            case R.id.tv_user_shipname:
                doShowPersonalInfo();
                break;

            case R.id.tv_my_passlock_history: // 查看过闸记录
                ARouter.getInstance().build("/ui/passlock/history").navigation();
                break;

            case R.id.tv_my_passlock_rating: // 跳转过闸评价
                // The common web route takes the page path in the "url" extra; the help-center and
                // message cases below use the same route with other paths.
                ARouter.getInstance().build("/ui/web/common")
                        .withString("url", PasslockRatingPaths.MAIN_PAGE)
                        .navigation();
                break;

            case R.id.tv_my_help_center: // 帮助中心，跳转H5页面
                ARouter.getInstance().build("/ui/web/common")
                        .withString("url", CommonPaths.HELP_CENTER)
                        .navigation();
                break;

            case R.id.tv_my_message: // 我的消息，跳转H5页面
                ARouter.getInstance().build("/ui/web/common")
                        .withString("url", NotifyPaths.MAIN_PAGE)
                        .navigation();
                break;

            case R.id.tv_setting: // 设置
                ARouter.getInstance().build("/ui/setting/setting").navigation();
                break;

            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only from start to stop, so logout results posted while the fragment
        // is stopped are not delivered to it.
        BusUtils.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusUtils.unregister(this);
    }

    @Override
    public void onRefreshData() {
        refreshViewAfterDoLogin();
    }

    /**
     * Tapping the portrait only starts login, which does nothing when an account is already
     * loaded.
     */
    private void doUploadUserPortrait() {
        doLogin();
    }

    /**
     * 查看个人信息
     */
    private void doShowPersonalInfo() {
        ARouter.getInstance().build("/ui/web/common")
                .withString("url", SettingPaths.PERSONAL_INFO_PAGE)
                .navigation();
    }

    /**
     * 登录
     */
    private void doLogin() {
        // Navigates only when no account is loaded and the login screen is not already on top, so
        // repeated taps don't stack a second login screen.
        if (accountService.loadLoginAccount() == null) {
            if (!(ActivityUtils.getTopActivity() instanceof LoginActivity)) {
                ARouter.getInstance().build("/ui/main/login").navigation(getActivity());
            }
        }
    }

    private void doLogout() {

        RxDialogSureCancel logoutDialog = new RxDialogSureCancel(getContext());
        logoutDialog.setContent("确定退出登录吗？");
        logoutDialog.setSure("退出");
        // Runs only when the user confirms; cancelling leaves the account and views as they were.
        logoutDialog.setSureListener(v -> {
            logoutTV.setVisibility(View.GONE);

            // The cache entry is removed before the redraw, so refreshViewAfterDoLogin reads the
            // account state after the removal.
            CacheDiskUtils.getInstance(AccountServiceImpl.ACCOUNT_CACHE).remove(AccountServiceImpl.ACCOUNT_KEY);

            refreshViewAfterDoLogin();

            JPushUtils.getInstance().stopPush();

            // The outcome arrives later through the BUS_TAG_LOGOUT_SUCCESS or
            // BUS_TAG_LOGOUT_FAILED handlers at the end of this class.
            LoginService.getInstance().logout();

            if (logoutDialog.isShowing()) {
                logoutDialog.dismiss();
            }
        });
        logoutDialog.show();
    }

    private void refreshViewAfterDoLogin() {
        AccountInfoBean accountInfoBean = accountService.loadLoginAccount();
        // The view binding sets and clears all these views together, so a null shipNameTV means
        // none are bound, before binding or after unbind, and the whole redraw is skipped.
        if (shipNameTV != null) {
            // The plain title is restored first; if the asynchronous count later fails, this title
            // stays.
            passlockRatingTV.setText(R.string.my_passlock_rating);
            if (accountInfoBean != null) {
                loginTV.setVisibility(View.GONE);
                logoutTV.setVisibility(View.VISIBLE);

                realNameTV.setText(accountInfoBean.getRealName());
                realNameTV.setVisibility(View.VISIBLE);

                // 按用户类型显示：1 航运公司，2 船主，3 船舶
                switch (accountInfoBean.getUserType()) {
                    case 1:
                        shipNameTV.setText(accountInfoBean.getShippingCompanyName());
                        break;

                    case 2:
                        shipNameTV.setText("船主");
                        break;

                    case 3:
                        shipNameTV.setText(accountInfoBean.getShipName());
                        break;
                }
                shipNameTV.setVisibility(View.VISIBLE);

                messageTV.setVisibility(View.VISIBLE);
                passlockHistoryTV.setVisibility(View.VISIBLE);
                passlockRatingTV.setVisibility(View.VISIBLE);

                // Only the logged-in branch requests the unrated count; the guest branch hides the
                // rating entry instead.
                refreshUnratedPasslockOrderRating();

            } else {
                loginTV.setVisibility(View.VISIBLE);
                logoutTV.setVisibility(View.GONE);

                // Placeholder texts are restored so no earlier user's name stays in the hidden
                // views.
                realNameTV.setText(R.string.user_realname);
                realNameTV.setVisibility(View.GONE);
                shipNameTV.setText(R.string.user_shipname);
                shipNameTV.setVisibility(View.GONE);

                messageTV.setVisibility(View.GONE);
                passlockHistoryTV.setVisibility(View.GONE);
                passlockRatingTV.setVisibility(View.GONE);
            }
        }
    }

    private void refreshUnratedPasslockOrderRating() {
        // If the service was not injected, the label keeps the plain title and no toast appears.
        if (passlockRatingService != null) {
            passlockRatingService.countUnratedPasslockOrderRating(new ServiceObserver<Integer>() {
                @Override
                public void onSuccess(Context context, Integer count) {
                    // The count appears from 1 on; a count of 0 restores the plain title. For
                    // example, 3 gives the title followed by "(待评价: 3)".
                    if (count > 0) {
                        String title = StringUtils.getString(R.string.my_passlock_rating);
                        passlockRatingTV.setText(String.format(Locale.getDefault(), "%s (待评价: %d)", title, count));

                        Date now = new Date();
                        // The toast shows for the first count in this process. After that it shows
                        // again only once UNRATED_PASSLOCK_ORDER_TIPS_INTERVAL_MIN minutes have passed.
                        if (lastTimeOfUnratedPasslockOrderTips == null || DateUtils.intervalOfSeconds(lastTimeOfUnratedPasslockOrderTips, now) >= UNRATED_PASSLOCK_ORDER_TIPS_INTERVAL_MIN * 60) {
                            // Stamped only when the toast shows, so the hour counts from the last
                            // toast: a count arriving 59 minutes later just updates the label, and
                            // one at 60 minutes or more toasts again.
                            lastTimeOfUnratedPasslockOrderTips = now;
                            ToastUtils.showLong(String.format(Locale.getDefault(), "您有 %d 条待评价的过闸记录。", count));
                        }
                    } else {
                        passlockRatingTV.setText(R.string.my_passlock_rating);
                    }
                }

                @Override
                public void onFailed(Context context, String msg) {
                }
            });
        }
    }

    /**
     * Delivered on the main thread, so the toast can be shown directly.
     */
    @BusUtils.Bus(tag = LoginService.BUS_TAG_LOGOUT_SUCCESS, threadMode = BusUtils.ThreadMode.MAIN)
    public void doLogoutSuccess() {
        ToastUtils.showLong("退出成功，您仍可以使用游客身份浏览通知公告等信息。");
    }

    /**
     * No feedback is given here; the views were already switched to the guest state before the
     * logout request was sent.
     */
    @BusUtils.Bus(tag = LoginService.BUS_TAG_LOGOUT_FAILED, threadMode = BusUtils.ThreadMode.MAIN)
    public void doLogoutFailed() {
    }
}
