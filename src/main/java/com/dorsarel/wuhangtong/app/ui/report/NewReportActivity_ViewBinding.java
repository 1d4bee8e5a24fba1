/*
 * Connects NewReportActivity to its layout. The header back, title and action views are looked up,
 * along with the lock spinner, the direction and load-state radio groups, the cargo-type spinner
 * and the reserved-freeboard field. Only the back and action views get debounced click listeners
 * that call the activity's onClick; the other widgets are stored as fields only. unbind nulls all
 * eight fields and detaches the two listeners, and it may run only once.
 */
package com.dorsarel.wuhangtong.app.ui.report;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsarel.wuhangtong.R;

public class NewReportActivity_ViewBinding implements Unbinder {
  private NewReportActivity target;

  private View headBackTVView;
  private View headActionTVView;

  public NewReportActivity_ViewBinding(NewReportActivity target) {
    // Looks up views in the activity window's decor view, so the content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewReportActivity_ViewBinding(final NewReportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
    target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
    headBackTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; the title gets no listener.
    target.headTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'headTitleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_action, "field 'headActionTV' and method 'onClick'");
    target.headActionTV = Utils.castView(view, R.id.tv_head_action, "field 'headActionTV'", TextView.class);
    headActionTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These form widgets are assigned without any listener here.
    target.shipLockListSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_shiplock, "field 'shipLockListSpinner'", Spinner.class);
    target.directionRG = Utils.findRequiredViewAsType(source, R.id.rg_direction, "field 'directionRG'", RadioGroup.class);
    target.shipLoadStateRG = Utils.findRequiredViewAsType(source, R.id.rg_shiploadstate, "field 'shipLoadStateRG'", RadioGroup.class);
    target.cargoTypeListSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_cargotype, "field 'cargoTypeListSpinner'", Spinner.class);
    target.reservedFreeboardET = Utils.findRequiredViewAsType(source, R.id.et_reserved_freeboard, "field 'reservedFreeboardET'", EditText.class);
  }

  @Override
  public void unbind() {
    NewReportActivity target = this.target;
    // Throws on a second unbind because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBackTV = null;
    target.headTitleTV = null;
    target.headActionTV = null;
    target.shipLockListSpinner = null;
    target.directionRG = null;
    target.shipLoadStateRG = null;
    target.cargoTypeListSpinner = null;
    target.reservedFreeboardET = null;

    // Only these two views are kept as fields, because they are the only ones with listeners to
    // remove.
    headBackTVView.setOnClickListener(null);
    headBackTVView = null;
    headActionTVView.setOnClickListener(null);
    headActionTVView = null;
  }
}
