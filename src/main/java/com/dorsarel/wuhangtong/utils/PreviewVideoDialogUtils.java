/*
 * A builder-made helper, reached through builder() or a new Builder, that shows a
 * PreviewVideoDialog and then hands it the file at path as a file Uri, returning the dialog.
 */
package com.dorsarel.wuhangtong.utils;

import android.content.Context;
import android.net.Uri;

import com.dorsarel.wuhangtong.app.ui.dialog.PreviewVideoDialog;

import java.io.File;

public class PreviewVideoDialogUtils {
    private final Context context;

    private PreviewVideoDialogUtils(Context context) {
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

        public PreviewVideoDialogUtils build() {
            return new PreviewVideoDialogUtils(context);
        }
    }

    public PreviewVideoDialog preview(String path) {
        PreviewVideoDialog dialog = new PreviewVideoDialog(context);
        dialog.show();
        // The path is not checked here; whatever it names is passed on as is.
        dialog.setIvPreviewVideo(Uri.fromFile(new File(path)));
        return dialog;
    }
}
