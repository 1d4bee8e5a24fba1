/*
 * Static test helpers that reach the report service through ARouter and turn its callback answers
 * into plain return values: one files a new report with fixed fields, one reads the latest
 * report's id, one asks whether an unfinished report exists. Each helper stores what reaches
 * onSuccess in a one-element array and returns it after the service call. It only sees the answer
 * if the service calls back before that call returns; otherwise the result stays null or false.
 * Any onFailed message is thrown as an AssertionError.
 */
package com.dorsarel.wuhangtong.app.ui.report;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtong.core.service.ServiceConstants;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.report.IReportService;
import com.dorsarel.wuhangtong.core.service.report.bean.NewReportBean;

import cn.com.belreto.wht.web.api.result.report.SubmitReportResult;
import cn.com.belreto.wht.web.api.vo.report.ReportListVO;

/** Test helper: an open report for the logged-in ship, through the app's report service. */
final class ReportServiceHelper {
    private ReportServiceHelper() {
    }

    static String submitOpenReport() {
        // No attachment or position is set here, unlike the fuller report that ReportServiceTest
        // builds.
        NewReportBean bean = new NewReportBean();
        bean.setShipLockId("SL01");
        bean.setDirection(ServiceConstants.Direction.UP);
        bean.setShipLoadState(ServiceConstants.ShipLoadState.EMPTY);
        bean.setReservedFreeboard(1.5);
        bean.setCargoTypeCode("0000");
        // The anonymous observer can only capture effectively final locals, so the result goes
        // into the slot of a final one-element array.
        String[] id = new String[1];
        ARouter.getInstance().navigation(IReportService.class).submitReport(bean, new ServiceObserver<SubmitReportResult>() {
            @Override
            public void onSuccess(Context context, SubmitReportResult result) {
                // The submit result's data is cast to String because it carries the new report's
                // id, as ReportServiceTest also reads it.
                id[0] = (String) result.getData();
            }

            @Override
            public void onFailed(Context context, String msg) {
                throw new AssertionError(msg);
            }
        });
        return id[0];
    }

    static String latestReportId() {
        String[] id = new String[1];
        ARouter.getInstance().navigation(IReportService.class).getLatestReport(new ServiceObserver<ReportListVO>() {
            @Override
            public void onSuccess(Context context, ReportListVO result) {
                id[0] = result.getReportId();
            }

            @Override
            public void onFailed(Context context, String msg) {
                throw new AssertionError(msg);
            }
        });
        return id[0];
    }

    static boolean hasUnfinishedReport() {
        boolean[] open = new boolean[1];
        ARouter.getInstance().navigation(IReportService.class).hasUnfinishedReport(new ServiceObserver<Boolean>() {
            @Override
            public void onSuccess(Context context, Boolean result) {
                // Auto-unboxing: a null Boolean from the service would throw a
                // NullPointerException here.
                open[0] = result;
            }

            @Override
            public void onFailed(Context context, String msg) {
                throw new AssertionError(msg);
            }
        });
        return open[0];
    }
}
