/*
 * Base for the report spinner adapters. Subclasses only say how to label an item. This class
 * serves both the closed view and the drop-down list from the same items, using Android's stock
 * spinner layouts. Each row's tag holds its item, so a listener with only the row view can read
 * the chosen item back.
 */
package com.dorsarel.wuhangtong.app.ui.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * A spinner adapter whose items are VOs: each row shows the VO's label and carries the VO as its
 * tag.
 */
abstract class SelectAdapter<T> extends BaseAdapter {
    private final Context context;
    protected final List<T> items;

    SelectAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    protected abstract String label(T item);

    @Override
    public int getCount() {
        // A null list counts as empty, so the spinner shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id is only valid for the current list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return row(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View row(int position, View convertView, ViewGroup parent, int layout) {
        // A recycled row is reused as it is. The cast relies on both stock layouts having a
        // TextView as their root.
        TextView row = convertView != null ? (TextView) convertView
                : (TextView) LayoutInflater.from(context).inflate(layout, parent, false);
        row.setText(label(getItem(position)));
        row.setTag(getItem(position));
        return row;
    }
}
