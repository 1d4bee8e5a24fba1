package com.dorsarel.wuhangtong.app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.AgentWeb;

/**
 * A tab around a web page: mAgentWeb exists before initView and initData run, and getUrl() loads
 * once they have.
 */
public abstract class BaseAgentWebFragment extends BaseFragment {
    protected AgentWeb mAgentWeb;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mAgentWeb = new AgentWeb(getAgentWebParent(), this::setActivityTitle);
        super.onViewCreated(view, savedInstanceState);
        mAgentWeb.go(getUrl());
    }

    protected abstract ViewGroup getAgentWebParent();

    protected abstract String getUrl();

    protected void setActivityTitle(String title) {
    }

    protected void refresh() {
        if (mAgentWeb != null) {
            mAgentWeb.reload();
        }
    }
}
