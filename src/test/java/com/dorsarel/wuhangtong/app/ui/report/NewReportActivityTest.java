/*
 * Tests NewReportActivity from the form to the submit. open() logs in as ship01 and launches the
 * screen, fill() sets the form with idle() between choices so each one's reactions settle, and
 * submit() taps the header action. When the form passes, captureDialog opens. tapCapture() grants
 * the camera, registers a camera activity for the intent action and taps capture. The test then
 * writes the file the activity expects, returns RESULT_OK, and checks the marked file, the success
 * alert and what the server stored. Other tests cover validation, the permission retry, the
 * no-cargo rule for an empty ship, the ETC warning, blocked devices and duplicate reports.
 */
package com.dorsarel.wuhangtong.app.ui.report;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import cn.com.belreto.wht.web.api.vo.common.CargoTypeVO;

import com.dorsarel.wuhangtong.AppTestBase;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.constant.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

/**
 * The new report screen as the app joins it: its form checks, the photo capture with its
 * watermark, and the submit to the server stand-in.
 */
public class NewReportActivityTest extends AppTestBase {

    private NewReportActivity open() {
        login("ship01", "123456");
        return launch(NewReportActivity.class, new Intent(app(), NewReportActivity.class));
    }

    /** Fills the form for lock index lock, down, the load state, cargo code and freeboard text. */
    private static void fill(NewReportActivity report, int lock, int loadStateButton, String cargoCode, String freeboard) {
        ((Spinner) report.findViewById(R.id.spinner_shiplock)).setSelection(lock);
        // idle() after the lock choice lets its listener run before the direction and load state
        // are set.
        idle();
        ((RadioButton) report.findViewById(R.id.rb_direction_down)).setChecked(true);
        ((RadioButton) report.findViewById(loadStateButton)).setChecked(true);
        idle();
        Spinner cargo = report.findViewById(R.id.spinner_cargotype);
        // The cargo entry is found by its code, not its position. If no code matches, the spinner
        // keeps its current choice; if several match, the last one wins.
        for (int i = 0; i < cargo.getAdapter().getCount(); i++) {
            if (((CargoTypeVO) cargo.getAdapter().getItem(i)).getCargoTypeCode().equals(cargoCode)) {
                cargo.setSelection(i);
            }
        }
        idle();
        ((EditText) report.findViewById(R.id.et_reserved_freeboard)).setText(freeboard);
    }

    private static void submit(NewReportActivity report) {
        report.findViewById(R.id.tv_head_action).performClick();
        idle();
    }

    private static void addCameraApp(NewReportActivity report, String action) {
        // The shadow package manager resolves only intents registered on it; this minimal entry
        // gives the capture action a handler to start.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        shadowOf(report.getPackageManager()).addResolveInfoForIntent(new Intent(action), camera);
    }

    private static Intent startedCamera(NewReportActivity report, String action) {
        // Capture is started for a result, and getNextStartedActivityForResult consumes the entry,
        // so each call sees the next started activity.
        Intent started = shadowOf(report).getNextStartedActivityForResult().intent;
        assertEquals(action, started.getAction());
        return started;
    }

    /** With the camera allowed and a camera app there, a tap on the dialog's capture starts it. */
    private static Intent tapCapture(NewReportActivity report, String action) {
        // The permission is granted first, so the tap starts the camera directly instead of
        // asking; the refused-once test covers the request path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        addCameraApp(report, action);
        report.captureDialog.findViewById(R.id.iv_capture).performClick();
        return startedCamera(report, action);
    }

    private static String latestAlert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFullShipUnderTheFreeboardThresholdSubmitsAWatermarkedPhoto() throws Exception {
        NewReportActivity report = open();
        // Lock 0, full load, cargo 0101 and freeboard 750 make the submit ask for a photo instead
        // of sending straight away.
        fill(report, 0, R.id.rb_shiploadstate_full, "0101", "750");
        submit(report);
        assertTrue(report.captureDialog.isShowing());

        Intent cameraIntent = tapCapture(report, MediaStore.ACTION_IMAGE_CAPTURE);

        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(40, 90, 160));
        // Writes a JPEG to the capture path, taking the camera app's part, before the result is
        // delivered.
        try (FileOutputStream out = new FileOutputStream(Constants.CAPTURE_IMAGE_PATH)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        shadowOf(report).receiveResult(cameraIntent, Activity.RESULT_OK, null);
        idle();
        Bitmap marked = BitmapFactory.decodeFile(Constants.CAPTURE_IMAGE_MARKED_PATH);
        assertNotNull(marked);
        int light = 0;
        // Scans the left half of the bottom quarter for near-white pixels. The blue fill (red 40,
        // green 90) cannot pass both 200 thresholds, so every hit comes from drawn text; for a
        // 640x480 image that is x 0..319 and y 360..479.
        for (int x = 0; x < marked.getWidth() / 2; x++) {
            for (int y = marked.getHeight() * 3 / 4; y < marked.getHeight(); y++) {
                if (Color.red(marked.getPixel(x, y)) > 200 && Color.green(marked.getPixel(x, y)) > 200) {
                    light++;
                }
            }
        }
        // More than 50 bright pixels counts as watermark text having been drawn.
        assertTrue("watermark text drawn, light pixels: " + light, light > 50);

        report.captureDialog.findViewById(R.id.btn_ok).performClick();
        idle();
        assertEquals("过闸申报提交成功，等待审核成功后请及时缴纳过闸费。", latestAlert());
        assertTrue(ReportServiceHelper.hasUnfinishedReport());
        byte[] sent = Files.readAllBytes(new File(Constants.CAPTURE_IMAGE_MARKED_PATH).toPath());
        // The server must hold the marked file byte for byte, not the raw photo.
        assertArrayEquals(sent, server.attachmentOf(ReportServiceHelper.latestReportId()));
    }

    @Test
    public void aLockThatAsksForVideoSubmitsTheStampedVideo() throws Exception {
        NewReportActivity report = open();
        // Lock 1 with a full load and freeboard 1500 asks for a video instead of a photo.
        fill(report, 1, R.id.rb_shiploadstate_full, "0201", "1500");
        submit(report);
        assertTrue(report.captureDialog.isShowing());

        Intent recorderIntent = tapCapture(report, MediaStore.ACTION_VIDEO_CAPTURE);
        // The recorder gets a 5-second limit; 0 is the fallback if the extra is missing.
        assertEquals(5, recorderIntent.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, 0));

        byte[] video = "recorded video".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        Files.write(new File(Constants.CAPTURE_VIDEO_PATH).toPath(), video);
        shadowOf(report).receiveResult(recorderIntent, Activity.RESULT_OK, null);
        File marked = new File(Constants.CAPTURE_VIDEO_MARKED_PATH);
        // The stamped video is finished outside the looper that idle() drives. The test polls for
        // the file up to 200 times at 10 ms (about 2 s), then waits 50 ms more before running the
        // main looper.
        for (int i = 0; i < 200 && !marked.exists(); i++) {
            Thread.sleep(10);
        }
        Thread.sleep(50);
        idle();
        assertEquals(android.view.View.VISIBLE, report.captureDialog.findViewById(R.id.iv_thumbnail_video_play).getVisibility());

        report.captureDialog.findViewById(R.id.btn_ok).performClick();
        idle();
        assertEquals("过闸申报提交成功，等待审核成功后请及时缴纳过闸费。", latestAlert());
        // The attachment the server holds equals the bytes written as the recording.
        assertArrayEquals(video, server.attachmentOf(ReportServiceHelper.latestReportId()));
    }

    @Test
    public void aCameraRefusedOnceIsAskedForAgainAndStartsOnceAllowed() {
        NewReportActivity report = open();
        fill(report, 0, R.id.rb_shiploadstate_full, "0101", "750");
        submit(report);
        // The camera permission is not granted yet, so the tap requests it instead of starting the
        // camera.
        shadowOf(report.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        addCameraApp(report, MediaStore.ACTION_IMAGE_CAPTURE);
        report.captureDialog.findViewById(R.id.iv_capture).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(report).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Only the first answer is granted and the array is longer than the request; the camera
        // still starts, so the extra denied entries do not block it.
        int[] answers = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        report.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
        startedCamera(report, MediaStore.ACTION_IMAGE_CAPTURE);
    }

    @Test
    public void anEmptyFreeboardShowsItsError() {
        NewReportActivity report = open();
        // An empty load with the no-cargo code 0000 and an empty freeboard fails on the freeboard
        // before any dialog opens or any report is made.
        fill(report, 0, R.id.rb_shiploadstate_empty, "0000", "");
        submit(report);
        assertEquals("预留干舷不能为空", ((EditText) report.findViewById(R.id.et_reserved_freeboard)).getError().toString());
        assertFalse(report.captureDialog.isShowing());
        assertFalse(ReportServiceHelper.hasUnfinishedReport());
    }

    @Test
    public void anEmptyShipIsForcedToNoCargo() {
        NewReportActivity report = open();
        Spinner cargo = report.findViewById(R.id.spinner_cargotype);
        ((RadioButton) report.findViewById(R.id.rb_shiploadstate_empty)).setChecked(true);
        // The empty load is chosen first and another cargo (index 2) afterwards; the screen puts
        // the selection back to 0000 and alerts.
        idle();
        cargo.setSelection(2);
        idle();
        assertEquals("0000", ((CargoTypeVO) cargo.getSelectedItem()).getCargoTypeCode());
        assertEquals("空船申报请选择无货物", latestAlert());
    }

    @Test
    public void anEmptyShipChosenBeforeTheListsArriveGetsNoCargoOnceTheyDo() {
        login("ship01", "123456");
        // Requests are held, so the lists are still empty when the empty load is chosen;
        // answer(held) delivers them afterwards.
        List<Runnable> held = holdRequests();
        NewReportActivity report = launch(NewReportActivity.class, new Intent(app(), NewReportActivity.class));
        ((RadioButton) report.findViewById(R.id.rb_shiploadstate_empty)).setChecked(true);
        answer(held);
        assertEquals("0000", ((CargoTypeVO) ((Spinner) report.findViewById(R.id.spinner_cargotype)).getSelectedItem()).getCargoTypeCode());
    }

    @Test
    public void aDisabledLocksEtcServiceIsWarnedOf() {
        NewReportActivity report = open();
        ((Spinner) report.findViewById(R.id.spinner_shiplock)).setSelection(2);
        // Choosing lock index 2 alone is enough to raise the alert that names it.
        idle();
        assertEquals("“三号船闸”ETC服务暂不可用，请选择其他船闸或上岸缴费！", latestAlert());
    }

    @Test
    public void aBlacklistedDeviceAndASecondOpenReportAreRefused() {
        NewReportActivity report = open();
        // commit() writes synchronously, so the submit that follows reads the new device id.
        report.getSharedPreferences("device", Context.MODE_PRIVATE).edit().putString("deviceId", "DEV-BLACKLISTED-01").commit();
        fill(report, 0, R.id.rb_shiploadstate_empty, "0000", "1500");
        submit(report);
        assertTrue(latestAlert().startsWith("当前设备因违规操作已被禁止使用过闸申报服务"));
        assertFalse(ReportServiceHelper.hasUnfinishedReport());

        report.getSharedPreferences("device", Context.MODE_PRIVATE).edit().putString("deviceId", "DEV-WARNED-02").commit();
        // A warned device can still submit, using the form filled above.
        submit(report);
        assertTrue(ReportServiceHelper.hasUnfinishedReport());
        String first = ReportServiceHelper.latestReportId();
        submit(report);
        // A submit while a report is open is refused, and the latest id stays the first one.
        assertEquals("您有未完成的过闸申报，请勿重复申报。", latestAlert());
        assertEquals(first, ReportServiceHelper.latestReportId());
        assertNotEquals(null, first);
    }
}
