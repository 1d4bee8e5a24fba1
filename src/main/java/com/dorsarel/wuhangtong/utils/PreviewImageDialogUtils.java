/*
 * A builder-made helper around a Context that opens a PreviewImageDialog for a file path, passed
 * on as a file Uri, or for a drawable resource id, and returns the dialog already shown.
 */
package com.dorsarel.wuhangtong.utils;

import android.content.Context;
import android.net.Uri;

import com.dorsarel.wuhangtong.app.ui.dialog.PreviewImageDialog;

import java.io.File;

public class PreviewImageDialogUtils {
    private final Context context;

    private PreviewImageDialogUtils(Context context) {
        this.context = context;
    }

    public static class Builder {
        private Context context;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public PreviewImageDialogUtils build() {
            return new PreviewImageDialogUtils(context);
        }
    }

    public PreviewImageDialog preview(String path) {
        PreviewImageDialog dialog = new PreviewImageDialog(context);
        dialog.show();
        // The dialog is shown first and given its image afterwards; the resource overload below
        // keeps the same order.
        dialog.setPreviewImage(Uri.fromFile(new File(path)));
        return dialog;
    }

    public PreviewImageDialog preview(int drawableRes) {
        PreviewImageDialog dialog = new PreviewImageDialog(context);
        dialog.show();
        dialog.setPreviewImage(drawableRes);
        return dialog;
    }
}
