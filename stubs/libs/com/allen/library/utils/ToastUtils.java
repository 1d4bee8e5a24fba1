/* Stand-in for RxHttpUtils' toast helper (not served by any registry). */
package com.allen.library.utils;

import android.widget.Toast;

import com.allen.library.RxHttpUtils;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(String msg) {
        Toast.makeText(RxHttpUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
