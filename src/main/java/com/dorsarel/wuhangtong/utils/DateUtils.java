package com.dorsarel.wuhangtong.utils;

import java.util.Date;

public final class DateUtils {
    private DateUtils() {
    }

    /** Whole seconds from start to end; negative when end comes first. */
    public static long intervalOfSeconds(Date start, Date end) {
        return (end.getTime() - start.getTime()) / 1000;
    }
}
