/*
 * Lists object properties in a RecyclerView as rows of name and value text, with optional styling
 * per row. Styles sit in a map keyed by row position and part (name or value) and are added
 * through setPropertyStyle. Each bind first restores the layout's default text color and size,
 * then applies whatever style matches that position. The map is created on first use, so while no
 * style is set, binding only writes the text.
 */
package com.dorsarel.wuhangtong.app.ui.component.objectproperty;

import android.content.res.ColorStateList;
import android.util.ArrayMap;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarel.wuhangtong.R;

import java.util.List;
import java.util.Map;

/**
 * ObjectPropertyAdapter
 *
 *
 */
public class ObjectPropertyAdapter extends RecyclerView.Adapter<ObjectPropertyAdapter.ViewHolder> {

    /**
     * 列表数据
     */
    private List<ObjectProperty> properties;

    /**
     * 属性样式
     */
    private Map<Pair<Integer, String>, ObjectPropertyStyle> propertyStyles;

    /**
     * With this constructor the list stays null and getItemCount reports 0 until setProperties is
     * called.
     */
    public ObjectPropertyAdapter() {
    }

    public ObjectPropertyAdapter(List<ObjectProperty> properties) {
        this.properties = properties;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_object_property, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ObjectPropertyAdapter.ViewHolder viewHolder, int position) {
        ObjectProperty property = properties.get(position);
        if (property != null) {
            viewHolder.itemView.setTag(property);
            viewHolder.propertyNameTV.setText(property.getName());
            viewHolder.propertyValueTV.setText(property.getValue());
            // While the map is null no style has ever been applied, so a recycled holder has
            // nothing to reset.
            if (propertyStyles != null) {
                refreshObjectPropertyStyle(viewHolder, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return properties == null ? 0 : properties.size();
    }

    public void setProperties(List<ObjectProperty> properties) {
        // Only swaps the reference. The RecyclerView is not notified here, so the caller has to
        // request a refresh.
        this.properties = properties;
    }

    /**
     * 设置属性样式
     *
     * @param key Pair 属性位置 - 属性key
     * @param propertyStyle 属性样式
     * @return ObjectPropertyAdapter
     */
    public ObjectPropertyAdapter setPropertyStyle(Pair<Integer, String> key, ObjectPropertyStyle propertyStyle) {
        // The map is created on the first call. An entry with an equal key is replaced, and
        // returning this allows several calls to be chained.
        if (propertyStyles == null) {
            propertyStyles = new ArrayMap<>();
        }
        propertyStyles.put(key, propertyStyle);
        return this;
    }

    /**
     * 刷新属性视图的文字颜色和大小
     *
     * @param viewHolder ViewHolder
     * @param position 属性的位置
     */
    private void refreshObjectPropertyStyle(@NonNull ViewHolder viewHolder, int position) {
        // A recycled holder first gets the layout's color and size back, so a row without a style
        // never shows the style of the row it was bound to before.
        viewHolder.propertyNameTV.setTextColor(viewHolder.defaultTextColors);
        // The default size is in pixels, as TextView.getTextSize returns it, so it is set back
        // with the pixel unit. Style sizes below are applied in sp.
        viewHolder.propertyNameTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.defaultTextSize);
        viewHolder.propertyValueTV.setTextColor(viewHolder.defaultTextColors);
        viewHolder.propertyValueTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.defaultTextSize);
        // 属性名称样式
        ObjectPropertyStyle nameStyle = propertyStyles.get(new Pair<>(position, ObjectProperty.Key.NAME));
        if (nameStyle != null) {
            // A null color or size leaves that attribute as the layout gives it.
            if (nameStyle.getTextColor() != null) {
                viewHolder.propertyNameTV.setTextColor(nameStyle.getTextColor());
            }
            if (nameStyle.getTextSize() != null) {
                viewHolder.propertyNameTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, nameStyle.getTextSize());
            }
        }
        // 属性值样式
        ObjectPropertyStyle valueStyle = propertyStyles.get(new Pair<>(position, ObjectProperty.Key.VALUE));
        if (valueStyle != null) {
            if (valueStyle.getTextColor() != null) {
                viewHolder.propertyValueTV.setTextColor(valueStyle.getTextColor());
            }
            if (valueStyle.getTextSize() != null) {
                viewHolder.propertyValueTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, valueStyle.getTextSize());
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View propertyView;

        /**
         * 属性名称
         */
        private TextView propertyNameTV;
        /**
         * 属性值
         */
        private TextView propertyValueTV;
        /**
         * Both views share one style in the layout: its color and its size in pixels.
         */
        private ColorStateList defaultTextColors;
        private float defaultTextSize;

        public ViewHolder(View view) {
            super(view);
            propertyView = view;
            propertyNameTV = view.findViewById(R.id.tv_object_property_name);
            propertyValueTV = view.findViewById(R.id.tv_object_property_value);
            // These are read right after inflation, before any style can touch the view, so they
            // are the layout's own values. The value view's values stand for both views.
            defaultTextColors = propertyValueTV.getTextColors();
            defaultTextSize = propertyValueTV.getTextSize();
        }
    }
}
