/*
 * The two cells of one diagram row; either may be null, and the adapter reads the second only when
 * columns reaches 2.
 */
package com.dorsarel.wuhangtong.app.ui.business.schedule.bean;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 调度排图某行数据
 *
 */
@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class ScheduleArrangeDiagramRowBean {
    private ScheduleArrangeDiagramRowItemBean firstColumnItem;
    private ScheduleArrangeDiagramRowItemBean secondColumnItem;
}
