package com.dorsarel.wuhangtong.core.rxhttp;

import com.dorsarel.wuhangtong.constant.Constants;

public final class AppUrlConfig {
    private AppUrlConfig() {
    }

    public static final class URL {
        /**
         * Server address and web API root, ending in '/', so relative paths append to it.
         */
        public static final String WUHANGTONG = Constants.WHT_PROJECT_URL + "/";
    }
}
