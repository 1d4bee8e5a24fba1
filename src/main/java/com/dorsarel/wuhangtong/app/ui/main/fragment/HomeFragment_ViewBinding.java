/*
 * Finds HomeFragment's views in the inflated layout and assigns them to its fields, failing at
 * once if an id is missing or has the wrong type. Three of them, the message, "more" and notice
 * views, also get a debouncing listener that forwards clicks to target.onClick. Those three are
 * kept in fields so unbind can detach their listeners. unbind clears every bound field and may run
 * only once per binding.
 */
package com.dorsarel.wuhangtong.app.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.view.SwitchTextView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View messageClickView;

  private View noticeMoreClickView;

  private View noticeClickView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string is used only
    // in that error, naming both the field and the click method the view serves.
    view = Utils.findRequiredView(source, R.id.tv_home_message, "field 'messageTV' and method 'onClick'");
    target.messageTV = Utils.castView(view, R.id.tv_home_message, "field 'messageTV'", TextView.class);
    // The same view object is both the bound field and the click source; this reference is what
    // unbind later uses to remove the listener.
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for display only, so no listener and no click field are needed.
    target.messageBargeTV = Utils.findRequiredViewAsType(source, R.id.tv_home_message_barge, "field 'messageBargeTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_notice_more, "field 'noticeMoreTV' and method 'onClick'");
    target.noticeMoreTV = Utils.castView(view, R.id.tv_notice_more, "field 'noticeMoreTV'", TextView.class);
    noticeMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_notice, "field 'noticeSTV' and method 'onClick'");
    target.noticeSTV = Utils.castView(view, R.id.stv_notice, "field 'noticeSTV'", SwitchTextView.class);
    noticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.appButtonsRLV = Utils.findRequiredViewAsType(source, R.id.rlv_home_apps, "field 'appButtonsRLV'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTV = null;
    target.messageBargeTV = null;
    target.noticeMoreTV = null;
    target.noticeSTV = null;
    target.appButtonsRLV = null;
    target.mapView = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the fragment.
    messageClickView.setOnClickListener(null);
    messageClickView = null;
    noticeMoreClickView.setOnClickListener(null);
    noticeMoreClickView = null;
    noticeClickView.setOnClickListener(null);
    noticeClickView = null;
  }
}
