/*
 * Lists waiting ships for the schedule: each row binds one item's index, sort number and ship
 * name. setItems swaps the list without notifying, so callers must call a notify method
 * afterwards.
 */
package com.dorsarel.wuhangtong.app.ui.component.scheduleshiplist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarel.wuhangtong.R;

import java.util.List;

/**
 * Rows of index, sort number and ship name. Keeps the list it is given.
 */
public class ScheduleShipListItemAdapter extends RecyclerView.Adapter<ScheduleShipListItemAdapter.ViewHolder> {
    private final Context context;
    private List<ScheduleShipListItem> items;

    public ScheduleShipListItemAdapter(Context context, List<ScheduleShipListItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * A null list is ignored and the old one kept.
     */
    public void setItems(List<ScheduleShipListItem> items) {
        if (items != null) {
            this.items = items;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_schedule_ship_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ScheduleShipListItem item = items.get(position);
        holder.itemView.setTag(item);
        // The index is shown exactly as stored, with no offset added.
        holder.indexTV.setText(String.valueOf(item.getIndex()));
        // A null sort number shows as an empty text.
        holder.sortNumberTV.setText(item.getSortNumber() == null ? "" : String.valueOf(item.getSortNumber()));
        holder.shipNameTV.setText(item.getShipName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView indexTV;
        private final TextView sortNumberTV;
        private final TextView shipNameTV;

        ViewHolder(View view) {
            super(view);
            indexTV = view.findViewById(R.id.tv_schedule_ship_index);
            sortNumberTV = view.findViewById(R.id.tv_schedule_ship_sort_number);
            shipNameTV = view.findViewById(R.id.tv_schedule_ship_name);
        }
    }
}
