/*
 * Covers the report tab inside MainActivity (EXTRA_PAGE 2), the history list, the detail screen,
 * the locating map and the property-row adapter. reportTab() finds the ReportFragment so tests can
 * call its refreshData and onMapClick directly, and confirmLatestDialog() presses the positive
 * button of the newest AlertDialog. Several tests steer request timing with holdRequests and
 * answer, goOffline or server.reset to reach late, failing or racing responses.
 */
package com.dorsarel.wuhangtong.app.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belreto.wht.web.api.vo.report.ReportDetailVO;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PolygonOptions;
import com.dorsarel.wuhangtong.AppTestBase;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.component.objectproperty.ObjectProperty;
import com.dorsarel.wuhangtong.app.ui.component.objectproperty.ObjectPropertyAdapter;
import com.dorsarel.wuhangtong.app.ui.component.objectproperty.ObjectPropertyStyle;
import com.dorsarel.wuhangtong.app.ui.component.reportlist.ReportListItemAdapter;
import com.dorsarel.wuhangtong.app.ui.main.MainActivity;
import com.dorsarel.wuhangtong.app.ui.main.fragment.ReportFragment;
import com.dorsarel.wuhangtong.app.ui.map.LocatingActivity;
import com.dorsarel.wuhangtong.core.service.ServiceConstants;
import com.dorsarel.wuhangtong.utils.GpsCoordinateUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The report tab, the report history, the report detail and the locating map, as the app joins
 * them, against the server stand-in.
 */
public class ReportScreensTest extends AppTestBase {

    private static ReportFragment reportTab(MainActivity main) {
        // Throws AssertionError when no ReportFragment is attached.
        return (ReportFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReportFragment).findFirst().orElseThrow(AssertionError::new);
    }

    private static void confirmLatestDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button of the dialog shown last; idle() lets its handler's work finish.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void reportTabShowsTheLatestReportAndCancelClosesItAfterConfirming() {
        login("ship01", "123456");
        // An open report exists before launch, so the tab shows the latest-report card.
        String reportId = ReportServiceHelper.submitOpenReport();
        MainActivity main = launch(MainActivity.class, new Intent(app(), MainActivity.class).putExtra(MainActivity.EXTRA_PAGE, 2));
        View tab = reportTab(main).getView();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.cl_latest_report_container).getVisibility());
        RecyclerView card = tab.findViewById(R.id.rlv_latest_report);
        // Row 0 of the card list is the report just submitted, still under audit.
        View row = card.getChildAt(0);
        assertEquals("审核中", ((TextView) row.findViewById(R.id.tv_report_status)).getText().toString());

        row.findViewById(R.id.btn_report_cancel).performClick();
        idle();
        assertEquals("确定取消本次申报？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirmLatestDialog();
        assertEquals("申报已取消。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Child 0 is read again because the row may have been rebound or replaced after the
        // cancel.
        row = card.getChildAt(0);
        assertEquals("已取消", ((TextView) row.findViewById(R.id.tv_report_status)).getText().toString());
        // A cancelled row swaps its cancel button for the delete icon and no longer counts as an
        // unfinished report.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_report_delete).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.btn_report_cancel).getVisibility());
        assertFalse(ReportServiceHelper.hasUnfinishedReport());
        assertNotNull(reportId);
    }

    @Test
    public void gateAreaPolygonsReachTheReportMapAndATapOpensTheLocatingScreen() {
        login("ship01", "123456");
        MainActivity main = launch(MainActivity.class, new Intent(app(), MainActivity.class).putExtra(MainActivity.EXTRA_PAGE, 2));
        ReportFragment tab = reportTab(main);
        BaiduMap map = ((MapView) tab.getView().findViewById(R.id.mv_map)).getMap();
        // Two gate-area polygons after launch; refreshData must replace them rather than add more,
        // so the count stays at 2.
        assertEquals(2, map.getOverlays().size());
        tab.refreshData();
        idle();
        assertEquals(2, map.getOverlays().size());
        PolygonOptions first = (PolygonOptions) map.getOverlays().get(0);
        assertEquals(5, first.getPoints().size());
        // Points arrive in WGS84 and are drawn in BD09, so the first point is compared with the
        // conversion of 30.600, 114.300 to within 1e-9.
        double[] expected = GpsCoordinateUtils.calWGS84toBD09(30.600, 114.300);
        assertEquals(expected[0], first.getPoints().get(0).latitude, 1e-9);
        assertEquals(expected[1], first.getPoints().get(0).longitude, 1e-9);

        // A null point is passed, so the handler opens LocatingActivity without using the tapped
        // position.
        tab.onMapClick(null);
        idle();
        assertEquals(LocatingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void gateAreaRetriesOfflineEndWithTheReportTab() {
        login("ship01", "123456");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra(MainActivity.EXTRA_PAGE, 2)).setup();
        idle();
        // From here requests fail and the refresh retries, each failure showing a toast; one
        // second of idling must show more than two.
        goOffline();
        reportTab(main.get()).refreshData();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int shown = ShadowToast.shownToastCount();
        assertTrue(shown > 2);

        // Once the activity is destroyed the retries must stop: another second adds no toast.
        main.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void locatingMapFollowsThePhonesLocation() {
        // Fine location is granted so the screen receives GPS updates; simulateLocation then
        // delivers one location.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocatingActivity locating = launch(LocatingActivity.class, new Intent(app(), LocatingActivity.class));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.60);
        location.setLongitude(114.30);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle();
        BaiduMap map = ((MapView) locating.findViewById(R.id.mv_map)).getMap();
        double[] bd09 = GpsCoordinateUtils.calWGS84toBD09(30.60, 114.30);
        // Both the location marker and the camera target use the BD09 conversion of that location.
        assertEquals(bd09[0], map.getLocationData().latitude, 1e-9);
        assertEquals(bd09[1], map.getMapStatus().target.longitude, 1e-9);
    }

    @Test
    public void historyLoadsTheSecondPageOnScroll() throws Exception {
        login("ship01", "123456");
        ReportHistoryActivity history = launch(ReportHistoryActivity.class, new Intent(app(), ReportHistoryActivity.class));
        RecyclerView list = history.findViewById(R.id.rlv_report_history);
        // The first page holds five rows.
        assertEquals(5, list.getAdapter().getItemCount());
        // After server.reset() the second-page request fails, and its toast is asserted below.
        server.reset();
        list.scrollBy(0, 5000);
        idle();
        assertEquals("申报记录加载失败。请先登录", latestToast());

        // After logging in again, scrolling up and back down triggers the failed load once more,
        // and the second page adds one row, for six.
        login("ship01", "123456");
        list.scrollBy(0, -50);
        list.scrollBy(0, 50);
        idle();
        assertEquals(6, list.getAdapter().getItemCount());
    }

    @Test
    public void aRowDeletedWhileTheListScrollsIsGoneOnceTheListReloads() {
        login("ship01", "123456");
        ReportHistoryActivity history = launch(ReportHistoryActivity.class, new Intent(app(), ReportHistoryActivity.class));
        RecyclerView list = history.findViewById(R.id.rlv_report_history);
        ReportListItemAdapter rows = (ReportListItemAdapter) list.getAdapter();
        String deleted = rows.getItem(0).getReportId();
        // Requests are held from here; the delete's request is the first one held and is run alone
        // before the scroll.
        List<Runnable> held = holdRequests();
        list.getChildAt(0).findViewById(R.id.iv_report_delete).performClick();
        idle();
        confirmLatestDialog();
        held.remove(0).run();
        idle();
        // The scroll asks for more while the deletion is still settling; answer() then releases
        // the remaining held requests, and the reload must hold five rows, none with the deleted
        // id.
        list.scrollBy(0, 5000);
        idle();
        answer(held);
        assertEquals(5, rows.getItemCount());
        for (int i = 0; i < rows.getItemCount(); i++) {
            assertNotEquals(deleted, rows.getItem(i).getReportId());
        }
    }

    @Test
    public void aStyledPropertyRowLeavesNoStyleOnTheRowBoundAfterIt() {
        ObjectPropertyAdapter adapter = new ObjectPropertyAdapter(Arrays.asList(new ObjectProperty("A", "1"), new ObjectProperty("B", "2")));
        adapter.setPropertyStyle(new Pair<>(0, ObjectProperty.Key.VALUE), new ObjectPropertyStyle(Color.RED, 24f));
        // One holder is bound to row 0 (styled) and then to row 1 (not styled). The default colour
        // and size are recorded before binding, so the reuse must restore them.
        ObjectPropertyAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app()), 0);
        TextView value = holder.itemView.findViewById(R.id.tv_object_property_value);
        int color = value.getCurrentTextColor();
        float size = value.getTextSize();
        adapter.onBindViewHolder(holder, 0);
        assertEquals(Color.RED, value.getCurrentTextColor());
        adapter.onBindViewHolder(holder, 1);
        assertEquals(color, value.getCurrentTextColor());
        assertEquals(size, value.getTextSize(), 0f);
    }

    @Test
    public void detailShowsTheAuditSectionOnlyPastWaiting() {
        ReportDetailVO waiting = new ReportDetailVO();
        waiting.setReportId("X1");
        waiting.setShipName("鄂武汉001");
        // The freeboard 0.75 is shown with three decimals and the unit, as "0.750 m".
        waiting.setReservedFreeboard(0.75);
        waiting.setReportStatus(ServiceConstants.ReportStatus.AUDIT_WAITING);
        waiting.setSubmitTime(new java.util.Date());
        // The report can be passed as JSON under reportDetailJson or as the object itself under
        // reportDetail, and both render the same row.
        ReportDetailActivity fromJson = launch(ReportDetailActivity.class, new Intent(app(), ReportDetailActivity.class)
                .putExtra("reportDetailJson", new Gson().toJson(waiting)));
        // A report waiting for audit shows no audit section.
        assertEquals(View.GONE, fromJson.findViewById(R.id.cl_report_audit_info).getVisibility());
        assertTrue(texts(fromJson.findViewById(R.id.rlv_report_info)).contains("0.750 m"));
        ReportDetailActivity serialized = launch(ReportDetailActivity.class, new Intent(app(), ReportDetailActivity.class)
                .putExtra("reportDetail", waiting));
        assertTrue(texts(serialized.findViewById(R.id.rlv_report_info)).contains("0.750 m"));

        login("ship01", "123456");
        // With only an id in initParamsJson, the screen loads the report from the server, which
        // needs the login above.
        ReportDetailActivity failed = launch(ReportDetailActivity.class, new Intent(app(), ReportDetailActivity.class)
                .putExtra("initParamsJson", "{\"reportId\":\"H002\"}"));
        assertEquals(View.VISIBLE, failed.findViewById(R.id.cl_report_audit_info).getVisibility());
        assertTrue(texts(failed.findViewById(R.id.rlv_report_audit_info)).contains("资料不全"));
        // H002 shows the audit section with its reason and no schedule section, while H001 shows
        // the schedule section.
        assertEquals(View.GONE, failed.findViewById(R.id.cl_report_schedule_info).getVisibility());

        ReportDetailActivity passed = launch(ReportDetailActivity.class, new Intent(app(), ReportDetailActivity.class)
                .putExtra("initParamsJson", "{\"reportId\":\"H001\"}"));
        assertEquals(View.VISIBLE, passed.findViewById(R.id.cl_report_schedule_info).getVisibility());
        assertTrue(texts(passed.findViewById(R.id.rlv_report_schedule_info)).contains("101"));
    }
}
