/*
 * Binds ReportDetailActivity's view fields to the views found by id in its layout, and sends
 * clicks on the back and action header views to the activity's onClick. Binding can search the
 * window's decor view or a given root view. unbind clears every field and both listeners, and
 * throws if it is called a second time.
 */
package com.dorsarel.wuhangtong.app.ui.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsarel.wuhangtong.R;

public class ReportDetailActivity_ViewBinding implements Unbinder {
  private ReportDetailActivity target;

  /**
   * view7f090235 and view7f090234 keep the two clickable views so unbind can detach their
   * listeners.
   */
  private View view7f090235;

  private View view7f090234;

  @UiThread
  public ReportDetailActivity_ViewBinding(ReportDetailActivity target) {
    // Without an explicit root, views are searched in the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDetailActivity_ViewBinding(final ReportDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message;
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
    target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
    view7f090235 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before passing one on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'headTitleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_action, "field 'headActionTV' and method 'onClick'");
    target.headActionTV = Utils.castView(view, R.id.tv_head_action, "field 'headActionTV'", TextView.class);
    view7f090234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reportInfoContainerCL = Utils.findRequiredViewAsType(source, R.id.cl_report_info, "field 'reportInfoContainerCL'", ConstraintLayout.class);
    target.reportInfoRLV = Utils.findRequiredViewAsType(source, R.id.rlv_report_info, "field 'reportInfoRLV'", RecyclerView.class);
    target.reportAuditInfoContainerCL = Utils.findRequiredViewAsType(source, R.id.cl_report_audit_info, "field 'reportAuditInfoContainerCL'", ConstraintLayout.class);
    target.reportAuditInfoRLV = Utils.findRequiredViewAsType(source, R.id.rlv_report_audit_info, "field 'reportAuditInfoRLV'", RecyclerView.class);
    target.reportScheduleInfoContainerCL = Utils.findRequiredViewAsType(source, R.id.cl_report_schedule_info, "field 'reportScheduleInfoContainerCL'", ConstraintLayout.class);
    target.reportScheduleInfoRLV = Utils.findRequiredViewAsType(source, R.id.rlv_report_schedule_info, "field 'reportScheduleInfoRLV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReportDetailActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBackTV = null;
    target.headTitleTV = null;
    target.headActionTV = null;
    target.reportInfoContainerCL = null;
    target.reportInfoRLV = null;
    target.reportAuditInfoContainerCL = null;
    target.reportAuditInfoRLV = null;
    target.reportScheduleInfoContainerCL = null;
    target.reportScheduleInfoRLV = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    view7f090235.setOnClickListener(null);
    view7f090235 = null;
    view7f090234.setOnClickListener(null);
    view7f090234 = null;
  }
}
