/*
 * Groups the server's status codes into nested classes of Short constants, with label helpers for
 * direction and load state.
 */
package com.dorsarel.wuhangtong.core.service;

/**
 * Codes the server uses. They are boxed Short (autoboxed, so cached) and compared with equals.
 */
public final class ServiceConstants {
    /**
     * Private, so the holder is never instantiated.
     */
    private ServiceConstants() {
    }

    public static final class Direction {
        public static final Short UP = 1;
        public static final Short DOWN = 2;

        /**
         * Returns a fixed label for UP or DOWN and an empty string for any other value, including
         * null, since UP.equals(null) is false. A Short from elsewhere still matches by value, so
         * Short.valueOf((short) 2) gets the DOWN label.
         */
        public static String defaultDescription(Short direction) {
            if (UP.equals(direction)) {
                return "上行";
            } else if (DOWN.equals(direction)) {
                return "下行";
            }
            return "";
        }
    }

    public static final class ShipLoadState {
        public static final Short EMPTY = 1;
        public static final Short FULL = 2;

        /**
         * Follows the same rule as Direction: EMPTY and FULL get their labels, and any other value
         * or null gets an empty string.
         */
        public static String defaultDescription(Short shipLoadState) {
            if (EMPTY.equals(shipLoadState)) {
                return "空船";
            } else if (FULL.equals(shipLoadState)) {
                return "重船";
            }
            return "";
        }
    }

    public static final class ReportStatus {
        public static final Short NOT_SUBMITTED = 0;
        public static final Short AUDIT_WAITING = 1;
        public static final Short AUDIT_SUCCESS = 2;
        public static final Short AUDIT_FAILED = 3;
    }

    public static final class ScheduleStatus {
        public static final Short NO_NEED = 0;
        public static final Short NOT_ARRANGED = 1;
        public static final Short ARRANGED = 2;
        public static final Short SCHEDULED = 3;
        public static final Short FINISHED = 4;
    }

    public static final class PasslockOrderCancelled {
        public static final Short YES = 1;
    }

    public static final class PasslockOrderClosed {
        public static final Short NO = 0;
        public static final Short YES = 1;
    }
}
