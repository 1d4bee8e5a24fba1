/*
 * Enum giving each listed screen action a fixed int request code, read back through getCode.
 */
package com.dorsarel.wuhangtong.constant;

public enum ActivityRequestCode {
    LOGIN_REGISTER(16),
    LOGIN_ADVANCEDSETUP(389),
    HOME_APP_BUTTON_MORE(304),
    ;

    private int code;

    public int getCode() {
        return code;
    }

    ActivityRequestCode(int code) {
        this.code = code;
    }
}
