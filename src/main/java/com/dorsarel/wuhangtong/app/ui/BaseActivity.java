/*
 * Template for app screens: onCreate runs the layout, the view binding and the three init hooks in
 * a fixed order, and onDestroy releases the binding.
 */
package com.dorsarel.wuhangtong.app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A screen: its layout, its bound views, then initView (where injection runs), initData and
 * initListener, in that order.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding needs the layout set just above, and the init hooks rely on bound views.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        // Unbinds before the superclass teardown so the binder clears its view references.
        unbinder.unbind();
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    @Override
    public abstract void onClick(View view);
}
