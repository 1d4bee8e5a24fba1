package com.dorsarel.wuhangtong.app.ui;

import android.view.ViewGroup;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;

/**
 * A screen around a web page: cookies are synced, then getUrl() loads in getAgentWebParent(),
 * and the page title goes to setActivityTitle.
 */
public abstract class BaseAgentWebActivity extends BaseActivity {
    protected AgentWeb mAgentWeb;

    @Override
    protected void initData() {
        super.initData();
        syncCookie();
        mAgentWeb = new AgentWeb(getAgentWebParent(), this::setActivityTitle).go(getUrl());
    }

    protected abstract ViewGroup getAgentWebParent();

    protected abstract String getUrl();

    protected void syncCookie() {
    }

    protected void setActivityTitle(String title) {
    }

    /** Back in the page's history, or leaves the screen when there is none. */
    protected void goBack() {
        if (mAgentWeb == null || !mAgentWeb.back()) {
            finish();
        }
    }

    protected void removeAllCookies() {
        AgentWebConfig.removeAllCookies();
    }
}
