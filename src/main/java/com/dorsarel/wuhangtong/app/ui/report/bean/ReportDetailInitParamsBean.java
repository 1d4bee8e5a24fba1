package com.dorsarel.wuhangtong.app.ui.report.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * The initParamsJson a web page hands to the report detail screen.
 */
@Getter
@Setter
public class ReportDetailInitParamsBean {
    private String reportId;
}
