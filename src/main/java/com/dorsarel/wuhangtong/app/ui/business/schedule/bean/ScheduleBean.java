/*
 * Header data of a schedule: identifiers, number, chamber id and name, short-typed direction and
 * status, and creation and finish times.
 */
package com.dorsarel.wuhangtong.app.ui.business.schedule.bean;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 排程标头信息
 *
 */
@Setter
@Getter
@ToString
public class ScheduleBean {

    private String scheduleId;

    private String scheduleNumber;

    private String chamberId;

    private String chamberName;

    private Short direction;

    private Short status;

    private Date createTime;

    private Date finishedTime;
}
