/*
 * A ship awaiting scheduling, holding order, ship-class and schedule identifiers, integer cycle
 * and number, and a position name and value.
 */
package com.dorsarel.wuhangtong.app.ui.business.schedule.bean;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 待调度船舶 Bean类
 *
 */
@Setter
@Getter
@ToString
public class ShipScheduleArrangeBean {
    private String scheduleItemId;

    private String passlockOrderId;

    private String shipName;

    private String shipClassId;

    private int scheduleCycle;

    private int scheduleNumber;

    private String scheduleId;

    private String positionName;

    private String positionValue;
}
