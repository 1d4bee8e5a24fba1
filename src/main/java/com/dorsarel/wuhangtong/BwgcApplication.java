/*
 * Process-wide start-up: onCreate keeps this Application in a static field, then brings up the
 * libraries in a fixed order. Route tables and bus subscribers are fed to ARouter and BusUtils by
 * reflection on their internal register methods, from the name tables below. The bus registration
 * is guarded by a static flag so it happens once per process.
 */
package com.dorsarel.wuhangtong;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.RxHttpUtils;
import com.blankj.utilcode.util.Utils;
import com.dorsarel.wuhangtong.app.ui.main.fragment.HomeFragment;
import com.dorsarel.wuhangtong.app.ui.main.fragment.MyFragment;
import com.dorsarel.wuhangtong.app.ui.main.fragment.ReportFragment;
import com.dorsarel.wuhangtong.app.ui.map.LocatingActivity;
import com.dorsarel.wuhangtong.app.ui.web.CommonWebActivity;
import com.dorsarel.wuhangtong.core.locating.BaiduLocator;
import com.dorsarel.wuhangtong.core.rxhttp.AppUrlConfig;
import com.dorsarel.wuhangtong.core.service.login.LoginService;
import com.dorsarel.wuhangtong.jsinterface.JsLocation;
import com.dorsarel.wuhangtong.jsinterface.response.JsLocationResponse;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Method;

/**
 * Starts utilcode, Logger, ARouter, the bus subscribers, the HTTP client on the server that the
 * manifest names, and the locator.
 */
public class BwgcApplication extends Application {
    private static final String TAG = BwgcApplication.class.getName();

    /** The route tables that ARouter's Gradle plugin would register; no dex scan finds them here. */
    private static final String[] AROUTER_GENERATED = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
    };

    /** The @BusUtils.Bus subscribers that utilcode's Gradle plugin would register: tag, class, method, parameter type. */
    private static final String[][] BUSES = {
            {LoginService.BUS_TAG_LOGOUT_SUCCESS, MyFragment.class.getName(), "doLogoutSuccess", ""},
            {LoginService.BUS_TAG_LOGOUT_FAILED, MyFragment.class.getName(), "doLogoutFailed", ""},
            {BaiduLocator.BUS_TAG_LOCATING_CHANGE, ReportFragment.class.getName(), "doLocatingChange", ""},
            {BaiduLocator.BUS_TAG_LOCATING_CHANGE, HomeFragment.class.getName(), "doLocatingChange", ""},
            {BaiduLocator.BUS_TAG_LOCATING_CHANGE, LocatingActivity.class.getName(), "doLocatingChange", ""},
            {JsLocation.BUS_TAG_LOCATION_RESPONSE, CommonWebActivity.class.getName(), "doLocationResponse", JsLocationResponse.class.getName()},
    };

    /** Bus registrations outlive one Application object in the same process: register once. */
    private static boolean busesRegistered;

    /**
     * Set in onCreate; getContext returns null until then.
     */
    private static BwgcApplication context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Utils.init(this);
        // Logger adapters are static, so clearing first leaves exactly one Android adapter even if
        // onCreate runs again.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
        // Runs before ARouter.init so the listed route tables are already registered when init
        // runs.
        registerARouter();
        ARouter.init(this);
        registerBuses();
        RxHttpUtils.init(this, AppUrlConfig.URL.WUHANGTONG);
        BaiduLocator.getInstance().start(this);
    }

    /**
     * Calls LogisticsCenter's non-public static register(String) for each generated table name;
     * the first exception ends the loop, so later names stay unregistered, and is only logged.
     */
    private static void registerARouter() {
        try {
            Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter").getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : AROUTER_GENERATED) {
                register.invoke(null, name);
            }
        } catch (Exception e) {
            Log.e(TAG, "ARouter register failed", e);
        }
    }

    /**
     * Synchronized with the flag set before the try, so a second call returns at once and a failed
     * registration is not retried.
     */
    private static synchronized void registerBuses() {
        if (busesRegistered) {
            return;
        }
        busesRegistered = true;
        try {
            Method register = Class.forName("com.blankj.utilcode.util.BusUtils").getDeclaredMethod("registerBus4Test",
                    String.class, String.class, String.class, String.class, String.class, boolean.class, String.class, int.class);
            register.setAccessible(true);
            for (String[] bus : BUSES) {
                // Each row gives tag, class, method and parameter type; the parameter name is
                // empty when there is no type and "arg" otherwise, and the remaining arguments are
                // fixed.
                register.invoke(null, bus[0], bus[1], bus[2], bus[3], bus[3].isEmpty() ? "" : "arg", false, "MAIN", 0);
            }
        } catch (Exception e) {
            Log.e(TAG, "BusUtils register failed", e);
        }
    }
}
