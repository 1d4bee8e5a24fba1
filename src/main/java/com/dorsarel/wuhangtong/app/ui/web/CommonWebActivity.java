/*
 * Shows a web page in an AgentWeb view below a header bar with back and close buttons. The page
 * address is a fixed base URL plus the "url" extra that ARouter injects in initView. Cookies held
 * by the HTTP client are copied into the web view for that address, or all web cookies are cleared
 * when none is still valid. initData enables JavaScript and exposes JsCommon and JsLocation
 * objects to the page. While the activity is started it is registered on BusUtils, so location
 * results posted under the JsLocation response tag are passed back to the page's
 * jsLocationCallback function.
 */
package com.dorsarel.wuhangtong.app.ui.web;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.RxHttpUtils;
import com.blankj.utilcode.util.BusUtils;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.BaseAgentWebActivity;
import com.dorsarel.wuhangtong.core.rxhttp.AppUrlConfig;
import com.dorsarel.wuhangtong.core.service.account.IAccountService;
import com.dorsarel.wuhangtong.jsinterface.JsCommon;
import com.dorsarel.wuhangtong.jsinterface.JsLocation;
import com.dorsarel.wuhangtong.jsinterface.response.JsLocationResponse;
import com.dorsarel.wuhangtong.utils.AlertDialogUtils;
import com.dorsarel.wuhangtong.utils.GsonUtils;
import com.dorsarel.wuhangtong.utils.MaskDialogUtils;
import com.just.agentweb.AgentWebConfig;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Cookie;

import org.apache.commons.collections4.CollectionUtils;

@Route(path = "/ui/web/common")
public final class CommonWebActivity extends BaseAgentWebActivity {
    /**
     * Used as the tag for both Logger and Log output.
     */
    public final static String TAG = CommonWebActivity.class.getName();
    /**
     * Set by the ARouter inject call in initView.
     */
    @Autowired
    IAccountService accountService;

    /**
     * 页面跳转参数
     */
    @Autowired
    String url;

    /**
     * Set to this activity in initView and used as the context for injection and for both dialog
     * builders.
     */
    private Context mContext;

    @BindView(R.id.tv_head_back)
    TextView headBackTV;

    @BindView(R.id.tv_head_title)
    TextView headTitleTV;

    @BindView(R.id.tv_head_action)
    TextView headActionTV;

    @BindView(R.id.tv_head_close)
    TextView headCloseTV;

    @BindView(R.id.ll_webview)
    LinearLayout webViewLL; //webView容器

    private AlertDialogUtils alertDialogUtils;//提示类
    protected MaskDialogUtils maskDialogUtils; //遮罩类


    @Override
    protected int getLayoutId() {
        // This layout must contain every header TextView and the ll_webview container that the
        // view binder looks up.
        return R.layout.activity_common_web;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // Fills url; getUrl reads it, so the page address has no valid path until this has run.
        ARouter.getInstance().inject(mContext);

        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();

        // The title starts blank; setActivityTitle later replaces it with any non-null page title.
        headTitleTV.setText("");
        // The action text is set, but the view stays hidden and has no click handler here.
        headActionTV.setVisibility(View.GONE);
        headActionTV.setText(getResources().getString(R.string.common_web_title_action));
        headCloseTV.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // mAgentWeb is used right after this call, so it must already exist once the base setup
        // has run.
        super.initData();
        //webview 的jssdk 设置
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);

        //TODO jsInterfaceHolder中的第一个参数 ，第二个参数必须依赖mAgentWeb，并且必须在mAgentWeb 之后，
        mAgentWeb.getJsInterfaceHolder()
                .addJavaObject("JsCommon", new JsCommon(null, mAgentWeb))
                .addJavaObject("JsLocation", new JsLocation(null, mAgentWeb));
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so location responses are handled here only between
        // onStart and onStop.
        BusUtils.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusUtils.unregister(this);
    }

    @OnClick({
            R.id.tv_head_back,
            R.id.tv_head_close
    })
    @Override
    public void onClick(View view) {
        // Back is handed to goBack from the base class; close finishes the activity at once.
        switch (view.getId()) {
            case R.id.tv_head_back: {
                goBack();
            }
            break;
            case R.id.tv_head_close: {
                finish();
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        // Same container as webViewLL; the AgentWeb view is attached inside it.
        return findViewById(R.id.ll_webview);
    }

    @Override
    protected String getUrl() {
        // The path is appended as is, so any slash between the base and the path must come from
        // one of them.
        return AppUrlConfig.URL.WUHANGTONG + url;
    }


    @Override
    protected void syncCookie() {
        List<Cookie> cookieList = RxHttpUtils.getAllCookie();
        // Stays false when the list is empty or every cookie has expired, and that leads to all
        // web cookies being cleared below.
        boolean hasCookie = false;
        if (CollectionUtils.isNotEmpty(cookieList)) {
            for (Cookie cookie : cookieList) {
                if (!isCookieExpired(cookie)) {
                    // The path is always written as "/" whatever the cookie's own path is; name
                    // "sid", value "x1" and domain "a.test" give "sid=x1;domain=a.test;path=/;".
                    String cookieString = String.format("%s=%s;domain=%s;path=%s;", cookie.name(), cookie.value(), cookie.domain(), "/");
                    // Only the name and domain are logged, never the value.
                    Logger.t(TAG).d("Cookie: %s;domain=%s", cookie.name(), cookie.domain());
                    // Each cookie is synced against the full page address from getUrl.
                    AgentWebConfig.syncCookie(getUrl(), cookieString);
                    hasCookie = true;
                }
            }
        }
        if (!hasCookie) {
            removeAllCookies();
        }
    }

    @Override
    protected void setActivityTitle(String title) {
        // A null title is ignored and the previous header text is kept.
        if (title != null) {
            headTitleTV.setText(title);
        }
    }

    /**
     * 过期判断
     */
    private boolean isCookieExpired(Cookie cookie) {
        // Both sides are epoch milliseconds; a cookie whose expiry equals the current instant
        // still counts as valid.
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    /**
     * 回调js
     */
    private void quickCallJs(String method, String... params) {
        // Does nothing when the web view has not been created.
        if (mAgentWeb != null) {
            mAgentWeb.getJsAccessEntrace().quickCallJs(method, params);
        }
    }

    /**
     * 处理定位返回值，并回调js
     */
    @BusUtils.Bus(tag = JsLocation.BUS_TAG_LOCATION_RESPONSE, threadMode = BusUtils.ThreadMode.MAIN)
    public void doLocationResponse(JsLocationResponse locationResponse) {
        // Only a null response is filtered out; the log line reads getLocation without a check, so
        // a response must carry a location.
        if (locationResponse != null) {
            Log.d(TAG, "allEvent - " + "LocationResponse: " + "方法ID：" + locationResponse.getMethodId()
                    + " 纬度：" + locationResponse.getLocation().getLatitude() + " 经度：" + locationResponse.getLocation().getLongitude());
            // Passes the method id first, then the location serialized to JSON by GsonUtils, as
            // the two arguments of the page's jsLocationCallback.
            quickCallJs("jsLocationCallback"
                    , locationResponse.getMethodId() //当前定位的方法id
                    , GsonUtils.toJson(locationResponse.getLocation())); //定位返回信息
        }
    }

}
