/*
 * Turns PasslockListItem rows into item_passlock_list views. Each row shows the finish time, a
 * status label coloured red for cancelled orders and grey otherwise, and one line with lock name,
 * direction and load state. The adapter keeps the caller's list by reference rather than a copy.
 * Changes the caller makes to that list, followed by a notify call, therefore appear on screen.
 * setItems swaps the reference only for a non-null list, and addItems appends into the current
 * list.
 */
package com.dorsarel.wuhangtong.app.ui.passlock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.passlock.item.PasslockListItem;
import com.dorsarel.wuhangtong.app.ui.passlock.listener.OnPasslockListItemClickListener;
import com.dorsarel.wuhangtong.core.service.ServiceConstants;

import java.util.ArrayList;
import java.util.List;

public class PasslockListItemAdapter extends RecyclerView.Adapter<PasslockListItemAdapter.ViewHolder> {

    private Context context;
    /**
     * Not copied, so the activity and this adapter read and write one list.
     */
    private List<PasslockListItem> passlockList;

    private OnPasslockListItemClickListener onPasslockListItemClickListener;

    public void setOnPasslockListItemClickListener(OnPasslockListItemClickListener onPasslockListItemClickListener) {
        this.onPasslockListItemClickListener = onPasslockListItemClickListener;
    }

    public PasslockListItemAdapter(Context context, List<PasslockListItem> passlockList) {
        this.context = context;
        this.passlockList = passlockList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_passlock_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PasslockListItem passlockListItem = passlockList.get(position);

        // A null entry binds nothing, so the holder's views keep whatever they showed before.
        if (passlockListItem != null) {
            // Stores the item on the row view so code holding only the view can read it back.
            holder.itemView.setTag(passlockListItem);
            // This label shows the finish time. A null time leaves it empty.
            holder.finishTimeTV.setText(passlockListItem.getFinishTime() == null ? "" : TimeUtils.date2String(passlockListItem.getFinishTime()));
            // Calling equals on the constant means a null cancelled value counts as not cancelled
            // and shows the finished label.
            if (ServiceConstants.PasslockOrderCancelled.YES.equals(passlockListItem.getCancelled())) {
                holder.statusTV.setText("已取消");
                holder.statusTV.setTextColor(ColorUtils.getColor(R.color.red_light));
            } else {
                holder.statusTV.setText("已完成");
                holder.statusTV.setTextColor(ColorUtils.getColor(R.color.gray_dark));
            }
            holder.passlockInfoTV.setText(makePasslockInfo(passlockListItem));
        }
    }

    @Override
    public int getItemCount() {
        return passlockList.size();
    }

    /**
     * A null argument is ignored and the current list is kept.
     */
    public void setItems(List<PasslockListItem> passlockList) {
        if (passlockList != null) {
            this.passlockList = passlockList;
        }
    }

    public void addItems(List<PasslockListItem> passlockList) {
        if (passlockList != null) {
            // Creates a list only when none is held. Otherwise the items go into the existing
            // list, which may be the caller's shared one.
            if (this.passlockList == null) {
                this.passlockList = new ArrayList<>();
            }
            this.passlockList.addAll(passlockList);
        }
    }
    /**
     * Returns null for a negative or too-large position instead of throwing.
     */
    public PasslockListItem getItem(int position) {
        if (passlockList != null && position >= 0 && position < passlockList.size()) {
            return passlockList.get(position);
        }
        return null;
    }

    /**
     * Looks up the row's text views once per holder so binding does not search the view tree each
     * time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView finishTimeTV;
        private TextView statusTV;
        private TextView passlockInfoTV;
        private ConstraintLayout passlockActionsCL;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            finishTimeTV = itemView.findViewById(R.id.tv_passlock_finishTime);
            statusTV = itemView.findViewById(R.id.tv_passlock_status);
            passlockInfoTV = itemView.findViewById(R.id.tv_passlock_info);
            passlockActionsCL = itemView.findViewById(R.id.cl_passlock_actions);
        }
    }

    private String makePasslockInfo(PasslockListItem passlockListItem) {
        if (passlockListItem == null) {
            return "";
        }
        // Joins three parts with single spaces: the lock name, the default text for the direction,
        // and the default text for the load state.
        return String.format("%s %s %s",
                passlockListItem.getShipLockName(),
                ServiceConstants.Direction.defaultDescription(passlockListItem.getDirection()),
            ServiceConstants.ShipLoadState.defaultDescription(passlockListItem.getShipLoadState()));
    }
}
