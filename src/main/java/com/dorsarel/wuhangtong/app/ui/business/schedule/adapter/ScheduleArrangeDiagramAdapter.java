/*
 * Binds each row item into a one- or two-cell grid row. The first cell is always filled. The
 * second cell, with its separator, is shown only when columns is at least 2 and is hidden
 * otherwise. A cell whose positionValue equals scheduleArrangePositionValue gets an orange
 * background and every other cell gets white. Both fields are read only inside convert, so a
 * change shows on rows as they are next bound.
 */
package com.dorsarel.wuhangtong.app.ui.business.schedule.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.business.schedule.bean.ScheduleArrangeDiagramItemBean;
import com.dorsarel.wuhangtong.app.ui.business.schedule.bean.ScheduleArrangeDiagramRowBean;
import com.dorsarel.wuhangtong.app.ui.business.schedule.bean.ScheduleArrangeDiagramRowItemBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 调度排图单元格 Adapter
 *
 */
public class ScheduleArrangeDiagramAdapter extends BaseQuickAdapter<ScheduleArrangeDiagramItemBean,
        BaseViewHolder> {

    /**
     * Position value to highlight; while null, no cell matches and every cell stays white.
     */
    @Setter
    private String scheduleArrangePositionValue;

    /**
     * Cells shown per row; any value below 2 hides the second cell, and values above 2 bind the
     * same as 2.
     */
    @Getter
    @Setter
    private int columns;

    /**
     * The item_schedule_arrange_diagram layout holds both cells; the list becomes the adapter's
     * data.
     */
    public ScheduleArrangeDiagramAdapter(List<ScheduleArrangeDiagramItemBean> data) {
        super(R.layout.item_schedule_arrange_diagram, data);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ScheduleArrangeDiagramItemBean item) {

        // When rowData is null nothing is set, so the holder keeps whatever it was last bound
        // with.
        ScheduleArrangeDiagramRowBean rowBean = item.getRowData();
        if (rowBean != null) {
            // 第1列
            ScheduleArrangeDiagramRowItemBean firstColumnItem =
                    rowBean.getFirstColumnItem();
            // A null first cell still has its texts and background reset, since the holder may
            // carry an earlier row's values.
            if (firstColumnItem != null) {
                helper.setText(R.id.tv_schedule_arrange_first_position_name,
                        firstColumnItem.getPositionName());
                helper.setText(R.id.tv_schedule_arrange_first_ship_name,
                        firstColumnItem.getShipName());

                // The null check keeps equals off a null field; for example, selected "A3" against
                // a cell value "A3" turns orange, while a null cell value never matches.
                if (scheduleArrangePositionValue != null &&
                        scheduleArrangePositionValue.equals(firstColumnItem.getPositionValue())) {
                    helper.setBackgroundColor(R.id.cl_schedule_arrange_first,
                            ColorUtils.getColor(R.color.orange_light));
                } else {
                    helper.setBackgroundColor(R.id.cl_schedule_arrange_first,
                            ColorUtils.getColor(R.color.white_light));
                }
            } else {
                helper.setText(R.id.tv_schedule_arrange_first_position_name, "");
                helper.setText(R.id.tv_schedule_arrange_first_ship_name, "");

                helper.setBackgroundColor(R.id.cl_schedule_arrange_first,
                        ColorUtils.getColor(R.color.white_light));
            }

            // 第2列
            if (columns >= 2) {
                // A holder bound while columns was below 2 has these hidden.
                helper.setGone(R.id.separator_line_first, false);
                // These views must be made visible again because the holder may have been hidden
                // for an earlier binding.
                helper.setGone(R.id.cl_schedule_arrange_second, false);
                ScheduleArrangeDiagramRowItemBean secondColumnItem =
                        rowBean.getSecondColumnItem();
                if (secondColumnItem != null) {
                    helper.setText(R.id.tv_schedule_arrange_second_position_name,
                            secondColumnItem.getPositionName());
                    helper.setText(R.id.tv_schedule_arrange_second_ship_name,
                            secondColumnItem.getShipName());

                    if (scheduleArrangePositionValue != null &&
                            scheduleArrangePositionValue.equals(secondColumnItem.getPositionValue())) {
                        helper.setBackgroundColor(R.id.cl_schedule_arrange_second,
                                ColorUtils.getColor(R.color.orange_light));
                    } else {
                        helper.setBackgroundColor(R.id.cl_schedule_arrange_second,
                                ColorUtils.getColor(R.color.white_light));
                    }
                } else {
                    helper.setText(R.id.tv_schedule_arrange_second_position_name, "");
                    helper.setText(R.id.tv_schedule_arrange_second_ship_name, "");
                    helper.setBackgroundColor(R.id.cl_schedule_arrange_second,
                            ColorUtils.getColor(R.color.white_light));
                }
            } else {
                // Only visibility changes here; the second cell's texts and color are left as they
                // were.
                helper.setGone(R.id.separator_line_first, true);
                helper.setGone(R.id.cl_schedule_arrange_second, true);
            }

        }
    }
}
