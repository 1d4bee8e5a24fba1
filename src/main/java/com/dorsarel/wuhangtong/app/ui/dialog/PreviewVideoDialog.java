/*
 * Hosts one VideoView as the dialog content. setIvPreviewVideo loads a URI and starts playback at
 * once, and the dismiss listener stops playback so the video does not keep running after the
 * dialog closes.
 */
package com.dorsarel.wuhangtong.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.widget.VideoView;

import com.dorsarel.wuhangtong.R;

/**
 * Plays one video; closing the dialog stops it.
 */
public class PreviewVideoDialog extends Dialog {
    private final VideoView previewVV;

    public PreviewVideoDialog(Context context) {
        super(context, R.style.DialogTheme);
        previewVV = new VideoView(context);
        setContentView(previewVV);
        setOnDismissListener(d -> previewVV.stopPlayback());
    }

    public void setIvPreviewVideo(Uri uri) {
        previewVV.setVideoURI(uri);
        previewVV.start();
    }
}
