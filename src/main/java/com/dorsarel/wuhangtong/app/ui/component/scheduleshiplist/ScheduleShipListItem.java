package com.dorsarel.wuhangtong.app.ui.component.scheduleshiplist;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A ship waiting in the schedule: its place in the sorting, schedule item and sort number.
 */
@Getter
@Setter
@ToString
public class ScheduleShipListItem {
    private int index;
    private String scheduleItemId;
    private String shipName;
    private Integer sortNumber;
}
