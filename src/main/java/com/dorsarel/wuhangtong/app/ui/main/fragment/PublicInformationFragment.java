/*
 * Shows the public-information web page, AppUrlConfig.URL.WUHANGTONG followed by
 * PubInfoPaths.MAIN_PAGE, in the AgentWeb container placed in the view that getAgentWebParent
 * returns. initData turns on JavaScript and exposes a JsCommon bridge under the name "JsCommon".
 * The page reloads through refresh on every onResume and on refreshData and onRefreshData.
 */
package com.dorsarel.wuhangtong.app.ui.main.fragment;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.com.belreto.wht.web.api.path.PubInfoPaths;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.BaseAgentWebFragment;
import com.dorsarel.wuhangtong.app.ui.main.MainActivity;
import com.dorsarel.wuhangtong.core.rxhttp.AppUrlConfig;
import com.dorsarel.wuhangtong.jsinterface.JsCommon;

public class PublicInformationFragment extends BaseAgentWebFragment {

    public final static String TAG = "com.dorsarel.wuhangtong.app.ui.main.fragment.PublicInformationFragment";

    private MainActivity activity;

    @BindView(R.id.ll_webview)
    LinearLayout webViewLL;

    public static PublicInformationFragment newInstance() {
        PublicInformationFragment fragment = new PublicInformationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public PublicInformationFragment() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host is not a MainActivity; the reference is
        // handed to JsCommon in initData.
        activity = (MainActivity) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, not only when it is first shown.
        refreshData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_public;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // JavaScript must be enabled for the page to call the bridge registered next.
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        mAgentWeb.getJsInterfaceHolder()
                .addJavaObject("JsCommon", new JsCommon(activity, mAgentWeb));
    }

    @Override
    public void refreshData() {
        refresh();
    }

    @Override
    public void onRefreshData() {
        refresh();
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        // Looks up by id the same ll_webview that ButterKnife binds to webViewLL.
        return getContentView().findViewById(R.id.ll_webview);
    }

    @Override
    protected String getUrl() {
        return AppUrlConfig.URL.WUHANGTONG + PubInfoPaths.MAIN_PAGE;
    }

    @Override
    protected void setActivityTitle(String title) {
    }
}
