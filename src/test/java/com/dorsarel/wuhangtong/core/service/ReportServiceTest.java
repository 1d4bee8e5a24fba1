/*
 * Tests of the report rules through IReportService as ARouter supplies it, against the test
 * server. They cover one report's life from submit to cancel to delete, the paging of report
 * history, and the refusal of a guest and of a wrong password. The call helper turns each
 * callback-style call into a return value or an AssertionError carrying the failure message.
 * Refusals are therefore checked by catching that error and comparing its message. This relies on
 * the service answering before its method returns.
 */
package com.dorsarel.wuhangtong.core.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import cn.com.belreto.wht.web.api.result.report.GetReportHistoryResult;
import cn.com.belreto.wht.web.api.result.report.SubmitReportResult;
import cn.com.belreto.wht.web.api.vo.report.ReportDetailVO;
import cn.com.belreto.wht.web.api.vo.report.ReportListVO;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtong.AppTestBase;
import com.dorsarel.wuhangtong.core.service.report.IReportService;
import com.dorsarel.wuhangtong.core.service.report.bean.NewReportBean;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The report rules through IReportService as the app finds it (ARouter), against the server
 * stand-in.
 */
public class ReportServiceTest extends AppTestBase {

    /** Runs one call and returns what reached onSuccess, or the failure message as an AssertionError. */
    private static <T> T call(java.util.function.Consumer<ServiceObserver<T>> request) {
        // Slot 0 holds the result and slot 1 either the marker "ok" or the failure message. If no
        // callback ran before accept returned, slot 1 stays null and the call fails with the
        // message "null".
        Object[] outcome = new Object[2];
        request.accept(new ServiceObserver<T>() {
            @Override
            public void onSuccess(Context context, T result) {
                outcome[0] = result;
                outcome[1] = "ok";
            }

            @Override
            public void onFailed(Context context, String msg) {
                outcome[1] = msg;
            }
        });
        if (!"ok".equals(outcome[1])) {
            throw new AssertionError(String.valueOf(outcome[1]));
        }
        // Generics are erased, so this cast checks nothing at run time. A wrong T only shows up
        // where the caller uses the result.
        @SuppressWarnings("unchecked") T result = (T) outcome[0];
        return result;
    }

    /**
     * A full report: down, fully loaded, freeboard 0.75, cargo code 0101, a position and the given
     * attachment. Passing null submits without one, as the second-submit check does.
     */
    private static NewReportBean newReport(File attachment) {
        NewReportBean bean = new NewReportBean();
        bean.setShipLockId("SL01");
        bean.setDirection(ServiceConstants.Direction.DOWN);
        bean.setShipLoadState(ServiceConstants.ShipLoadState.FULL);
        bean.setReservedFreeboard(0.75);
        bean.setCargoTypeCode("0101");
        bean.setAttachment(attachment);
        bean.setLongitude(114.3);
        bean.setLatitude(30.6);
        return bean;
    }

    @Test
    public void submitThenCancelThenDeleteFollowTheStoredReport() throws Exception {
        login("ship01", "123456");
        IReportService reports = ARouter.getInstance().navigation(IReportService.class);
        assertFalse(ReportServiceTest.<Boolean>call(reports::hasUnfinishedReport));

        // The attachment is a small file in the cache dir. The server keeps its bytes per report
        // id, which the next assertion compares.
        File photo = new File(app().getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), "jpeg bytes".getBytes(StandardCharsets.UTF_8));
        SubmitReportResult submitted = call(o -> reports.submitReport(newReport(photo), o));
        String reportId = (String) submitted.getData();
        assertArrayEquals("jpeg bytes".getBytes(StandardCharsets.UTF_8), server.attachmentOf(reportId));

        // Once submitted, the report is open: waiting for audit and not closed. Its detail
        // resolves cargo code 0101 to 煤炭 and keeps freeboard 0.75.
        assertTrue(ReportServiceTest.<Boolean>call(reports::hasUnfinishedReport));
        ReportListVO latest = call(reports::getLatestReport);
        assertEquals(reportId, latest.getReportId());
        assertEquals(ServiceConstants.ReportStatus.AUDIT_WAITING, latest.getReportStatus());
        assertEquals(ServiceConstants.PasslockOrderClosed.NO, latest.getClosed());
        ReportDetailVO detail = call(o -> reports.getReportDetail(reportId, o));
        assertEquals("煤炭", detail.getCargoTypeName());
        assertEquals(0.75, detail.getReservedFreeboard(), 1e-9);

        // While a report is open, a second submit is refused with 有未完成的申报. Deleting it is refused
        // with 未结束的申报不可删除.
        try {
            ReportServiceTest.<SubmitReportResult>call(o -> reports.submitReport(newReport(null), o));
            fail("a second report while one is open");
        } catch (AssertionError expected) {
            assertEquals("有未完成的申报", expected.getMessage());
        }
        try {
            ReportServiceTest.<Boolean>call(o -> reports.deleteReport(reportId, o));
            fail("an open report is not deleted");
        } catch (AssertionError expected) {
            assertEquals("未结束的申报不可删除", expected.getMessage());
        }

        // Cancelling closes the report, ends the open state and allows deletion. Delete also drops
        // the stored attachment, after which the detail call fails with 申报不存在.
        assertTrue(ReportServiceTest.<Boolean>call(o -> reports.cancelReport(reportId, o)));
        assertFalse(ReportServiceTest.<Boolean>call(reports::hasUnfinishedReport));
        assertEquals(ServiceConstants.PasslockOrderClosed.YES, ReportServiceTest.<ReportListVO>call(reports::getLatestReport).getClosed());

        assertTrue(ReportServiceTest.<Boolean>call(o -> reports.deleteReport(reportId, o)));
        assertNull(server.attachmentOf(reportId));
        try {
            ReportServiceTest.<ReportDetailVO>call(o -> reports.getReportDetail(reportId, o));
            fail("a deleted report has no detail");
        } catch (AssertionError expected) {
            assertEquals("申报不存在", expected.getMessage());
        }
    }

    @Test
    public void historyPagesCarryTheTotalCount() {
        login("ship01", "123456");
        IReportService reports = ARouter.getInstance().navigation(IReportService.class);
        // Pages are zero-based with size 5 and newest first. Six reports give 5 then 1, so H006
        // opens page 0 and H001 opens page 1; both pages carry the total 6.
        GetReportHistoryResult first = call(o -> reports.getReportHistory(0, 5, o));
        GetReportHistoryResult second = call(o -> reports.getReportHistory(1, 5, o));
        assertEquals(6, first.getTotalCount());
        assertEquals(5, first.getData().size());
        assertEquals(1, second.getData().size());
        assertEquals("H006", first.getData().get(0).getReportId());
        assertEquals("H001", second.getData().get(0).getReportId());
    }

    @Test
    public void aGuestAndAWrongPasswordAreRefused() {
        // No login has happened, so report calls are refused with 请先登录.
        IReportService reports = ARouter.getInstance().navigation(IReportService.class);
        try {
            call(reports::getLatestReport);
            fail("a guest has no reports");
        } catch (AssertionError expected) {
            assertEquals("请先登录", expected.getMessage());
        }
        try {
            // A failed login surfaces as an AssertionError of "login failed: " plus the server's
            // message. The other account then logs in and returns a non-null value.
            login("ship01", "wrong");
            fail("wrong password");
        } catch (AssertionError expected) {
            assertEquals("login failed: 用户名或密码错误", expected.getMessage());
        }
        assertNotNull(login("company01", "654321"));
    }
}
