/*
 * Shows and hides one non-cancelable dialog holding a spinner on a transparent background; the
 * dialog is made on the first showMask and reused after that.
 */
package com.dorsarel.wuhangtong.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * A mask with a spinner that blocks the screen while a request runs.
 */
public class MaskDialogUtils {
    private final Context context;
    private Dialog mask;

    private MaskDialogUtils(Context context) {
        this.context = context;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public MaskDialogUtils build() {
            return new MaskDialogUtils(context);
        }
    }

    public void showMask() {
        if (mask == null) {
            mask = new Dialog(context);
            mask.setContentView(new ProgressBar(context));
            mask.setCancelable(false);
            mask.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Repeated showMask calls never stack dialogs, and a single hideMask closes it however
        // many shows came before.
        if (!mask.isShowing()) {
            mask.show();
        }
    }

    public void hideMask() {
        // Before any showMask, mask is null and this does nothing.
        if (mask != null && mask.isShowing()) {
            mask.dismiss();
        }
    }
}
