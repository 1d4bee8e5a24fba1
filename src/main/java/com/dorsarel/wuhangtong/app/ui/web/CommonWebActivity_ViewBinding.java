/*
 * Binds CommonWebActivity's header views and web container from a root view. Taps on back and
 * close go to its onClick through a debouncing listener. unbind reverses this by clearing the
 * activity's fields and both click listeners, and it may run only once.
 */
package com.dorsarel.wuhangtong.app.ui.web;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsarel.wuhangtong.R;

public final class CommonWebActivity_ViewBinding implements Unbinder {
  private CommonWebActivity target;

  private View headBackView;

  private View headCloseView;

  public CommonWebActivity_ViewBinding(CommonWebActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommonWebActivity_ViewBinding(final CommonWebActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and the method when the id is absent from the root.
    view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
    target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
    // Kept so that unbind can remove its listener later.
    headBackView = view;
    // The debouncing listener ignores a tap that comes before the previous one has reset it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'headTitleTV'", TextView.class);
    target.headActionTV = Utils.findRequiredViewAsType(source, R.id.tv_head_action, "field 'headActionTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_close, "field 'headCloseTV' and method 'onClick'");
    target.headCloseTV = Utils.castView(view, R.id.tv_head_close, "field 'headCloseTV'", TextView.class);
    headCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webViewLL = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'webViewLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonWebActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBackTV = null;
    target.headTitleTV = null;
    target.headActionTV = null;
    target.headCloseTV = null;
    target.webViewLL = null;

    // Detaching the listeners stops later taps from reaching the activity after it is unbound.
    headBackView.setOnClickListener(null);
    headBackView = null;
    headCloseView.setOnClickListener(null);
    headCloseView = null;
  }
}
