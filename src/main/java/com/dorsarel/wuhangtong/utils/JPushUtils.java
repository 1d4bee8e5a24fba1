/*
 * One shared instance whose stopPush turns off JPush messages for the whole app through the
 * application context.
 */
package com.dorsarel.wuhangtong.utils;

import com.blankj.utilcode.util.Utils;

import cn.jpush.android.api.JPushInterface;

public final class JPushUtils {
    private static final JPushUtils INSTANCE = new JPushUtils();

    private JPushUtils() {
    }

    public static JPushUtils getInstance() {
        return INSTANCE;
    }

    public void stopPush() {
        JPushInterface.stopPush(Utils.getApp());
    }
}
