/*
 * One adapter list element: a row index plus that row's data, where a null rowData makes the
 * adapter bind nothing.
 */
package com.dorsarel.wuhangtong.app.ui.business.schedule.bean;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 调度排程表格行 Bean类
 *
 */
@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class ScheduleArrangeDiagramItemBean {
    private int row;
    private ScheduleArrangeDiagramRowBean rowData;
}
