/*
 * One cell's data: the adapter shows positionName and shipName and compares positionValue with the
 * selected value to highlight it.
 */
package com.dorsarel.wuhangtong.app.ui.business.schedule.bean;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 调度排图某行单元格数据
 *
 */
@Setter
@Getter
@ToString
public class ScheduleArrangeDiagramRowItemBean {

    private String scheduleItemId;

    private String passlockOrderId;

    private String shipName;

    private String scheduleId;

    private String positionName;

    private String positionValue;
}
