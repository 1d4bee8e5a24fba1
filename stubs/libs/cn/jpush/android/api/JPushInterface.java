/*
 * Stand-in for the JPush push service (a server that commands phones; not rebuilt): it only
 * records whether push was stopped.
 */
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private static boolean stopped;

    private JPushInterface() {
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }
}
