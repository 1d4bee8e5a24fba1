/*
 * Binds ReportFragment's four view fields to views found by id under the given root, and sets them
 * back to null on unbind. Each lookup requires both the view and its type, so a missing id or a
 * wrong class throws, naming the field in the message.
 */
package com.dorsarel.wuhangtong.app.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dorsarel.wuhangtong.R;

public class ReportFragment_ViewBinding implements Unbinder {
  private ReportFragment target;

  @UiThread
  public ReportFragment_ViewBinding(ReportFragment target, View source) {
    this.target = target;

    target.functionRLV = Utils.findRequiredViewAsType(source, R.id.rlv_function, "field 'functionRLV'", RecyclerView.class);
    target.latestReportContainerCL = Utils.findRequiredViewAsType(source, R.id.cl_latest_report_container, "field 'latestReportContainerCL'", ConstraintLayout.class);
    target.latestReportRLV = Utils.findRequiredViewAsType(source, R.id.rlv_latest_report, "field 'latestReportRLV'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.functionRLV = null;
    target.latestReportContainerCL = null;
    target.latestReportRLV = null;
    target.mapView = null;
  }
}
