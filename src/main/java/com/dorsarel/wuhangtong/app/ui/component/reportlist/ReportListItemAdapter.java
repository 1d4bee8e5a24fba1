/*
 * Shows reports in a RecyclerView, each row with a creation time, a status label, a summary of
 * lock name, direction and load, and action controls. Binding turns the report's closed flag,
 * report status and schedule status into the status text and into which of the refresh, delete and
 * cancel controls are shown. The detail button keeps whatever visibility the layout gives it.
 * Clicks on the summary and on each control go to the one OnReportListItemClickListener with the
 * row's position at click time, and getItem turns that position back into a report. The list is
 * held by reference, and addItems extends it.
 */
package com.dorsarel.wuhangtong.app.ui.component.reportlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belreto.wht.web.api.vo.report.ReportListVO;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.core.service.ServiceConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * ReportListItemAdapter
 *
 *
 */
public class ReportListItemAdapter extends RecyclerView.Adapter<ReportListItemAdapter.ViewHolder> {

    /**
     * 上下文
     */
    private Context context;

    /**
     * 报表列表项列表
     */
    private List<ReportListVO> reportList;

    /**
     * 报表项事件监听
     */
    private OnReportListItemClickListener onReportListItemClickListener;

    public void setOnReportListItemClickListener(OnReportListItemClickListener onReportListItemClickListener) {
        this.onReportListItemClickListener = onReportListItemClickListener;
    }

    public ReportListItemAdapter(Context context, List<ReportListVO> reportList) {
        this.context = context;
        this.reportList = reportList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Handlers are attached once per holder and read the listener and the position at click
        // time. That lets one holder serve any row it is recycled for, and lets the listener be
        // set after holders exist.
        holder.reportInfoTV.setOnClickListener((v) -> onReportListItemClickListener.onClick(v, holder.getAdapterPosition()));
        holder.refreshIV.setOnClickListener((v) -> onReportListItemClickListener.onRefresh(v, holder.getAdapterPosition()));
        holder.deleteIV.setOnClickListener((v) -> onReportListItemClickListener.onDelete(v, holder.getAdapterPosition()));
        holder.detailBTN.setOnClickListener((v) -> onReportListItemClickListener.onDetail(v, holder.getAdapterPosition()));
        holder.cancelBTN.setOnClickListener((v) -> onReportListItemClickListener.onCancel(v, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ReportListVO report = reportList.get(position);
        if (report != null) {
            viewHolder.itemView.setTag(report);
            // TimeUtils formats the creation date with that library's default pattern.
            viewHolder.createTimeTV.setText(TimeUtils.date2String(report.getCreateTime()));
            viewHolder.statusTV.setText(makeReportStatus(report));
            viewHolder.reportInfoTV.setText(makeReportInfo(report));

            // Every bind sets the three text views back to white, so a recycled holder keeps no
            // background that was set for another row.
            int bgColor = Utils.getApp().getResources().getColor(R.color.white);
            viewHolder.createTimeTV.setBackgroundColor(bgColor);
            viewHolder.statusTV.setBackgroundColor(bgColor);
            viewHolder.reportInfoTV.setBackgroundColor(bgColor);

            // 默认显示操作区域
            viewHolder.reportActionsCL.setVisibility(View.VISIBLE);

            // 判断是否显示刷新按钮
            if (needRefresh(report)) {
                viewHolder.refreshIV.setVisibility(View.VISIBLE);
            } else {
                // Drops any animation attached to the icon, so a recycled holder whose row hides
                // refresh carries none over.
                viewHolder.refreshIV.setAnimation(null);
                viewHolder.refreshIV.setVisibility(View.GONE);
            }
            // 判断是否显示删除按钮
            if (needDelete(report)) {
                viewHolder.deleteIV.setVisibility(View.VISIBLE);
            } else {
                viewHolder.deleteIV.setVisibility(View.GONE);
            }
            // 判断是否显示取消按钮
            if (needCancel(report)) {
                viewHolder.cancelBTN.setVisibility(View.VISIBLE);
            } else {
                viewHolder.cancelBTN.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

    public void setItems(List<ReportListVO> reportList) {
        // A null list is ignored and the old one is kept. Neither this method nor addItems
        // notifies the RecyclerView, so the caller must do that after changing the data.
        if (reportList != null) {
            this.reportList = reportList;
        }
    }

    public void addItems(List<ReportListVO> reportList) {
        if (reportList != null) {
            if (this.reportList == null) {
                this.reportList = new ArrayList<>();
            }
            // Appends into the list object currently held. That is the caller's own list when it
            // came from the constructor or setItems.
            this.reportList.addAll(reportList);
        }
    }

    public ReportListVO getItem(int position) {
        if (this.reportList == null) {
            return null;
        }
        // Out-of-range positions give null instead of throwing. For example, -1, which
        // getAdapterPosition returns for a holder whose position is unknown, yields null.
        if (position < 0 || position >= this.reportList.size()) {
            return null;
        }
        return this.reportList.get(position);
    }

    private boolean needRefresh(@NonNull ReportListVO report) {
        // Refresh is offered only for a report that is not closed and is waiting for audit. A null
        // closed flag counts as not closed here, unlike in needCancel.
        if (Objects.equals(ServiceConstants.PasslockOrderClosed.YES, report.getClosed())) {
            return false;
        }
        return Objects.equals(ServiceConstants.ReportStatus.AUDIT_WAITING, report.getReportStatus());
    }

    private boolean needDelete(@NonNull ReportListVO report) {
        // Delete shows for a closed report or for one whose audit failed. Any other open report,
        // including one whose audit succeeded, gets false.
        if (Objects.equals(ServiceConstants.PasslockOrderClosed.YES, report.getClosed())) {
            return true;
        }
        if (Objects.equals(ServiceConstants.ReportStatus.AUDIT_FAILED, report.getReportStatus())) {
            return true;
        }
        if (Objects.equals(ServiceConstants.ReportStatus.AUDIT_SUCCESS, report.getReportStatus())) {
            return Objects.equals(ServiceConstants.PasslockOrderClosed.YES, report.getClosed());
        }
        return false;
    }

    private boolean needCancel(@NonNull ReportListVO report) {
        // Cancel needs the closed flag to equal NO exactly, so a null flag hides it. The report
        // must also be either not submitted or waiting for audit.
        if (!Objects.equals(ServiceConstants.PasslockOrderClosed.NO, report.getClosed())) {
            return false;
        }
        return Arrays.asList(ServiceConstants.ReportStatus.NOT_SUBMITTED, ServiceConstants.ReportStatus.AUDIT_WAITING).contains(report.getReportStatus());
    }

    private String makeReportStatus(ReportListVO reportVO) {
        if (reportVO == null) {
            return "";
        }
        // Only an open report gets a live label: the schedule status once its audit succeeded, the
        // report status otherwise. A closed or null flag gives the cancelled label. For example,
        // closed NO, status AUDIT_SUCCESS and schedule ARRANGED show the arranged label.
        if (Objects.equals(ServiceConstants.PasslockOrderClosed.NO, reportVO.getClosed())) {
            if (Objects.equals(ServiceConstants.ReportStatus.AUDIT_SUCCESS, reportVO.getReportStatus())) {
                return parseScheduleStatus(reportVO.getScheduleStatus());
            } else {
                return parseReportStatus(reportVO.getReportStatus());
            }
        }
        return "已取消";
    }

    private String makeReportInfo(ReportListVO reportVO) {
        if (reportVO == null) {
            return "";
        }
        // eg：一号引河船闸 下行 重船
        return String.format("%s %s %s", reportVO.getShipLockName(), parseDirection(reportVO.getDirection()), parseShipLoadState(reportVO.getShipLoadState()));
    }

    private String parseDirection(Short direction) {
        if (ServiceConstants.Direction.UP.equals(direction)) {
            return "上行";
        } else if (ServiceConstants.Direction.DOWN.equals(direction)) {
            return "下行";
        }
        return "";
    }

    private String parseShipLoadState(Short shipLoadState) {
        if (ServiceConstants.ShipLoadState.EMPTY.equals(shipLoadState)) {
            return "空船";
        } else if (ServiceConstants.ShipLoadState.FULL.equals(shipLoadState)) {
            return "重船";
        }
        return "";
    }

    private String parseReportStatus(Short reportStatus) {
        if (ServiceConstants.ReportStatus.AUDIT_FAILED.equals(reportStatus)) {
            return "审核未通过";
        } else if (ServiceConstants.ReportStatus.NOT_SUBMITTED.equals(reportStatus)) {
            return "未提交";
        } else if (ServiceConstants.ReportStatus.AUDIT_WAITING.equals(reportStatus)) {
            return "审核中";
        } else if (ServiceConstants.ReportStatus.AUDIT_SUCCESS.equals(reportStatus)) {
            return "已审核";
        }
        return "";
    }

    private String parseScheduleStatus(Short scheduleStatus) {
        // NO_NEED and FINISHED both map to the same completed label. Any value not matched here
        // gives an empty string.
        if (ServiceConstants.ScheduleStatus.NO_NEED.equals(scheduleStatus)) {
            return "已完成";
        } else if (ServiceConstants.ScheduleStatus.NOT_ARRANGED.equals(scheduleStatus)) {
            return "未排挡";
        } else if (ServiceConstants.ScheduleStatus.ARRANGED.equals(scheduleStatus)) {
            return "已排挡";
        } else if (ServiceConstants.ScheduleStatus.SCHEDULED.equals(scheduleStatus)) {
            return "已调度";
        } else if (ServiceConstants.ScheduleStatus.FINISHED.equals(scheduleStatus)) {
            return "已完成";
        }
        return "";
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the same view as the base class's itemView, which this field hides, so
         * viewHolder.itemView in the adapter reads this field.
         */
        private View itemView;
        /**
         * 申请时间
         */
        private TextView createTimeTV;
        /**
         * 申请状态
         */
        private TextView statusTV;
        /**
         * 申请信息
         */
        private TextView reportInfoTV;
        /**
         * 申请操作
         */
        private ConstraintLayout reportActionsCL;
        /**
         * 刷新
         */
        private ImageView refreshIV;
        /**
         * 删除
         */
        private ImageView deleteIV;
        /**
         * 详情
         */
        private Button detailBTN;
        /**
         * 取消
         */
        private Button cancelBTN;

        public ViewHolder(View view) {
            super(view);
            itemView = view;
            createTimeTV = view.findViewById(R.id.tv_report_createtime);
            statusTV = view.findViewById(R.id.tv_report_status);
            reportInfoTV = view.findViewById(R.id.tv_report_info);
            reportActionsCL = view.findViewById(R.id.cl_report_actions);
            refreshIV = view.findViewById(R.id.iv_report_refresh);
            deleteIV = view.findViewById(R.id.iv_report_delete);
            detailBTN = view.findViewById(R.id.btn_report_detail);
            cancelBTN = view.findViewById(R.id.btn_report_cancel);

            // Action views start hidden. onBindViewHolder then shows the action area and sets
            // refresh, delete and cancel for every non-null report, while the detail button keeps
            // the layout's visibility.
            reportActionsCL.setVisibility(View.GONE);
            refreshIV.setVisibility(View.GONE);
            deleteIV.setVisibility(View.GONE);
            cancelBTN.setVisibility(View.GONE);
        }
    }
}
