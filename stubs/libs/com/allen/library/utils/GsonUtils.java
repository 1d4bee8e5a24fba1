/* Stand-in for RxHttpUtils' Gson helper (not served by any registry). */
package com.allen.library.utils;

import com.google.gson.Gson;

public final class GsonUtils {
    private GsonUtils() {
    }

    public static <T> T getObject(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
