package com.dorsarel.wuhangtong.utils;

import java.util.Calendar;

public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Whether now lies in the HH:mm window, ends included; a window whose end is before its start
     * runs over midnight. Unreadable text counts as outside.
     */
    public static boolean isInTimeRange(String start, String end) {
        Calendar now = Calendar.getInstance();
        return isInTimeRange(start, end, now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE));
    }

    static boolean isInTimeRange(String start, String end, int minuteOfDay) {
        int from = minutes(start);
        int to = minutes(end);
        if (from < 0 || to < 0) {
            return false;
        }
        return from <= to ? minuteOfDay >= from && minuteOfDay <= to : minuteOfDay >= from || minuteOfDay <= to;
    }

    private static int minutes(String hhmm) {
        try {
            String[] parts = hhmm.trim().split(":");
            return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
