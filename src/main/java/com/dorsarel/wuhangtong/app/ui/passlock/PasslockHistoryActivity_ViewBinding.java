/*
 * Looks up the activity's header, list and load-more views by id and assigns them to its fields.
 * It also routes clicks on the back label to the activity's onClick. unbind releases the fields
 * and the click listener, and it may be called only once.
 */
package com.dorsarel.wuhangtong.app.ui.passlock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsarel.wuhangtong.R;

public class PasslockHistoryActivity_ViewBinding implements Unbinder {
  private PasslockHistoryActivity target;

  private View view7f090235;

  @UiThread
  public PasslockHistoryActivity_ViewBinding(PasslockHistoryActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasslockHistoryActivity_ViewBinding(final PasslockHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
    target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
    // Kept so unbind can remove the click listener from this exact view.
    view7f090235 = view;
    // ButterKnife's debouncing listener filters repeated rapid clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'headTitleTV'", TextView.class);
    target.passlockHistoryRLV = Utils.findRequiredViewAsType(source, R.id.rlv_passlock_history, "field 'passlockHistoryRLV'", RecyclerView.class);
    target.loadMoreTV = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'loadMoreTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasslockHistoryActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBackTV = null;
    target.headTitleTV = null;
    target.passlockHistoryRLV = null;
    target.loadMoreTV = null;

    view7f090235.setOnClickListener(null);
    view7f090235 = null;
  }
}
