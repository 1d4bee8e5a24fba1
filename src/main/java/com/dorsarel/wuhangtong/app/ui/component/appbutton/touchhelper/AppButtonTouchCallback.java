/*
 * Lets the user reorder app buttons in a RecyclerView by long-press drag in any of the four
 * directions, with swiping turned off. ItemTouchHelper calls back into this class, and each step
 * goes on to the one AppButtonTouchHelperAdapter given to the constructor. That adapter gets
 * onButtonSelect when a drag begins, onButtonMove for every step over another item, and
 * onButtonClear when the finger lifts.
 */
package com.dorsarel.wuhangtong.app.ui.component.appbutton.touchhelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarel.wuhangtong.app.ui.component.appbutton.AppButtonTouchHelperAdapter;

/**
 * 应用按钮拖动行为管理
 *
 * 可以通过以下接口方法实现左滑或右滑删除的功能：isItemViewSwipeEnabled onSwiped;
 * 可长按拖动应用按钮的行为 isLongPressDragEnabled
 *
 *
 */
public class AppButtonTouchCallback extends ItemTouchHelper.Callback {

    private AppButtonTouchHelperAdapter touchHelperAdapter;

    public AppButtonTouchCallback(AppButtonTouchHelperAdapter touchHelperAdapter) {
        this.touchHelperAdapter = touchHelperAdapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // 仅允许上下左右拖动
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Zero swipe flags mean ItemTouchHelper never starts a swipe, so onSwiped is not reached.
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * 当拖拽时回调
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // Both adapter positions are read at this moment, so they include moves made earlier in
        // the same drag. Returning true tells ItemTouchHelper the item now sits where the target
        // was.
        touchHelperAdapter.onButtonMove(source, source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    /**
     * 滑动回调，不处理
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    /**
     * 是否允许长按拖拽
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    /**
     * 是否允许滑动删除
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * 当滑动或者拖拽的item的状态改变时回调
     */
    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // 触发：手指按住Item并且开始拖动时
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // Swiping is off, so the only non-idle state that reaches this method is a drag, and
            // ItemTouchHelper passes a non-null holder for it.
            touchHelperAdapter.onButtonSelect(viewHolder);
        }
    }

    /**
     * 当拖拽结束后回调
     */
    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // 触发：手指离开Item时
        // The base resets the lift and offset that the drag gave the view.
        super.clearView(recyclerView, viewHolder);
        // RecyclerView rejects adapter change notifications while it computes a layout, so in that
        // case the clear hook is skipped, and it is not called again later for this drop.
        if (!recyclerView.isComputingLayout()) {
            touchHelperAdapter.onButtonClear(viewHolder);
        }
    }
}
