/*
 * Returns a random UUID kept in the private "device" preferences, so later calls from any Context
 * of the app give the same id until its data is cleared.
 */
package com.dorsarel.wuhangtong.utils.app;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class DeviceUtils {
    private static final String PREFS = "device";
    private static final String KEY_DEVICE_ID = "deviceId";

    private DeviceUtils() {
    }

    /** An id made at the first call and kept for the install's lifetime. */
    public static String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes to disk later, but the in-memory preferences already hold the id for
            // the next call.
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }
}
