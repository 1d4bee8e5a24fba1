package com.dorsarel.wuhangtong.app.ui.component.functionbutton;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 功能按钮点击事件监听
 */
public interface OnFunctionButtonClickListener {

    /**
     * 当功能按钮被点击时触发
     *
     * @param view
     * @param position
     */
    void onButtonClick(@NonNull View view, int position);
}
