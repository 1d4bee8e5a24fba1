/*
 * Displays a report detail as up to three labelled property lists: report info, audit info and
 * schedule info, each in its own RecyclerView backed by an ObjectPropertyAdapter. initView runs
 * ARouter injection, builds the dialogs and header, and sets up the three lists. initData then
 * picks a data source: it loads the detail from IReportService when initParamsJson is present,
 * otherwise it parses reportDetailJson or keeps the Serializable reportDetail extra.
 * refreshReportDetail hides the audit and schedule sections, always fills report info, and reveals
 * the other two sections only for certain report and schedule statuses. The parse helpers turn
 * ServiceConstants codes into display labels and give an empty string for unknown codes.
 */
package com.dorsarel.wuhangtong.app.ui.report;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belreto.wht.web.api.vo.report.ReportDetailVO;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.BaseActivity;
import com.dorsarel.wuhangtong.app.ui.component.objectproperty.ObjectProperty;
import com.dorsarel.wuhangtong.app.ui.component.objectproperty.ObjectPropertyAdapter;
import com.dorsarel.wuhangtong.app.ui.report.bean.ReportDetailInitParamsBean;
import com.dorsarel.wuhangtong.core.service.ServiceConstants;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.report.IReportService;
import com.dorsarel.wuhangtong.utils.AlertDialogUtils;
import com.dorsarel.wuhangtong.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Opened through ARouter at this path, with the detail source passed as reportDetailJson,
 * reportDetail or initParamsJson extras.
 */
@Route(path = "/ui/report/detail")
public class ReportDetailActivity extends BaseActivity {
    public static final String TAG = ReportDetailActivity.class.getName();


    @Autowired
    String reportId;
    /**
     * Used only when initParamsJson is blank; when it parses to an object, that object replaces
     * reportDetail.
     */
    @Autowired
    String reportDetailJson;
    /**
     * Detail passed as a Serializable extra; it can later be replaced by the parsed JSON or by the
     * service result.
     */
    @Autowired
    ReportDetailVO reportDetail;
    /**
     * JSON for ReportDetailInitParamsBean; when it is not blank it takes priority over both detail
     * extras and triggers a service fetch.
     */
    @Autowired
    String initParamsJson;
    /**
     * Resolved through ARouter during injection, not taken from the Intent.
     */
    @Autowired
    IReportService reportService;

    @BindView(R.id.tv_head_back)
    TextView headBackTV;
    @BindView(R.id.tv_head_title)
    TextView headTitleTV;
    @BindView(R.id.tv_head_action)
    TextView headActionTV;

    @BindView(R.id.cl_report_info)
    ConstraintLayout reportInfoContainerCL;
    @BindView(R.id.rlv_report_info)
    RecyclerView reportInfoRLV;
    /**
     * Each of the three adapters is created in initView and receives a whole new property list on
     * every refresh.
     */
    private ObjectPropertyAdapter reportInfoListAdapter;

    @BindView(R.id.cl_report_audit_info)
    ConstraintLayout reportAuditInfoContainerCL;
    @BindView(R.id.rlv_report_audit_info)
    RecyclerView reportAuditInfoRLV;
    private ObjectPropertyAdapter reportAuditInfoListAdapter;

    @BindView(R.id.cl_report_schedule_info)
    ConstraintLayout reportScheduleInfoContainerCL;
    @BindView(R.id.rlv_report_schedule_info)
    RecyclerView reportScheduleInfoRLV;
    private ObjectPropertyAdapter reportScheduleInfoListAdapter;


    private Context mContext;
    private AlertDialogUtils alertDialogUtils;
    /**
     * Covers the screen while the service request is pending; both callbacks hide it.
     */
    protected MaskDialogUtils maskDialogUtils;


    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // Fills every @Autowired field; initData reads initParamsJson, reportDetailJson and
        // reportService, so it depends on this having run.
        ARouter.getInstance().inject(mContext);
        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();
        headTitleTV.setText(getResources().getString(R.string.report_detail_title));
        // The action view is hidden, and onClick takes no action for it.
        headActionTV.setVisibility(View.GONE);
        headActionTV.setText(getResources().getString(R.string.report_detail_action));

        // report info list
        reportInfoRLV.setLayoutManager(new LinearLayoutManager(this));
        reportInfoListAdapter = new ObjectPropertyAdapter();
        reportInfoRLV.setAdapter(reportInfoListAdapter);
        reportInfoRLV.setItemAnimator(new DefaultItemAnimator());

        // audit info list
        reportAuditInfoRLV.setLayoutManager(new LinearLayoutManager(this));
        reportAuditInfoListAdapter = new ObjectPropertyAdapter();
        reportAuditInfoRLV.setAdapter(reportAuditInfoListAdapter);
        reportAuditInfoRLV.setItemAnimator(new DefaultItemAnimator());

        // schedule info list
        reportScheduleInfoRLV.setLayoutManager(new LinearLayoutManager(this));
        reportScheduleInfoListAdapter = new ObjectPropertyAdapter();
        reportScheduleInfoRLV.setAdapter(reportScheduleInfoListAdapter);
        reportScheduleInfoRLV.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void initData() {
        super.initData();

        if (StringUtils.isNotBlank(initParamsJson)) {
            // load the detail from the service using the init params
            initWithParams(initParamsJson);
        } else {
            // fall back to the detail passed in as JSON, else to the Serializable detail extra
            try {
                // A blank string skips parsing, so the Serializable extra is kept.
                if (StringUtils.isNotBlank(reportDetailJson)) {
                    // A parse exception is swallowed and leaves the Serializable extra in place,
                    // but JSON that parses to null, such as the literal null, replaces it with
                    // null.
                    this.reportDetail = new Gson().fromJson(reportDetailJson, ReportDetailVO.class);
                }
            } catch (Exception ignore) {

            }
            // If neither gives a detail (the JSON is missing, malformed or parses to null, and no
            // Serializable detail came), nothing is rendered and no message is shown.
            if (this.reportDetail != null) {
                refreshReportDetail(this.reportDetail);
            }
        }
    }

    /**
     * Parses the init params and, given a non-blank reportId, fetches the detail asynchronously;
     * otherwise it only shows a long toast.
     */
    private void initWithParams(String initParamsJson) {
        ReportDetailInitParamsBean paramsBean = null;
        try {
            // Malformed JSON throws and is ignored, leaving paramsBean null, so the else branch
            // below runs.
            paramsBean = new Gson().fromJson(initParamsJson, ReportDetailInitParamsBean.class);
        } catch (Exception ignore) {

        }
        if (paramsBean != null
                && !StringUtils.isBlank(paramsBean.getReportId())) {
            // Shown before the request; each callback hides it first, so the mask is removed on
            // success, empty result and failure alike.
            maskDialogUtils.showMask();

            reportService.getReportDetail(paramsBean.getReportId(), new ServiceObserver<ReportDetailVO>() {
                @Override
                public void onSuccess(Context context, ReportDetailVO gotReportDetail) {
                    maskDialogUtils.hideMask();
                    if (gotReportDetail != null) {
                        // Stored before rendering so the field matches what is on screen.
                        reportDetail = gotReportDetail;
                        refreshReportDetail(reportDetail);
                    } else {
                        // A successful call with no detail shows a toast and leaves the current
                        // views unchanged.
                        ToastUtils.showLong("\u672a\u83b7\u53d6\u5230\u7533\u62a5\u8be6\u60c5\u4fe1\u606f\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002");
                    }
                }

                @Override
                public void onFailed(Context context, String errMsg) {
                    maskDialogUtils.hideMask();
                    // The service's error message is appended to the fixed prefix.
                    ToastUtils.showLong("\u83b7\u53d6\u7533\u62a5\u8be6\u60c5\u4fe1\u606f\u5931\u8d25\uff1a" + errMsg);
                }
            });

        } else {
            ToastUtils.showLong("\u53c2\u6570\u65e0\u6548\uff0c\u521d\u59cb\u5316\u6570\u636e\u5931\u8d25\u3002");
        }

    }

    /**
     * Both optional sections are reset to GONE first, so a re-render after a status change leaves
     * no stale section visible.
     */
    private void refreshReportDetail(ReportDetailVO detail) {
        reportAuditInfoContainerCL.setVisibility(View.GONE);
        reportScheduleInfoContainerCL.setVisibility(View.GONE);

        // Report info is filled for every status; only the two sections below depend on status.
        this.refreshReportInfo(detail);

        // audit info is shown once the report is past submission and waiting
        if (!Arrays.asList(ServiceConstants.ReportStatus.NOT_SUBMITTED, ServiceConstants.ReportStatus.AUDIT_WAITING)
                .contains(detail.getReportStatus())) {
            // For example, a status of AUDIT_FAILED or AUDIT_SUCCESS matches neither listed value,
            // so the audit section is shown.
            reportAuditInfoContainerCL.setVisibility(View.VISIBLE);
            this.refreshReportAuditInfo(detail);

        }

        // schedule info is shown for approved reports that need scheduling
        if (ServiceConstants.ReportStatus.AUDIT_SUCCESS == detail.getReportStatus()
                && ServiceConstants.ScheduleStatus.NO_NEED != detail.getScheduleStatus()) {
            // Needs both an AUDIT_SUCCESS report status and a schedule status other than NO_NEED.
            reportScheduleInfoContainerCL.setVisibility(View.VISIBLE);
            this.refreshReportScheduleInfo(detail);
        }
    }

    /**
     * Builds rows in a fixed order: ship, ship lock, direction, load state, cargo type, reserved
     * freeboard and status, then submit time unless the report is NOT_SUBMITTED.
     */
    private void refreshReportInfo(ReportDetailVO detail) {
        List<ObjectProperty> properties = new ArrayList<>();
        properties.add(new ObjectProperty("\u8239\u8236", detail.getShipName()));
        properties.add(new ObjectProperty("\u8239\u95f8", detail.getShipLockName()));
        properties.add(new ObjectProperty("\u4e0a/\u4e0b\u884c", this.parseDirection(detail.getDirection())));
        properties.add(new ObjectProperty("\u8f7d\u91cd\u72b6\u6001", this.parseShipLoadState(detail.getShipLoadState())));
        properties.add(new ObjectProperty("\u8d27\u7269\u7c7b\u578b", detail.getCargoTypeName()));
        // Three decimals with Locale.CHINA plus a metre suffix, so 1.5 becomes "1.500 m".
        properties.add(new ObjectProperty("\u9884\u7559\u5e72\u8237", String.format(Locale.CHINA, "%.3f m", detail.getReservedFreeboard())));
        properties.add(new ObjectProperty("\u72b6\u6001", this.parseReportStatus(detail.getReportStatus())));
        // NOT_SUBMITTED reports get no submit-time row; TimeUtils.date2String uses its default
        // date pattern.
        if (ServiceConstants.ReportStatus.NOT_SUBMITTED != detail.getReportStatus()) {
            properties.add(new ObjectProperty("\u63d0\u4ea4\u65f6\u95f4", TimeUtils.date2String(detail.getSubmitTime())));
        }
        // Replaces the whole list, and notifyDataSetChanged redraws every row.
        reportInfoListAdapter.setProperties(properties);
        reportInfoListAdapter.notifyDataSetChanged();

    }

    /**
     * A failed audit shows only the note and the audit time; other statuses show weight-ton class,
     * tonnage and amount, then the note only if it is non-empty, then the audit time.
     */
    private void refreshReportAuditInfo(ReportDetailVO detail) {
        List<ObjectProperty> properties = new ArrayList<>();
        if (ServiceConstants.ReportStatus.AUDIT_FAILED != detail.getReportStatus()) {
            properties.add(new ObjectProperty("\u8f7d\u91cd\u5428\u7c7b\u578b", detail.getWeighttonClassName()));
            // Objects.toString with an empty default keeps a null tonnage from printing "null", so
            // only the unit suffix remains.
            properties.add(new ObjectProperty("\u5428\u4f4d", Objects.toString(detail.getTonnage(), "") + " \u5428"));
            properties.add(new ObjectProperty("\u8fc7\u95f8\u8d39", Objects.toString(detail.getAmount(), "") + " \u5143"));
        }

        if (ServiceConstants.ReportStatus.AUDIT_FAILED == detail.getReportStatus()
                || StringUtils.isNoneEmpty(detail.getAuditNote())) {
            properties.add(new ObjectProperty("\u5ba1\u6838\u8bf4\u660e", detail.getAuditNote()));

        }
        // The audit-time row is added in every case, last.
        properties.add(new ObjectProperty("\u5ba1\u6838\u65f6\u95f4", TimeUtils.date2String(detail.getAuditTime())));
        reportAuditInfoListAdapter.setProperties(properties);
        reportAuditInfoListAdapter.notifyDataSetChanged();

    }

    private void refreshReportScheduleInfo(ReportDetailVO detail) {
        List<ObjectProperty> properties = new ArrayList<>();
        // A single row; a null schedule number shows as an empty string before the unit-free
        // value.
        properties.add(new ObjectProperty("\u8fc7\u95f8\u6392\u5e8f\u53f7", Objects.toString(detail.getScheduleNumber(), "")));
        reportScheduleInfoListAdapter.setProperties(properties);
        reportScheduleInfoListAdapter.notifyDataSetChanged();

    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_detail;
    }



    /**
     * Both header views are bound to this handler, but only the back view acts, closing the
     * screen.
     */
    @Override
    @OnClick({R.id.tv_head_back,
            R.id.tv_head_action})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_head_back) {
            finish();
        }
    }



    /**
     * Compares with equals on the constant, so a null or unknown code returns an empty string
     * instead of throwing.
     */
    private String parseDirection(Short direction) {
        if (ServiceConstants.Direction.UP.equals(direction)) {
            return "\u4e0a\u884c";
        } else if (ServiceConstants.Direction.DOWN.equals(direction)) {
            return "\u4e0b\u884c";
        } else {
            return "";
        }
    }

    /**
     * Same pattern as parseDirection, for the EMPTY and FULL load states.
     */
    private String parseShipLoadState(Short loadState) {
        if (ServiceConstants.ShipLoadState.EMPTY.equals(loadState)) {
            return "\u7a7a\u8239";
        } else if (ServiceConstants.ShipLoadState.FULL.equals(loadState)) {
            return "\u91cd\u8239";
        } else {
            return "";
        }
    }

    /**
     * Covers the four report statuses that refreshReportDetail checks; any other code shows as
     * blank.
     */
    private String parseReportStatus(Short reportStatus) {
        if (ServiceConstants.ReportStatus.AUDIT_FAILED.equals(reportStatus)) {
            return "\u5ba1\u6838\u672a\u901a\u8fc7";
        } else if (ServiceConstants.ReportStatus.NOT_SUBMITTED.equals(reportStatus)) {
            return "\u672a\u63d0\u4ea4";
        } else if (ServiceConstants.ReportStatus.AUDIT_WAITING.equals(reportStatus)) {
            return "\u5ba1\u6838\u4e2d";
        } else if (ServiceConstants.ReportStatus.AUDIT_SUCCESS.equals(reportStatus)) {
            return "\u5df2\u5ba1\u6838";
        } else {
            return "";
        }
    }

    /**
     * Maps the five schedule codes to labels; null or unknown codes give an empty string.
     */
    private String parseScheduleStatus(Short scheduleStatus) {
        if (ServiceConstants.ScheduleStatus.NO_NEED.equals(scheduleStatus)) {
            return "\u5df2\u5b8c\u6210";
        } else if (ServiceConstants.ScheduleStatus.NOT_ARRANGED.equals(scheduleStatus)) {
            return "\u672a\u6392\u6321";
        } else if (ServiceConstants.ScheduleStatus.ARRANGED.equals(scheduleStatus)) {
            return "\u5df2\u6392\u6321";
        } else if (ServiceConstants.ScheduleStatus.SCHEDULED.equals(scheduleStatus)) {
            return "\u5df2\u8c03\u5ea6";
        } else if (ServiceConstants.ScheduleStatus.FINISHED.equals(scheduleStatus)) {
            return "\u5df2\u5b8c\u6210";
        } else {
            return "";
        }

    }

}
