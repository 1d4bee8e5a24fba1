/*
 * Looks up each annotated view of ScheduleFragment by id in the source view and writes it into the
 * matching field. The lookups throw if a view is missing or has the wrong type. The refresh text
 * and the plan button also get debouncing click listeners that forward to the fragment's onClick.
 * unbind must run at most once: it nulls the fragment's view fields and removes both listeners.
 */
package com.dorsarel.wuhangtong.app.ui.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsarel.wuhangtong.R;

public class ScheduleFragment_ViewBinding implements Unbinder {
  private ScheduleFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f09026a;

  private View view7f090084;

  @UiThread
  public ScheduleFragment_ViewBinding(final ScheduleFragment target, View source) {
    this.target = target;

    View view;
    // The refresh view is both stored in a field and wired for clicks, so it is fetched as a plain
    // View first and cast afterwards.
    view = Utils.findRequiredView(source, R.id.tv_report_refresh, "field 'refreshTV' and method 'onClick'");
    target.refreshTV = Utils.castView(view, R.id.tv_report_refresh, "field 'refreshTV'", TextView.class);
    view7f09026a = view;
    // DebouncingOnClickListener ignores a tap that follows another too closely, so a quick double
    // tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only stored; none of them gets a listener.
    target.myScheduleInfoCL = Utils.findRequiredViewAsType(source, R.id.cl_schedule_info_my, "field 'myScheduleInfoCL'", ConstraintLayout.class);
    target.mySortNumberTV = Utils.findRequiredViewAsType(source, R.id.tv_schedule_info_my_sort_number_value, "field 'mySortNumberTV'", TextView.class);
    target.myWaitingNumberTV = Utils.findRequiredViewAsType(source, R.id.tv_schedule_info_my_waiting_number_value, "field 'myWaitingNumberTV'", TextView.class);
    target.scheduleShipListRLV = Utils.findRequiredViewAsType(source, R.id.rlv_schedule_info, "field 'scheduleShipListRLV'", RecyclerView.class);
    target.loadMoreTV = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'loadMoreTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_preschedule_plan, "field 'preschedulePlanBTN' and method 'onClick'");
    target.preschedulePlanBTN = Utils.castView(view, R.id.btn_preschedule_plan, "field 'preschedulePlanBTN'", Button.class);
    view7f090084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshTV = null;
    target.myScheduleInfoCL = null;
    target.mySortNumberTV = null;
    target.myWaitingNumberTV = null;
    target.scheduleShipListRLV = null;
    target.loadMoreTV = null;
    target.preschedulePlanBTN = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // forwarding callbacks.
    view7f09026a.setOnClickListener(null);
    view7f09026a = null;
    view7f090084.setOnClickListener(null);
    view7f090084 = null;
  }
}
