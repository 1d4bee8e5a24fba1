/*
 * Stand-in for RxUI's sure/cancel dialog (not served by any registry): its content text, a sure
 * button (android.R.id.button1) and a cancel button (android.R.id.button2) that closes it.
 */
package com.vondear.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RxDialogSureCancel extends Dialog {
    private final TextView content;
    private final Button sure;

    public RxDialogSureCancel(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 24);
        content = new TextView(context);
        sure = new Button(context);
        sure.setId(android.R.id.button1);
        sure.setText("确定");
        Button cancel = new Button(context);
        cancel.setId(android.R.id.button2);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        root.addView(content);
        root.addView(sure);
        root.addView(cancel);
        setContentView(root);
    }

    public void setContent(String text) {
        content.setText(text);
    }

    public void setSure(String text) {
        sure.setText(text);
    }

    public void setSureListener(View.OnClickListener listener) {
        sure.setOnClickListener(listener);
    }
}
