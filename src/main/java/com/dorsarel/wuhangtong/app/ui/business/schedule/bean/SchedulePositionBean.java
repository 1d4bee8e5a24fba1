/*
 * A schedule position within a chamber, with its display name, value, and integer row and column,
 * exposed through Lombok accessors.
 */
package com.dorsarel.wuhangtong.app.ui.business.schedule.bean;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 调度点位
 *
 */
@Setter
@Getter
@ToString
public class SchedulePositionBean {

    private String schedulePositionId;

    private String chamberId;

    private String positionName;

    private String positionValue;

    private int row;

    private int column;
}
