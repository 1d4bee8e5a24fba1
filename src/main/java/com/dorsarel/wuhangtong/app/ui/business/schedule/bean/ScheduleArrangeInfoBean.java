package com.dorsarel.wuhangtong.app.ui.business.schedule.bean;

import com.dorsarel.wuhangtong.bean.shiplock.ChamberBean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The server's arrangement of one schedule: its chamber, the chamber's positions by row and
 * column, and the ships placed on them.
 */
@Setter
@Getter
@ToString
public class ScheduleArrangeInfoBean {
    private ScheduleBean schedule;
    private ChamberBean chamber;
    private List<SchedulePositionBean> positions;
    private List<ShipScheduleArrangeBean> ships;
}
