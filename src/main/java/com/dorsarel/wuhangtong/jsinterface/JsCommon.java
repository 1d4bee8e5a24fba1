package com.dorsarel.wuhangtong.jsinterface;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.just.agentweb.AgentWeb;

/**
 * The page's way to open a native screen: JsCommon.openNativePage(uiPath, paramsJson) opens the
 * route with the JSON as its "initParamsJson" extra.
 */
public class JsCommon {
    private final Activity activity;
    private final AgentWeb agentWeb;

    public JsCommon(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }

    @JavascriptInterface
    public void openNativePage(String uiPath, String initParamsJson) {
        Postcard postcard = ARouter.getInstance().build(uiPath).withString("initParamsJson", initParamsJson);
        if (activity != null) {
            postcard.navigation(activity);
        } else {
            postcard.navigation(agentWeb.getWebView().getContext());
        }
    }
}
