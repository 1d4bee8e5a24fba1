package com.dorsarel.wuhangtong.app.ui.passlock.listener;

import android.view.View;

/**
 *  过闸申报列表数据项点击侦听器.
 */
public interface OnPasslockListItemClickListener {
    /**
     * 点击事件侦听回调方法
     * @param view
     * @param position
     */
    public void onClick(View view, int position);

    /**
     * 删除事件侦听回调方法
     * @param view
     * @param position
     */
    public void onDelete(View view, int position);
}
