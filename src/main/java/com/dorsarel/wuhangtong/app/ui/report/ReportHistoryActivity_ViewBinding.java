/*
 * Connects the activity's view fields to views in its layout and routes taps on the back header to
 * the activity's onClick. unbind reverses both steps and clears the fields.
 */
package com.dorsarel.wuhangtong.app.ui.report;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsarel.wuhangtong.R;

public class ReportHistoryActivity_ViewBinding implements Unbinder {
  private ReportHistoryActivity target;

  private View headBackView;

  public ReportHistoryActivity_ViewBinding(ReportHistoryActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ReportHistoryActivity_ViewBinding(final ReportHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
    target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
    headBackView = view;
    // Repeated taps in quick succession are dropped before onClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.headTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'headTitleTV'", TextView.class);
    target.reportHistoryRLV = Utils.findRequiredViewAsType(source, R.id.rlv_report_history, "field 'reportHistoryRLV'", RecyclerView.class);
    target.loadMoreTV = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'loadMoreTV'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportHistoryActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBackTV = null;
    target.headTitleTV = null;
    target.reportHistoryRLV = null;
    target.loadMoreTV = null;

    // Removing the listener drops the view's reference to the activity.
    headBackView.setOnClickListener(null);
    headBackView = null;
  }
}
