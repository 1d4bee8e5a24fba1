/*
 * Connects CaptureDialog to its layout. It looks up five views by id, casts each one into the
 * dialog's fields, and attaches click listeners that all forward to the dialog's onClick.
 * References to the clicked views are kept so that unbind can detach those listeners later. unbind
 * also clears the dialog's fields and works only once per binding.
 */
package com.dorsarel.wuhangtong.app.ui.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsarel.wuhangtong.R;

public class CaptureDialog_ViewBinding implements Unbinder {
  private CaptureDialog target;

  private View captureIVView;
  private View thumbnailIVView;
  private View thumbnailVideoPlayIVView;
  private View btnCancelView;
  private View btnOkView;

  public CaptureDialog_ViewBinding(CaptureDialog target) {
    // Uses the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CaptureDialog_ViewBinding(final CaptureDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_capture, "field 'captureIV' and method 'onClick'");
    // castView throws if the view found is not an ImageView.
    target.captureIV = Utils.castView(view, R.id.iv_capture, "field 'captureIV'", ImageView.class);
    captureIVView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_thumbnail, "field 'thumbnailIV' and method 'onClick'");
    target.thumbnailIV = Utils.castView(view, R.id.iv_thumbnail, "field 'thumbnailIV'", ImageView.class);
    thumbnailIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_thumbnail_video_play, "field 'thumbnailVideoPlayIV' and method 'onClick'");
    target.thumbnailVideoPlayIV = Utils.castView(view, R.id.iv_thumbnail_video_play, "field 'thumbnailVideoPlayIV'", ImageView.class);
    thumbnailVideoPlayIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CaptureDialog target = this.target;
    // A second unbind call throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.captureIV = null;
    target.thumbnailIV = null;
    target.thumbnailVideoPlayIV = null;
    target.btnCancel = null;
    target.btnOk = null;

    // Removing the listeners drops the views' references back to the dialog.
    captureIVView.setOnClickListener(null);
    captureIVView = null;
    thumbnailIVView.setOnClickListener(null);
    thumbnailIVView = null;
    thumbnailVideoPlayIVView.setOnClickListener(null);
    thumbnailVideoPlayIVView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
