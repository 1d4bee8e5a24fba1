/*
 * Serialises any object to JSON with a fresh default Gson on each call.
 */
package com.dorsarel.wuhangtong.utils;

import com.google.gson.Gson;

public final class GsonUtils {
    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
