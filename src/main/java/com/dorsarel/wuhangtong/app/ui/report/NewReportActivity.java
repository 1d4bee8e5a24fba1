/*
 * A ship user fills in and submits a lock-passage report on this screen: lock, direction, load
 * state, cargo type and reserved freeboard, plus a photo or video when the lock's configuration
 * asks for one. initView injects the services and builds the dialogs, and initData loads the lock
 * and cargo lists into spinners. Choosing a lock or a load state fetches that lock's service
 * status and attachment configuration into shared fields. The header action runs validate, a
 * device check, the optional capture dialog, a check for an unfinished report and finally the
 * upload. Captured files are watermarked into fixed paths, and attachmentType and
 * attachmentFilePath carry the result from onActivityResult to submitReport.
 */
package com.dorsarel.wuhangtong.app.ui.report;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belreto.wht.web.api.result.report.SubmitReportResult;
import cn.com.belreto.wht.web.api.vo.common.CargoTypeVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockAppReportAttachmentConfigVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockAppReportServiceStatusVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockSelectVO;
import cn.com.belreto.wht.web.api.vo.index.DeviceStatusVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.utils.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.BaseActivity;
import com.dorsarel.wuhangtong.app.ui.dialog.PreviewImageDialog;
import com.dorsarel.wuhangtong.app.ui.dialog.PreviewVideoDialog;
import com.dorsarel.wuhangtong.app.ui.report.adapter.CargoTypeSelectAdapter;
import com.dorsarel.wuhangtong.app.ui.report.adapter.ShipLockSelectAdapter;
import com.dorsarel.wuhangtong.bean.CaptureImageParams;
import com.dorsarel.wuhangtong.bean.CaptureVideoParams;
import com.dorsarel.wuhangtong.bean.Position;
import com.dorsarel.wuhangtong.constant.Constants;
import com.dorsarel.wuhangtong.core.service.ServiceConstants;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.account.IAccountService;
import com.dorsarel.wuhangtong.core.service.common.ICargoTypeService;
import com.dorsarel.wuhangtong.core.service.common.IDeviceService;
import com.dorsarel.wuhangtong.core.service.common.IShipLockService;
import com.dorsarel.wuhangtong.core.service.report.IReportService;
import com.dorsarel.wuhangtong.core.service.report.bean.NewReportBean;
import com.dorsarel.wuhangtong.utils.AlertDialogUtils;
import com.dorsarel.wuhangtong.utils.CommonUtils;
import com.dorsarel.wuhangtong.utils.ImageUtils;
import com.dorsarel.wuhangtong.utils.LocationUtils;
import com.dorsarel.wuhangtong.utils.MaskDialogUtils;
import com.dorsarel.wuhangtong.utils.VideoUtils;
import com.dorsarel.wuhangtong.utils.app.DeviceUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * The service fields below are package-private so that the ARouter injector in the same package
 * can assign them directly.
 */
@Route(path = "/ui/report/new")
public class NewReportActivity extends BaseActivity {

    /**
     * Used as the Logger tag when capture parameters fail to parse.
     */
    public static final String TAG = NewReportActivity.class.getName();

    /**
     * These five are assigned only by ARouter.inject in initView; nothing else in this class sets
     * them.
     */
    IAccountService accountService;
    IShipLockService shipLockService;
    ICargoTypeService cargoTypeService;
    IReportService reportService;
    IDeviceService deviceService;

    private Context mContext;

    // ui

    @BindView(R.id.tv_head_back)
    TextView headBackTV;
    @BindView(R.id.tv_head_title)
    TextView headTitleTV;
    @BindView(R.id.tv_head_action)
    TextView headActionTV;

    @BindView(R.id.spinner_shiplock)
    Spinner shipLockListSpinner;
    /**
     * Replaced whole by each successful lock list load, and the spinner adapter is built from this
     * same list.
     */
    private List<ShipLockSelectVO> allShipLocks;
    @BindView(R.id.rg_direction)
    RadioGroup directionRG;
    @BindView(R.id.rg_shiploadstate)
    RadioGroup shipLoadStateRG;
    @BindView(R.id.spinner_cargotype)
    Spinner cargoTypeListSpinner;
    /**
     * Replaced whole by each successful cargo list load, and the cargo spinner adapter wraps this
     * list.
     */
    private List<CargoTypeVO> allCargoTypes;
    @BindView(R.id.et_reserved_freeboard)
    EditText reservedFreeboardET;

    private AlertDialogUtils alertDialogUtils;
    protected MaskDialogUtils maskDialogUtils;

    // data
    private ShipLockSelectVO reportShipLock;
    /**
     * Only a starting value: the direction listener keeps it in step with the radio group, and
     * validate reads the group again before every submit.
     */
    private Short reportDirection = ServiceConstants.Direction.UP;
    /**
     * The cargo spinner listener and the first attachment configuration fetch read this before any
     * load-state tap. So a lock chosen before the user touches the load state fetches the EMPTY
     * configuration.
     */
    private Short reportShipLoadState = ServiceConstants.ShipLoadState.EMPTY;
    /**
     * Set only by validate, so it is non-null whenever validate has returned true.
     */
    private CargoTypeVO reportCargoType;
    /**
     * Whole number typed by the user. submitReport divides it by 1000, and needReportAttachment
     * compares it with the configured threshold times 1000.
     */
    private Integer reportReservedFreeboard;

    private ShipLockAppReportServiceStatusVO currentShipLockAppReportServiceStatus;
    /**
     * Null until the first configuration fetch succeeds. While it is null, needReportAttachment
     * returns false and the report goes out with no attachment.
     */
    private ShipLockAppReportAttachmentConfigVO currentShipLockAppReportAttachmentConfig;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_new;
    }

    @Override
    protected void initView() {
        super.initView();

        mContext = this;
        // Must come before any service field is used, because initData and the spinner listeners
        // all call the injected services.
        ARouter.getInstance().inject(mContext);

        alertDialogUtils = new AlertDialogUtils.Builder()
                .context(mContext)
                .build();

        maskDialogUtils = MaskDialogUtils.builder()
                .context(mContext)
                .build();

        // The capture dialog is built before any lock can be chosen, because
        // checkShipLockReportAttachmentConfig resets its preview on every lock selection.
        captureDialog = new CaptureDialog(mContext);
        previewImageDialog = new PreviewImageDialog(mContext);
        previewVideoDialog = new PreviewVideoDialog(mContext);


        headTitleTV.setText(getResources().getString(R.string.new_report_title));
        headActionTV.setText(getResources().getString(R.string.new_report_title_action));

        shipLockListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The lock is read from the selected row view's tag rather than from the adapter
                // item. validate later overwrites reportShipLock from getSelectedItem.
                reportShipLock = (ShipLockSelectVO) view.getTag();

                // The status check and the configuration fetch run independently, and each only
                // alerts or stores its result; neither undoes the selection.
                checkShipLockEtcServiceStatus(reportShipLock);

                // Uses the load state in force at this moment; a later load-state change fetches
                // the configuration again through initListener.
                checkShipLockReportAttachmentConfig(reportShipLock, reportShipLoadState);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        cargoTypeListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // With FULL, picking code 0000 only warns, and validate still rejects it at
                // submit. With EMPTY, any other code is switched back to the 0000 row; that fires
                // this listener again with 0000, which passes without a second alert.
                CargoTypeVO cargoType = (CargoTypeVO) view.getTag();
                // load state  full requires a normal cargo type
                if (ServiceConstants.ShipLoadState.FULL.equals(reportShipLoadState)) {
                    if (StringUtils.equals(cargoType.getCargoTypeCode(), "0000")) {
                        alertDialogUtils.alert("请选择装载的货物类型");
                    }

                } else if (ServiceConstants.ShipLoadState.EMPTY.equals(reportShipLoadState)) {
                    // load state  empty allows only none cargo type
                    if (!StringUtils.equals(cargoType.getCargoTypeCode(), "0000")) {
                        CargoTypeSelectAdapter cargoTypeAdapter = (CargoTypeSelectAdapter) cargoTypeListSpinner.getAdapter();
                        int position0000 = cargoTypeAdapter.getCargoTypePosition("0000");
                        cargoTypeListSpinner.setSelection(position0000);
                        alertDialogUtils.alert("空船申报请选择无货物");
                    }

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    protected void initData() {
        super.initData();

        ////// 载入基础数据
        // 升船机
        shipLockService.listShipLocks(new ServiceObserver<List<ShipLockSelectVO>>() {
            @Override
            public void onSuccess(Context serviceContext, List<ShipLockSelectVO> shipLockSelectVOS) {
                // performClick opens the lock dropdown straight after loading so the user starts
                // by choosing a lock.
                allShipLocks = shipLockSelectVOS;
                shipLockListSpinner.setAdapter(new ShipLockSelectAdapter(mContext, allShipLocks));
                shipLockListSpinner.performClick();
            }

            @Override
            public void onFailed(Context serviceContext, String errorMessage) {
                // A failed load leaves the spinner without an adapter, so validate keeps rejecting
                // the lock until the screen loads it again.
                ToastUtils.showLong("获取船闸列表失败，请稍后再试。");
            }
        });
        // 货物类型
        cargoTypeService.listCargoTypes(new ServiceObserver<List<CargoTypeVO>>() {
            @Override
            public void onSuccess(Context context, List<CargoTypeVO> cargoTypeVOS) {
                // No row is forced here; the load-state listener or the user picks one, and
                // validate checks it against the load state.
                allCargoTypes = cargoTypeVOS;
                cargoTypeListSpinner.setAdapter(new CargoTypeSelectAdapter(mContext, allCargoTypes));
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                ToastUtils.showLong("获取货物类型失败，请稍后再试。");
            }
        });


    }

    @Override
    protected void initListener() {
        super.initListener();

        // Radio buttons other than the two direction buttons leave the current direction
        // unchanged.
        directionRG.setOnCheckedChangeListener((group, checkedId) -> {
            if (R.id.rb_direction_up == checkedId) {
                reportDirection = ServiceConstants.Direction.UP;
            } else if (R.id.rb_direction_down == checkedId) {
                reportDirection = ServiceConstants.Direction.DOWN;
            }
        });
        shipLoadStateRG.setOnCheckedChangeListener((group, checkedId) -> {
            if (R.id.rb_shiploadstate_empty == checkedId) {
                reportShipLoadState = ServiceConstants.ShipLoadState.EMPTY;
                // empty ship selects only none cargo type
                CargoTypeSelectAdapter cargoTypeAdapter = (CargoTypeSelectAdapter) cargoTypeListSpinner.getAdapter();
                // An empty ship may only report the "0000" cargo type, so it is selected
                // automatically once the cargo type list is there.
                if (cargoTypeAdapter != null) {
                    // getCargoTypePosition finds the row whose code is 0000. If the cargo list has
                    // not loaded yet, nothing is selected now, and validate rejects a mismatched
                    // cargo type at submit.
                    int position0000 = cargoTypeAdapter.getCargoTypePosition("0000");
                    cargoTypeListSpinner.setSelection(position0000);
                }

            } else if (R.id.rb_shiploadstate_full == checkedId) {
                reportShipLoadState = ServiceConstants.ShipLoadState.FULL;
                // full ship clears the selection and opens the cargo type list
                cargoTypeListSpinner.setSelection(-1);
                cargoTypeListSpinner.performClick();
            }
            // reload attachment config
            if (reportShipLock != null) {
                // Skipped until a lock has been chosen; the lock listener then fetches the
                // configuration with whatever load state is current.
                checkShipLockReportAttachmentConfig(reportShipLock, reportShipLoadState);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @OnClick({R.id.tv_head_back, R.id.tv_head_action})
    @Override
    public void onClick(View v) {
        // Back closes the screen without keeping anything, and the header action text starts the
        // submit chain.
        switch (v.getId()) {
            case R.id.tv_head_back:
                finish();
                break;
            case R.id.tv_head_action:
                doVerifyDeviceAndSubmit();
                break;
        }
    }

    /**
     * Validates first so that reportShipLock is current for the device check. The report goes
     * ahead unless the service returns a status that is both blacklisted and blocked from
     * reporting; a null status, a failure and an error all continue to doSubmit.
     */
    private void doVerifyDeviceAndSubmit() {
        if (!validate()) {
            return;
        }

        String deviceId = DeviceUtils.getDeviceId(this);
        String shipLockId = reportShipLock != null ? reportShipLock.getShipLockId() : null;
        deviceService.verifyDevice(deviceId, shipLockId, new ServiceObserver<DeviceStatusVO>() {
            @Override
            public void onSuccess(Context context, DeviceStatusVO deviceStatusVO) {
                if (deviceStatusVO == null) {
                    // 正常
                    doSubmit();
                } else {
                    // 判断是否是黑名单，且禁止申报
                    if (deviceStatusVO != null
                            && Boolean.TRUE.equals(deviceStatusVO.getBlacklisted())
                            && Boolean.TRUE.equals(deviceStatusVO.getBlockReport())) {
                        alertDialogUtils.alert("当前设备因违规操作已被禁止使用过闸申报服务，如存在任何疑问可联系通航管理处进行处理。");
                    } else {
                        // 正常
                        doSubmit();
                    }
                }

            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                // A failed device check does not hold the report back; it goes on to doSubmit just
                // as a clean result does.
                doSubmit();
            }

            @Override
            public void onError(Context context, String errorMessage) {
                doSubmit();
            }
        });
    }

    /**
     * Validates again because the device check is asynchronous and the form can change while it
     * runs. If needReportAttachment holds, the capture dialog is shown and the upload waits for
     * its confirm button; otherwise submitReport runs at once.
     */
    private void doSubmit() {
        if (!validate()) {
            return;
        }

        if (needReportAttachment()) {
            // The listeners are set again on every submit, so they read the configuration current
            // at that moment. The capture parameters carry the current ship name as watermark
            // title, and for video also the default duration.
            captureDialog.setOnCaptureListener(view -> {
                if ("image".equals(currentShipLockAppReportAttachmentConfig.getRequiredAttachmentType())) {
                    capture(currentShipLockAppReportAttachmentConfig.getRequiredAttachmentType(), new Gson().toJson(new CaptureImageParams(accountService.getCurrentShipName())));
                } else if ("video".equals(currentShipLockAppReportAttachmentConfig.getRequiredAttachmentType())) {
                    capture(currentShipLockAppReportAttachmentConfig.getRequiredAttachmentType(), new Gson().toJson(new CaptureVideoParams(accountService.getCurrentShipName(), Constants.CAPTURE_VIDEO_DEFALT_DURATION)));
                }
            });
            captureDialog.setOnConfirmListener(view -> {
                submitReport();
            });
            // The dialog is told the required type; any value other than image or video gives a
            // capture button that does nothing.
            captureDialog.show(currentShipLockAppReportAttachmentConfig.getRequiredAttachmentType());
        } else {
            submitReport();
        }
    }

    /**
     * validate must have set reportReservedFreeboard first. Example: a threshold of 1.5 and an
     * entry of 1200 give 1200 <= 1500, so an attachment is needed; an entry of 1600 would need
     * none. A null or 0 threshold needs one whenever requireAttachments is set.
     */
    private boolean needReportAttachment() {
        //检查申报是否需要附件
        //flag:是否需要报送工况附件
        //预留干舷不大于设定值时需要附件
        //requireAttachmentsReservedFreeboard=0 or null 总是需要上传
        boolean need = false;
        if (currentShipLockAppReportAttachmentConfig != null && currentShipLockAppReportAttachmentConfig.isRequireAttachments()) {
            if (currentShipLockAppReportAttachmentConfig.getRequireAttachmentsReservedFreeboard() == null || currentShipLockAppReportAttachmentConfig.getRequireAttachmentsReservedFreeboard().doubleValue() == 0) {
                need = true;
            } else {
                need = reportReservedFreeboard.doubleValue() <= currentShipLockAppReportAttachmentConfig.getRequireAttachmentsReservedFreeboard().doubleValue() * 1000;
            }
        }
        return need;
    }

    private void submitReport() {
        // check 是否有未完成的申报
        maskDialogUtils.showMask();
        // A true result ends with an alert and nothing is sent; only false builds and uploads the
        // report.
        reportService.hasUnfinishedReport(new ServiceObserver<Boolean>(){

            @Override
            public void onSuccess(Context context, Boolean hasUnfinishedReport) {
                if (hasUnfinishedReport) {
                    alertDialogUtils.alert("您有未完成的过闸申报，请勿重复申报。");
                } else {
                    NewReportBean bean = new NewReportBean();
                    // reportShipLock and reportCargoType are non-null here because every path to
                    // this method goes through validate.
                    bean.setShipLockId(reportShipLock.getShipLockId());
                    bean.setDirection(reportDirection);
                    bean.setShipLoadState(reportShipLoadState);
                    bean.setCargoTypeCode(reportCargoType.getCargoTypeCode());
                    // Example: an entry of 1200 is sent as 1.2.
                    bean.setReservedFreeboard(reportReservedFreeboard.doubleValue() / 1000);
                    // The check is repeated because the confirm button can be pressed before any
                    // capture has finished. attachmentType must match the required type, so a
                    // photo kept while a video is now required is refused, and returning leaves
                    // the capture dialog open for another try.
                    if (needReportAttachment()) {
                        if ("image".equals(currentShipLockAppReportAttachmentConfig.getRequiredAttachmentType())) {
                            if (!"image".equals(attachmentType) || attachmentFilePath == null) {
                                ToastUtils.showLong("请按提示要求上传申报附件。");
                                return;
                            }
                            bean.setAttachment(new File(attachmentFilePath));
                        } else if ("video".equals(currentShipLockAppReportAttachmentConfig.getRequiredAttachmentType())) {
                            if (!"video".equals(attachmentType) || attachmentFilePath == null) {
                                ToastUtils.showLong("请按提示要求上传申报附件。");
                                return;
                            }
                            bean.setAttachment(new File(attachmentFilePath));
                        }
                    }
                    // set gps
                    Position position = LocationUtils.getLatestLocation(LocationUtils.Coordinate.WGS84);
                    // The position comes from LocationUtils in WGS84 coordinates.
                    bean.setLongitude(position.getLongitude());
                    bean.setLatitude(position.getLatitude());
                    // submit
                    maskDialogUtils.showMask();
                    reportService.withContext(mContext).submitReport(bean, new ServiceObserver<SubmitReportResult>(){

                        @Override
                        public void onSuccess(Context serviceContext, SubmitReportResult submitReportResult) {
                            // The capture dialog is hidden only on success, and the screen closes
                            // only once the user dismisses the success alert.
                            if(captureDialog.isShowing()) {
                                captureDialog.hide();
                            }
                            alertDialogUtils.alert("过闸申报提交成功，等待审核成功后请及时缴纳过闸费。", view -> {
                                finish();
                            });
                        }

                        @Override
                        public void onFailed(Context serviceContext, String errorMessage) {
                            // A failed upload keeps the screen and the captured attachment, so the
                            // user can submit again without capturing again.
                            alertDialogUtils.alert(String.format("过闸申报提交失败：%s", errorMessage));
                        }

                        @Override
                        public void onCompleted(Context serviceContext) {
                            maskDialogUtils.hideMask();
                        }
                    });
                }
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                ToastUtils.showLong(errorMessage);
            }

            @Override
            public void onCompleted(Context context) {
                maskDialogUtils.hideMask();
            }
        });
    }


    /**
     * 校验
     */
    private boolean validate() {
        // Reads every value from the widgets rather than trusting the fields the listeners keep,
        // and writes each back into its report field. It stops at the first problem with a toast,
        // or with an inline error on the freeboard field.
        Object shipLock = shipLockListSpinner.getSelectedItem();
        String errorMessage = validShipLock(shipLock);
        if (StringUtils.isNotBlank(errorMessage)) {
            ToastUtils.showLong(errorMessage);
            return false;
        } else {
            reportShipLock = (ShipLockSelectVO) shipLock;
        }

        int directionRBID = directionRG.getCheckedRadioButtonId();
        if (R.id.rb_direction_up == directionRBID) {
            reportDirection = ServiceConstants.Direction.UP;
        } else if (R.id.rb_direction_down == directionRBID) {
            reportDirection = ServiceConstants.Direction.DOWN;
        } else {
            errorMessage = "请选择上/下行";
            ToastUtils.showLong(errorMessage);
            return false;
        }
        // The load state is read before the cargo type because validCargoType judges the cargo
        // code against reportShipLoadState.
        int shipLoadStateRBID = shipLoadStateRG.getCheckedRadioButtonId();
        if (R.id.rb_shiploadstate_empty == shipLoadStateRBID) {
            reportShipLoadState = ServiceConstants.ShipLoadState.EMPTY;
        } else if (R.id.rb_shiploadstate_full == shipLoadStateRBID) {
            reportShipLoadState = ServiceConstants.ShipLoadState.FULL;
        } else {
            errorMessage = "请选择载重状态";
            ToastUtils.showLong(errorMessage);
            return false;
        }
        Object cargoType = cargoTypeListSpinner.getSelectedItem();
        errorMessage = validCargoType(cargoType);
        if (StringUtils.isNotBlank(errorMessage)) {
            ToastUtils.showLong(errorMessage);
            return false;
        } else {
            reportCargoType = (CargoTypeVO) cargoType;
        }
        String reportReservedFreeboardStr = reservedFreeboardET.getText().toString();
        errorMessage = validReservedFreeboard(reportReservedFreeboardStr);
        if (StringUtils.isNotBlank(errorMessage)) {
            reservedFreeboardET.requestFocus();
            reservedFreeboardET.setError(errorMessage);
            return false;
        } else {
            // Stores the parsed number that needReportAttachment and submitReport read.
            reportReservedFreeboard = Integer.valueOf(reportReservedFreeboardStr);
        }

        return true;
    }

    /**
     * Returns an empty string when the item is a lock; callers treat any non-blank result as the
     * error to show.
     */
    private String validShipLock(Object item) {
        String errorMessage = "";
        if (!(item instanceof ShipLockSelectVO)) {
            errorMessage = "请选择升船机";
        }
        return errorMessage;
    }

    /**
     * Applies the same 0000 rules as the cargo spinner listener, but here a breach blocks
     * submission. FULL with 0000 and EMPTY with any other code both return a message.
     */
    private String validCargoType(Object item) {
        String errorMessage = "";
        if (!(item instanceof CargoTypeVO)) {
            errorMessage = "请选择货物类型";
        } else {
            // load state  full requires a normal cargo type
            CargoTypeVO cargoType = (CargoTypeVO) item;
            if (ServiceConstants.ShipLoadState.FULL.equals(reportShipLoadState)) {
                if (StringUtils.equals(cargoType.getCargoTypeCode(), "0000")) {
                    errorMessage = "请选择货物类型";
                }

            } else if (ServiceConstants.ShipLoadState.EMPTY.equals(reportShipLoadState)) {
                // load state  empty allows only none cargo type
                if (!StringUtils.equals(cargoType.getCargoTypeCode(), "0000")) {
                    errorMessage = "空船申报请选择无货物";
                }

            }
        }
        return errorMessage;
    }

    /**
     * An empty string gets the empty-value message and a whitespace-only one gets the
     * incorrect-value message; anything else passes on to the integer parse in validate.
     */
    private String validReservedFreeboard(String reportReservedFreeboard) {
        String errorMessage = "";
        if (StringUtils.isEmpty(reportReservedFreeboard)) {
           errorMessage = "预留干舷不能为空";
        } else if (StringUtils.isBlank(reportReservedFreeboard)) {
            errorMessage = "预留干舷不正确";
        }
        return errorMessage;
    }

    /**
     * Only alerts, and never blocks submission itself. A disabled service gives one message;
     * otherwise, with a time restriction, an alert appears when CommonUtils.isInTimeRange finds
     * the current time outside getTimeStart to getTimeEnd.
     */
    private void checkShipLockEtcServiceStatus(ShipLockSelectVO shipLock) {
        shipLockService.getShipLockAppReportServiceStatus(shipLock.getShipLockId(), new ServiceObserver<ShipLockAppReportServiceStatusVO>() {
            @Override
            public void onSuccess(Context context, ShipLockAppReportServiceStatusVO shipLockAppReportServiceStatusVO) {
                currentShipLockAppReportServiceStatus = shipLockAppReportServiceStatusVO;
                if (!shipLockAppReportServiceStatusVO.isServiceEnabled()) {
                    alertDialogUtils.alert(String.format("“%s”ETC服务暂不可用，请选择其他船闸或上岸缴费！", shipLock.getShipLockName()));
                } else {
                    if (shipLockAppReportServiceStatusVO.isTimeRestricted()) {
                        if (!CommonUtils.isInTimeRange(shipLockAppReportServiceStatusVO.getTimeStart(), shipLockAppReportServiceStatusVO.getTimeEnd())) {
                            alertDialogUtils.alert(String.format("“%s”提供%s~%s内ETC过闸服务，当前无法提交过闸申报！", shipLock.getShipLockName(), shipLockAppReportServiceStatusVO.getTimeStart(), shipLockAppReportServiceStatusVO.getTimeEnd()));
                        }
                    }
                }
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                ToastUtils.showLong("获取船闸ETC过闸服务状态失败，请稍后再试。");
            }
        });
    }

    /**
     * Clears the stored attachment and the dialog preview first, so a capture made for another
     * lock or load state is never sent with this one. On failure the previous configuration stays
     * in currentShipLockAppReportAttachmentConfig.
     */
    private void checkShipLockReportAttachmentConfig(ShipLockSelectVO shipLock, Short shipLoadState) {
        attachmentType = null;
        attachmentFilePath = null; // clear
        captureDialog.refreshPreview("image", null, null);
        shipLockService.withContext(this).getShipLockAppReportAttachmentConfig(shipLock.getShipLockId(), shipLoadState, new ServiceObserver<ShipLockAppReportAttachmentConfigVO>() {
            @Override
            public void onSuccess(Context context, ShipLockAppReportAttachmentConfigVO shipLockAppReportAttachmentConfigVO) {
                currentShipLockAppReportAttachmentConfig = shipLockAppReportAttachmentConfigVO;
                if (shipLockAppReportAttachmentConfigVO.isRequireAttachments()) {
                    // 预留干舷条件在提交时由needReportAttachment判断
                }

            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                ToastUtils.showLong("获取船闸申报附件设置失败，请稍后再试。");
            }
        });
    }

    /********************************************************************************
     * CAPTURE
     ********************************************************************************/
    CaptureDialog captureDialog;
    private PreviewImageDialog previewImageDialog;
    private PreviewVideoDialog previewVideoDialog;

    /**
     * These two codes tell the photo result from the video result in onActivityResult.
     */
    private static final int REQUEST_CODE_CAMERA_IMAGE = 1888;
    private static final int REQUEST_CODE_CAMERA_VIDEO = 1889;


    /**
     * Set by capture and read by startCapture, including after the permission round trip.
     */
    private String mCaptureType = null;
    private String mMarkTextTitle = "";
    /**
     * Start non-null so that onActivityResult can read them even before any parse has replaced
     * them.
     */
    private CaptureImageParams mCaptureImageParams = new CaptureImageParams();
    private CaptureVideoParams mCaptureVideoParams = new CaptureVideoParams();
    /**
     * Taken just before the recorder launches and passed to VideoUtils.markTime together with the
     * duration.
     */
    private Date mCaptureVideoStartTime = null;
    private int mCaptureVideoDuration = Constants.CAPTURE_VIDEO_DEFALT_DURATION; //5秒

    private Uri captureVideoThumbnailUri = null;

    /**
     * Both are set together only after a successful watermark and cleared together by a
     * configuration reload or a failed video mark; submitReport needs both.
     */
    private String attachmentType; // image/video
    private String attachmentFilePath; // capture saved path

    /**
     * Parses the params for the given capture type. A parse failure falls back to default params,
     * and a blank JSON resets both param objects. On Android M and later, capture starts only if
     * CAMERA is already granted; otherwise the permission request is made and capture starts from
     * onRequestPermissionsResult once it is granted.
     */
    public void capture(String captureType, String captureParamsJson) {
        /**
         captureType:
         image/video/....

         captureParamsJson:
         {
         "markTextTitle":"xx船"
         }
         */
        mCaptureType = captureType;
        // Only the parameters for the requested type are replaced; those for the other type keep
        // their previous value.
        if (StringUtils.isNotBlank(captureParamsJson)) {
            switch (captureType) {
                case "image":
                    try {
                        mCaptureImageParams = GsonUtils.getObject(captureParamsJson, CaptureImageParams.class);
                    } catch (Exception e) {
                        Logger.t(TAG).d("抓拍照片参数解析失败。[captureParamsJson=%s]", captureParamsJson);
                        mCaptureImageParams = new CaptureImageParams();
                    }
                    break;
                case "video":
                    try {
                        mCaptureVideoParams = GsonUtils.getObject(captureParamsJson, CaptureVideoParams.class);
                    } catch (Exception e) {
                        Logger.t(TAG).d("抓拍视频参数解析失败。[captureParamsJson=%s]", captureParamsJson);
                        mCaptureVideoParams = new CaptureVideoParams();
                    }
                    break;
            }
        } else {
            mCaptureImageParams = new CaptureImageParams();
            mCaptureVideoParams = new CaptureVideoParams();
        }

        // check runtime permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only CAMERA is checked, though three permissions are requested; request code 1 ties
            // the answer to onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // 申请权限：之前拒绝过也再次申请，系统只在用户选择不再询问后不再弹出
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            } else {
                // 已允许使用摄像头权限则直接抓拍
                startCapture();
            }
        } else {
            startCapture();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 摄像头权限获准后继续抓拍
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // grantResults[0] is the CAMERA answer because CAMERA comes first in the requested
            // array; the storage answers are not looked at.
            startCapture();
        }
    }

    /**
     * Does nothing for any capture type other than image or video.
     */
    private void startCapture() {
        if ("image".equals(mCaptureType)) {
            startCapturePhoto();
        } else if ("video".equals(mCaptureType)) {
            startCaptureVideo();
        }
    }

    /**
     * Deletes any earlier capture at the fixed path, so a leftover file cannot pass for a new
     * photo; onActivityResult loads from that same path.
     */
    private void startCapturePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 是否有系统拍照APP
        if (intent.resolveActivity(getPackageManager()) == null) {
            com.allen.library.utils.ToastUtils.showToast("目前无法完成拍摄");
            return;
        }
        // ready path - dir & file
        File file = new File(Constants.CAPTURE_IMAGE_PATH);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        if (file.exists()) file.delete();  // clean

        Uri fileuri;
        // Lollipop and later pass a FileProvider content URI with a write-grant flag. Older
        // versions pass a file URI and grant access to each app that can handle the intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fileuri = FileProvider.getUriForFile(this,
                    Constants.FILE_PROVIDER_AUTHORITIES, file);
        } else {
            fileuri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileuri);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            List<ResolveInfo> resInfoList = getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, fileuri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
        startActivityForResult(intent, REQUEST_CODE_CAMERA_IMAGE);
    }

    private void startCaptureVideo() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // 是否有系统录制APP
        if (intent.resolveActivity(getPackageManager()) == null) {
            com.allen.library.utils.ToastUtils.showToast("目前无法完成拍摄");
            return;
        }
        // ready path - dir & file
        File file = new File(Constants.CAPTURE_VIDEO_PATH);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        if (file.exists()) file.delete();  // clean

        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fileUri = FileProvider.getUriForFile(this,
                    Constants.FILE_PROVIDER_AUTHORITIES, file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        // Quality 1 asks for high quality; the duration limit comes from the parsed parameters,
        // replaced by defaults if they are null.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        if (mCaptureVideoParams == null) mCaptureVideoParams = new CaptureVideoParams();
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, mCaptureVideoParams.getDuration());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            List<ResolveInfo> resInfoList = getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, fileUri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
        // Recorded right before launch, so the time mark starts close to when recording began.
        mCaptureVideoStartTime = new Date();
        startActivityForResult(intent, REQUEST_CODE_CAMERA_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                // Example: with a reported degree of 90 the photo is turned by 90 degrees and
                // compressed. It is then marked with the title, a line break and the time, or with
                // the time alone when the title is blank.
                Bitmap bitmap = ImageUtils.loadBitmap(Constants.CAPTURE_IMAGE_PATH);
                if (bitmap == null) {
                    com.allen.library.utils.ToastUtils.showToast("照片未拍摄成功");
                    return;
                }
                // The previous marked file is removed before saveBitmap writes the new one to the
                // same path.
                File sampleFile = new File(Constants.CAPTURE_IMAGE_MARKED_PATH);
                if (sampleFile.exists()) sampleFile.delete();  // clean

                // 处理拍照旋转
                int degree = ImageUtils.getBitmapDegree(Constants.CAPTURE_IMAGE_PATH);
                if (degree > 0) {
                    bitmap = ImageUtils.rotateBitmapByDegree(bitmap, degree);
                }
                bitmap = ImageUtils.compress(bitmap);
                // 添加文字水印
                String timestr = new SimpleDateFormat(Constants.CAPTURE_WATERMARK_TIME_FORMAT_PATTERN).format(new Date());
                String text = mCaptureImageParams != null && StringUtils.isNotBlank(mCaptureImageParams.getMarkTextTitle()) ?
                        mCaptureImageParams.getMarkTextTitle() + "\r\n" + timestr : timestr;
                Bitmap markedBitmap = ImageUtils.AddWatermark(bitmap, text, null);

                ImageUtils.saveBitmap(markedBitmap, Constants.CAPTURE_IMAGE_MARKED_PATH);

                // preview
                captureDialog.refreshPreview("image", Constants.CAPTURE_IMAGE_MARKED_PATH, null);
                // The attachment is recorded only after the marked file has been saved.
                attachmentType = "image";
                attachmentFilePath = Constants.CAPTURE_IMAGE_MARKED_PATH;
            }
        } else if (requestCode == REQUEST_CODE_CAMERA_VIDEO) {
            if (resultCode == Activity.RESULT_OK) {
                if (mCaptureVideoParams == null) mCaptureVideoParams = new CaptureVideoParams();
                File sampleFile = new File(Constants.CAPTURE_VIDEO_MARKED_PATH);
                if (sampleFile.exists()) sampleFile.delete();  // clean

                // The mask stays up until markTime calls back. Both callbacks hide it through
                // runOnUiThread, and the success callback also posts the preview refresh there.
                maskDialogUtils.showMask();
                VideoUtils.markTime(Constants.CAPTURE_VIDEO_PATH, Constants.CAPTURE_VIDEO_MARKED_PATH,
                        mCaptureVideoParams.getMarkTextTitle(), mCaptureVideoStartTime, mCaptureVideoParams.getDuration(),
                        new VideoUtils.MarkTimeCallBack() {
                            @Override
                            public void onSuccess() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // preview
                                        maskDialogUtils.hideMask();

                                        captureDialog.refreshVideoPreview(Constants.CAPTURE_VIDEO_MARKED_PATH);
                                    }
                                });
                                // Only a successful mark records the video as the attachment. On
                                // failure the fields are cleared, since the earlier marked file is
                                // already deleted.
                                attachmentType = "video";
                                attachmentFilePath = Constants.CAPTURE_VIDEO_MARKED_PATH;
                            }

                            @Override
                            public void onFailed() {
                                attachmentType = null;
                                attachmentFilePath = null;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        maskDialogUtils.hideMask();
                                    }
                                });
                            }
                        });

            }


        }
    }

    /**
     * Always shows the fixed marked-image path, whatever attachmentFilePath holds.
     */
    public void previewCaptureImage() {
        previewImageDialog.show();
        previewImageDialog.setPreviewImage(Uri.fromFile(new File(Constants.CAPTURE_IMAGE_MARKED_PATH)));
    }


    /**
     * Always shows the fixed marked-video path, whatever attachmentFilePath holds.
     */
    public void previewCaptureVideo() {
        previewVideoDialog.show();
        previewVideoDialog.setIvPreviewVideo(Uri.fromFile(new File(Constants.CAPTURE_VIDEO_MARKED_PATH)));
    }
}
