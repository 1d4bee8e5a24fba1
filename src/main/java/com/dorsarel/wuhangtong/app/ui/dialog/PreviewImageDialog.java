/*
 * Wraps one ImageView as the dialog's whole content, with setAdjustViewBounds keeping the image's
 * aspect ratio. Callers set the image from a URI or a drawable resource, and a tap on the image
 * dismisses the dialog.
 */
package com.dorsarel.wuhangtong.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.dorsarel.wuhangtong.R;

/**
 * Shows one image; a tap closes it.
 */
public class PreviewImageDialog extends Dialog {
    private final ImageView previewIV;

    public PreviewImageDialog(Context context) {
        super(context, R.style.DialogTheme);
        previewIV = new ImageView(context);
        previewIV.setAdjustViewBounds(true);
        previewIV.setOnClickListener(v -> dismiss());
        setContentView(previewIV);
    }

    public void setPreviewImage(Uri uri) {
        // Clearing first makes the view reload when the same URI is set again, because setImageURI
        // skips a URI equal to the current one.
        previewIV.setImageURI(null);
        previewIV.setImageURI(uri);
    }

    public void setPreviewImage(int drawableRes) {
        previewIV.setImageResource(drawableRes);
    }
}
