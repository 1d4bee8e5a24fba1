/*
 * Shows one schedule's chamber as a diagram. initView sets up the list and adapter, initData asks
 * the schedule service for the arrangement, and on success showArrangement turns positions and
 * ships into rows of up to two cells. The rows list is shared with the adapter and rebuilt in
 * place on each answer. The own ship is found by comparing ship names with the current account's
 * ship name, and its position value is handed to the adapter for highlighting.
 */
package com.dorsarel.wuhangtong.app.ui.business.schedule;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.BaseActivity;
import com.dorsarel.wuhangtong.app.ui.business.schedule.adapter.ScheduleArrangeDiagramAdapter;
import com.dorsarel.wuhangtong.app.ui.business.schedule.bean.ScheduleArrangeDiagramItemBean;
import com.dorsarel.wuhangtong.app.ui.business.schedule.bean.ScheduleArrangeDiagramRowBean;
import com.dorsarel.wuhangtong.app.ui.business.schedule.bean.ScheduleArrangeDiagramRowItemBean;
import com.dorsarel.wuhangtong.app.ui.business.schedule.bean.ScheduleArrangeInfoBean;
import com.dorsarel.wuhangtong.app.ui.business.schedule.bean.SchedulePositionBean;
import com.dorsarel.wuhangtong.app.ui.business.schedule.bean.ShipScheduleArrangeBean;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.account.IAccountService;
import com.dorsarel.wuhangtong.core.service.schedule.IScheduleService;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * The chamber diagram of the current schedule: one row per chamber row, a cell per position with
 * the ship placed on it; the own ship's cell is highlighted.
 */
@Route(path = "/ui/schedule/arrange")
public class ScheduleArrangeActivity extends BaseActivity {
    /**
     * Same list instance as the adapter's, so it is cleared and refilled rather than replaced.
     */
    private final List<ScheduleArrangeDiagramItemBean> rows = new ArrayList<>();
    private ScheduleArrangeDiagramAdapter diagramAdapter;
    private TextView titleTV;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_schedule_arrange;
    }

    @Override
    protected void initView() {
        super.initView();
        titleTV = findViewById(R.id.tv_head_title);
        titleTV.setText(R.string.schedule_arrange_title);
        findViewById(R.id.tv_head_back).setOnClickListener(this);
        RecyclerView diagramRLV = findViewById(R.id.rlv_schedule_arrange_diagram);
        diagramRLV.setLayoutManager(new LinearLayoutManager(this));
        diagramAdapter = new ScheduleArrangeDiagramAdapter(rows);
        diagramRLV.setAdapter(diagramAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Service looked up through ARouter; the diagram stays empty when the call fails or
        // returns null.
        ARouter.getInstance().navigation(IScheduleService.class).getScheduleArrangeInfo(new ServiceObserver<ScheduleArrangeInfoBean>() {
            @Override
            public void onSuccess(Context context, ScheduleArrangeInfoBean info) {
                if (info == null) {
                    ToastUtils.showLong("暂无排挡信息");
                    return;
                }
                showArrangement(info);
            }

            @Override
            public void onFailed(Context context, String msg) {
                ToastUtils.showLong("排挡信息获取失败：" + msg);
            }
        });
    }

    private void showArrangement(ScheduleArrangeInfoBean info) {
        if (info.getChamber() != null) {
            // Title becomes the chamber name plus the schedule number, or the chamber name and a
            // trailing space without a schedule.
            titleTV.setText(String.format("%s %s", info.getChamber().getChamberName(),
                    info.getSchedule() == null ? "" : info.getSchedule().getScheduleNumber()));
        }
        String ownShipName = ARouter.getInstance().navigation(IAccountService.class).getCurrentShipName();
        // Stays null when no ship carries the own ship's name, so no cell is highlighted.
        String ownPositionValue = null;
        int columns = 0;
        TreeMap<Integer, ScheduleArrangeDiagramRowBean> rowsByNumber = new TreeMap<>();
        for (SchedulePositionBean position : info.getPositions()) {
            ScheduleArrangeDiagramRowItemBean cell = new ScheduleArrangeDiagramRowItemBean();
            cell.setPositionName(position.getPositionName());
            cell.setPositionValue(position.getPositionValue());
            // Every ship is checked against every position; if two ships share a position value,
            // the later one's fields overwrite the cell.
            for (ShipScheduleArrangeBean ship : info.getShips()) {
                // Needs a non-null position value; a ship with a null value never matches.
                if (position.getPositionValue().equals(ship.getPositionValue())) {
                    cell.setShipName(ship.getShipName());
                    cell.setScheduleItemId(ship.getScheduleItemId());
                    cell.setPasslockOrderId(ship.getPasslockOrderId());
                    cell.setScheduleId(ship.getScheduleId());
                    if (ship.getShipName() != null && ship.getShipName().equals(ownShipName)) {
                        ownPositionValue = ship.getPositionValue();
                    }
                }
            }
            // TreeMap keyed by row number, so rows come out ascending whatever order positions
            // arrive in.
            ScheduleArrangeDiagramRowBean row = rowsByNumber.computeIfAbsent(position.getRow(), r -> new ScheduleArrangeDiagramRowBean());
            // Column 1 or less fills the first slot and any larger column fills the second; a
            // later position in the same row and slot replaces the earlier cell.
            if (position.getColumn() <= 1) {
                row.setFirstColumnItem(cell);
            } else {
                row.setSecondColumnItem(cell);
            }
            // Widest column seen: positions (row 1, col 1), (row 1, col 2), (row 2, col 1) give
            // two rows and columns = 2.
            columns = Math.max(columns, position.getColumn());
        }
        rows.clear();
        // Row numbers 3, 1, 2 are added as 1, 2, 3.
        rowsByNumber.forEach((number, row) -> rows.add(new ScheduleArrangeDiagramItemBean(number, row)));
        diagramAdapter.setColumns(columns);
        diagramAdapter.setScheduleArrangePositionValue(ownPositionValue);
        diagramAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // The back view is the only view given this listener, so any click closes the screen.
        finish();
    }
}
