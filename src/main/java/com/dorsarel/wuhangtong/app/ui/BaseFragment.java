/*
 * Template for tabs: onCreateView inflates the layout and binds views, onViewCreated runs initView
 * then initData, and onDestroyView unbinds. Subclasses must supply both refresh entry points.
 */
package com.dorsarel.wuhangtong.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A tab: its layout and bound views, then initView and initData once the view exists. The host
 * asks for fresh data through onRefreshData.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    private View contentView;
    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the fragment system adds the returned view itself.
        contentView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after the view exists, so subclasses can touch bound views in both hooks.
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        // Each view creation gets a fresh binding, so the old one is released here.
        unbinder.unbind();
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    public abstract void refreshData();

    public abstract void onRefreshData();

    @Override
    public void onClick(View v) {
    }

    /**
     * The host activity; null while the fragment is not attached.
     */
    public Context getHostContext() {
        return getActivity();
    }

    /**
     * Null before onCreateView; after a view is destroyed it still holds the old view until the
     * next inflate.
     */
    public View getContentView() {
        return contentView;
    }
}
