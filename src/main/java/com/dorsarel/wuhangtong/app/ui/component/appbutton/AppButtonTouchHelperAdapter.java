package com.dorsarel.wuhangtong.app.ui.component.appbutton;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What a button grid does while a button is dragged.
 */
public interface AppButtonTouchHelperAdapter {
    void onButtonMove(RecyclerView.ViewHolder source, int from, int to);

    void onButtonSelect(RecyclerView.ViewHolder viewHolder);

    void onButtonClear(RecyclerView.ViewHolder viewHolder);
}
