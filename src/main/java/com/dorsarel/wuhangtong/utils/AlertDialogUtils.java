/*
 * Builds a holder around a Context through the nested Builder, then shows dialogs from it: alert
 * gives one confirm button, and dangerConfirm().confirm adds a cancel button and colors confirm
 * red. Both paths go through show, which replaces the confirm button's click handling after the
 * dialog is up, so the dialog is dismissed before the caller's listener runs. Cancel closes the
 * dialog without calling the listener.
 */
package com.dorsarel.wuhangtong.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

/**
 * Message and confirmation dialogs. A listener runs only when the user confirms.
 */
public class AlertDialogUtils {
    private final Context context;

    private AlertDialogUtils(Context context) {
        this.context = context;
    }

    public static class Builder {
        private Context context;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public AlertDialogUtils build() {
            return new AlertDialogUtils(context);
        }
    }

    public AlertDialog alert(String text) {
        return alert(text, null);
    }

    public AlertDialog alert(String text, View.OnClickListener onConfirm) {
        return show(text, "确定", false, onConfirm);
    }

    /** A confirmation whose confirm button is red. */
    public Confirm dangerConfirm() {
        return new Confirm();
    }

    public class Confirm {
        public AlertDialog confirm(String text, View.OnClickListener onConfirm) {
            return show(text, "确定", true, onConfirm);
        }
    }

    private AlertDialog show(String text, String confirmText, boolean withCancel, View.OnClickListener onConfirm) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(text)
                .setPositiveButton(confirmText, null);
        if (withCancel) {
            builder.setNegativeButton("取消", null);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        // The button exists only after show(), so getButton must come after it; our
        // OnClickListener replaces the button's default handling, hence the explicit dismiss
        // below.
        Button confirm = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (withCancel) {
            confirm.setTextColor(Color.RED);
        }
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (onConfirm != null) {
                onConfirm.onClick(v);
            }
        });
        return dialog;
    }
}
