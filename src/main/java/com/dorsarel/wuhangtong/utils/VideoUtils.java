package com.dorsarel.wuhangtong.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.dorsarel.stub.video.VideoStampEngine;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class VideoUtils {
    public interface MarkTimeCallBack {
        void onSuccess();

        void onFailed();
    }

    private VideoUtils() {
    }

    /** The video's first frame. */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignore) {
                // nothing more to free
            }
        }
    }

    /**
     * Has the video engine stamp the title and the recording time onto the video, written to dst.
     * The callback may come from another thread.
     */
    public static void markTime(String src, String dst, String markTextTitle, Date startTime, Integer duration, MarkTimeCallBack callBack) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(startTime == null ? new Date() : startTime);
        String[] lines = markTextTitle == null || markTextTitle.isEmpty()
                ? new String[]{time} : new String[]{markTextTitle, time};
        VideoStampEngine.stamp(src, dst, lines, success -> {
            if (success) {
                callBack.onSuccess();
            } else {
                callBack.onFailed();
            }
        });
    }
}
