package cn.com.belreto.wht.web.api.vo.report;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One report in a list: codes are boxed Short as in the other VOs.
 */
@Getter
@Setter
@ToString
public class ReportListVO implements Serializable {
    private String reportId;
    private String shipLockName;
    private Short direction;
    private Short shipLoadState;
    private Short reportStatus;
    private Short scheduleStatus;
    private Short closed;
    private Date createTime;
}
