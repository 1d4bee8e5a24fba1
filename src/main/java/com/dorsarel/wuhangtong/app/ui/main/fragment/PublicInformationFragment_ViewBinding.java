/*
 * Binds the ll_webview container to PublicInformationFragment.webViewLL, throwing if it is missing
 * or not a LinearLayout. unbind clears that field and throws IllegalStateException on a second
 * call.
 */
package com.dorsarel.wuhangtong.app.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsarel.wuhangtong.R;

public class PublicInformationFragment_ViewBinding implements Unbinder {
  private PublicInformationFragment target;

  public PublicInformationFragment_ViewBinding(PublicInformationFragment target, View source) {
    this.target = target;

    target.webViewLL = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'webViewLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PublicInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewLL = null;
  }
}
