/*
 * Names of the SharedPreferences entries, held as string constants in the nested KEY class.
 */
package com.dorsarel.wuhangtong.constant;

public final class SharedPreferencesConstants {
    /**
     * Each key is a distinct literal; reusing one would make two settings share one stored value.
     */
    public final static class KEY {
        public static final String ALL_APP_BUTTONS = "key_all_app_buttons";
        public static final String HOME_APP_BUTTONS = "key_home_app_buttons";
        public static final String FIRST_LOGIN = "key_first_login";

        public static final String PROTOCOL_CONFIRMED = "key_protocol_confirmed";
        public static final String HOME_APP_BUTTONS_VERSION = "key_home_app_buttons_version";
    }
}
