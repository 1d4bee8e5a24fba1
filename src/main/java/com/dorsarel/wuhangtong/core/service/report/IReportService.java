/*
 * Report operations for a ship, found through ARouter: read one report, page through history, get
 * the latest, check for an unfinished one, submit, cancel and delete. Each result goes to a
 * ServiceObserver. Cancel, delete and the unfinished check deliver only a Boolean.
 */
package com.dorsarel.wuhangtong.core.service.report;

import android.content.Context;

import cn.com.belreto.wht.web.api.result.report.GetReportHistoryResult;
import cn.com.belreto.wht.web.api.result.report.SubmitReportResult;
import cn.com.belreto.wht.web.api.vo.report.ReportDetailVO;
import cn.com.belreto.wht.web.api.vo.report.ReportListVO;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.report.bean.NewReportBean;

public interface IReportService extends IProvider {
    IReportService withContext(Context context);

    void getReportDetail(String reportId, ServiceObserver<ReportDetailVO> serviceObserver);

    void getReportHistory(int page, int pageSize, ServiceObserver<GetReportHistoryResult> serviceObserver);

    void getLatestReport(ServiceObserver<ReportListVO> serviceObserver);

    void hasUnfinishedReport(ServiceObserver<Boolean> serviceObserver);

    void submitReport(NewReportBean newReportBean, ServiceObserver<SubmitReportResult> serviceObserver);

    void cancelReport(String reportId, ServiceObserver<Boolean> serviceObserver);

    void deleteReport(String reportId, ServiceObserver<Boolean> serviceObserver);
}
