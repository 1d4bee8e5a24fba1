package cn.com.belreto.wht.web.api.vo.report;

import com.dorsarel.wuhangtong.core.service.report.bean.ReportDetailBean;

/**
 * The server's report detail: the app's ReportDetailBean under its API name.
 */
public class ReportDetailVO extends ReportDetailBean {
}
