package com.dorsarel.wuhangtong.app.ui.component.locating;

import android.view.View;

/**
 * 定位状态改变事件监听接口
 *
 *
 */
public interface OnLocatingChangeListener {

    /**
     * 当定位状态改变时触发
     *
     * @param view
     * @param position
     */
    void onLocatingChange(View view, int position);
}
