package com.dorsarel.wuhangtong.app.ui.component.reportlist;

import android.view.View;

/**
 * 报表列表Item点击事件监听接口
 *
 *
 */
public interface OnReportListItemClickListener {

    /**
     * 当报表列表项被点击时触发
     *
     * @param view
     * @param position
     */
    void onClick(View view, int position);

    /**
     * 当报表列表项刷新按钮被点击时触发
     *
     * @param view
     * @param position
     */
    void onRefresh(View view, int position);

    /**
     * 当报表列表项删除按钮被点击时触发
     *
     * @param view
     * @param position
     */
    void onDelete(View view, int position);

    /**
     * 当报表列表项详情按钮被点击时触发
     *
     * @param view
     * @param position
     */
    void onDetail(View view, int position);

    /**
     * 当报表列表项点击取消按钮时触发
     *
     * @param view
     * @param position
     */
    void onCancel(View view, int position);
}
