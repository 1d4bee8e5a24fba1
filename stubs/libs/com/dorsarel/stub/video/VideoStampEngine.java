/*
 * Stand-in for the video engine that stamps text onto a recorded video (a renderer; not
 * rebuilt): it writes the output as a copy of the input and calls back from its own thread.
 */
package com.dorsarel.stub.video;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class VideoStampEngine {
    public interface Callback {
        void onFinished(boolean success);
    }

    private VideoStampEngine() {
    }

    public static void stamp(String src, String dst, String[] textLines, Callback callback) {
        new Thread(() -> {
            boolean success;
            try {
                Files.copy(new File(src).toPath(), new File(dst).toPath(), StandardCopyOption.REPLACE_EXISTING);
                success = true;
            } catch (Exception e) {
                success = false;
            }
            callback.onFinished(success);
        }).start();
    }
}
