/*
 * Bitmap helpers for photos: decode a file, read the EXIF rotation and turn the pixels to match,
 * scale down to 1280 px on the longer side, stamp text lines onto a copy, and write JPEG at
 * quality 90. Each step takes and returns a Bitmap, so a caller can chain load, rotate, compress,
 * watermark and save.
 */
package com.dorsarel.wuhangtong.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;

import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageUtils {
    private static final int MAX_SIDE = 1280;

    private ImageUtils() {
    }

    public static Bitmap loadBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** The rotation the camera recorded in the photo's EXIF data, in degrees. */
    public static int getBitmapDegree(String path) {
        try {
            // Mirrored orientations and a missing tag give 0, as does an unreadable file through
            // the catch.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Rotating by 90 or 270 swaps width and height in the new bitmap; filter true smooths the
        // resampled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Scales the image down so that its longer side is at most 1280 px. */
    public static Bitmap compress(Bitmap bitmap) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= MAX_SIDE) {
            return bitmap;
        }
        // Example: 4000x3000 gives scale 0.32 and 1280x960; a 1280x720 image returns unchanged as
        // the same object.
        float scale = (float) MAX_SIDE / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    /**
     * Draws the text, one line per line break, at the image's lower left on a copy of the image.
     * A null paint draws white text with a dark shadow, sized to the image.
     */
    public static Bitmap AddWatermark(Bitmap src, String text, Paint paint) {
        // A Canvas needs a mutable bitmap, and copying leaves src untouched.
        Bitmap marked = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(marked);
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(Math.max(16, marked.getWidth() / 24f));
            paint.setShadowLayer(2, 1, 1, Color.BLACK);
        }
        String[] lines = text.split("\r?\n");
        float lineHeight = paint.getTextSize() * 1.3f;
        // Places the last line's baseline half a text size above the bottom; at width 1200 the
        // default size is 50 and line height 65, so two lines start at height−65−25, with x at 25.
        float y = marked.getHeight() - lineHeight * (lines.length - 1) - paint.getTextSize() / 2;
        for (String line : lines) {
            canvas.drawText(line, paint.getTextSize() / 2, y, paint);
            y += lineHeight;
        }
        return marked;
    }

    public static boolean saveBitmap(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
