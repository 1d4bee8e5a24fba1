/*
 * Binds ten views of MyFragment's layout to its fields and sends a click on each to
 * target.onClick, where the view id picks the action. Each view is looked up once with
 * findRequiredView, which throws if the id is missing, and then cast to the field's type. The same
 * reference is kept in a matching click-view field so unbind can detach its listener. unbind nulls
 * the fragment's fields first and then drops the listeners. The fragment's redraw relies on those
 * fields being null after unbind to skip its work, and a binding can be unbound only once.
 */
package com.dorsarel.wuhangtong.app.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsarel.wuhangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks this binding as already cleared.
   */
  private MyFragment target;

  private View portraitClickView;

  private View realNameClickView;

  private View shipNameClickView;

  private View loginClickView;

  private View messageClickView;

  private View passlockHistoryClickView;

  private View passlockRatingClickView;

  private View helpCenterClickView;

  private View settingClickView;

  private View logoutClickView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message, naming the field and the method
    // the view serves.
    view = Utils.findRequiredView(source, R.id.iv_user_portrait, "field 'portraitIV' and method 'onClick'");
    // castView throws if the view is not a CircleImageView, so a type change in the layout fails
    // here rather than at first use.
    target.portraitIV = Utils.castView(view, R.id.iv_user_portrait, "field 'portraitIV'", CircleImageView.class);
    portraitClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any such listener until
    // the next frame, so a quick double tap runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The real-name and ship-name views both forward to onClick, where they share one action.
    view = Utils.findRequiredView(source, R.id.tv_user_realname, "field 'realNameTV' and method 'onClick'");
    target.realNameTV = Utils.castView(view, R.id.tv_user_realname, "field 'realNameTV'", TextView.class);
    realNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_shipname, "field 'shipNameTV' and method 'onClick'");
    target.shipNameTV = Utils.castView(view, R.id.tv_user_shipname, "field 'shipNameTV'", TextView.class);
    shipNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Login is reachable through this view and through the portrait view above, and both lead to
    // the same login check.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'loginTV' and method 'onClick'");
    target.loginTV = Utils.castView(view, R.id.tv_login, "field 'loginTV'", TextView.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_message, "field 'messageTV' and method 'onClick'");
    target.messageTV = Utils.castView(view, R.id.tv_my_message, "field 'messageTV'", TextView.class);
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_passlock_history, "field 'passlockHistoryTV' and method 'onClick'");
    target.passlockHistoryTV = Utils.castView(view, R.id.tv_my_passlock_history, "field 'passlockHistoryTV'", TextView.class);
    passlockHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fragment rewrites this view's text with the unrated count, but the click action stays
    // the same.
    view = Utils.findRequiredView(source, R.id.tv_my_passlock_rating, "field 'passlockRatingTV' and method 'onClick'");
    target.passlockRatingTV = Utils.castView(view, R.id.tv_my_passlock_rating, "field 'passlockRatingTV'", TextView.class);
    passlockRatingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_help_center, "field 'helpCenterTV' and method 'onClick'");
    target.helpCenterTV = Utils.castView(view, R.id.tv_my_help_center, "field 'helpCenterTV'", TextView.class);
    helpCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'settingTV' and method 'onClick'");
    target.settingTV = Utils.castView(view, R.id.tv_setting, "field 'settingTV'", TextView.class);
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fragment toggles this view's visibility, and the listener stays attached while it is
    // hidden.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'logoutTV' and method 'onClick'");
    target.logoutTV = Utils.castView(view, R.id.tv_logout, "field 'logoutTV'", TextView.class);
    logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields is what makes the fragment's shipNameTV null check skip redraws after
    // unbind.
    target.portraitIV = null;
    target.realNameTV = null;
    target.shipNameTV = null;
    target.loginTV = null;
    target.messageTV = null;
    target.passlockHistoryTV = null;
    target.passlockRatingTV = null;
    target.helpCenterTV = null;
    target.settingTV = null;
    target.logoutTV = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer hold the fragment.
    portraitClickView.setOnClickListener(null);
    portraitClickView = null;
    realNameClickView.setOnClickListener(null);
    realNameClickView = null;
    shipNameClickView.setOnClickListener(null);
    shipNameClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    messageClickView.setOnClickListener(null);
    messageClickView = null;
    passlockHistoryClickView.setOnClickListener(null);
    passlockHistoryClickView = null;
    passlockRatingClickView.setOnClickListener(null);
    passlockRatingClickView = null;
    helpCenterClickView.setOnClickListener(null);
    helpCenterClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
  }
}
