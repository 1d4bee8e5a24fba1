package com.dorsarel.wuhangtong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.BusUtils;
import com.dorsarel.stub.server.WhtServer;
import com.dorsarel.wuhangtong.bean.login.AccountInfoBean;
import com.dorsarel.wuhangtong.constant.Constants;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.login.LoginService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs each test against the server stand-in on the port the manifest names, with requests
 * answered before the call returns, and resets the libraries' process-wide state afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected WhtServer server;

    @Before
    public void startServer() throws Exception {
        answerAtOnce();
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        server = WhtServer.start(Constants.WHT_SERVER_PORT);
        pointConstantsAtThisTestsCacheDir();
    }

    /**
     * Constants keeps the cache dir of the first Application in this class loader, as on a phone,
     * where there is only one; Robolectric makes a new one for each test.
     */
    private static void pointConstantsAtThisTestsCacheDir() throws Exception {
        Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
        String first = Constants.CACHE_FILE_PATH;
        String now = app().getCacheDir().getPath();
        for (Field field : Constants.class.getFields()) {
            if (field.get(null) instanceof String && ((String) field.get(null)).startsWith(first)) {
                unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), ((String) field.get(null)).replace(first, now));
            }
        }
    }

    @After
    public void resetStatics() throws Exception {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        clearStaticMap("com.blankj.utilcode.util.SPUtils", "SP_UTILS_MAP");
        clearStaticMap("com.blankj.utilcode.util.CacheDiskUtils", "CACHE_MAP");
        clearStaticMap("androidx.core.content.FileProvider", "sCache");
        setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        Field holder = Class.forName("com.blankj.utilcode.util.BusUtils$LazyHolder").getDeclaredField("INSTANCE");
        holder.setAccessible(true);
        Object bus = holder.get(null);
        for (String name : new String[]{"mClassName_BusesMap", "mClassName_Tag_Arg4StickyMap"}) {
            Field f = bus.getClass().getDeclaredField(name);
            f.setAccessible(true);
            ((Map<?, ?>) f.get(bus)).clear();
        }
    }

    private static void clearStaticMap(String cls, String field) throws Exception {
        Field f = Class.forName(cls).getDeclaredField(field);
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
    }

    private static void setStatic(String cls, String field, Object value) throws Exception {
        Field f = Class.forName(cls).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the app's LoginService; returns the account or fails with the server's message. */
    protected static AccountInfoBean login(String loginName, String password) {
        AccountInfoBean[] account = new AccountInfoBean[1];
        String[] failure = new String[1];
        LoginService.getInstance().login(loginName, password, new ServiceObserver<AccountInfoBean>() {
            @Override
            public void onSuccess(Context context, AccountInfoBean result) {
                account[0] = result;
            }

            @Override
            public void onFailed(Context context, String msg) {
                failure[0] = msg;
            }
        });
        if (account[0] == null) {
            throw new AssertionError("login failed: " + failure[0]);
        }
        return account[0];
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The activity started last from anywhere in the app. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Every text shown below the view, joined by newlines. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /** Each request is answered before the call that sends it returns. */
    protected static void answerAtOnce() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    /** From now on each request waits in the returned list until the test runs it, as on a slow network. */
    protected static List<Runnable> holdRequests() {
        List<Runnable> held = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(held::add));
        return held;
    }

    /** Answers the held requests in the order they were sent, and any that they send. */
    protected static void answer(List<Runnable> held) {
        while (!held.isEmpty()) {
            held.remove(0).run();
            idle();
        }
    }

    /** Takes the server stand-in off the network; the next test starts a new one. */
    protected static void goOffline() {
        ((HttpServer) System.getProperties().remove(WhtServer.class.getName())).stop(0);
    }

    protected static void post(String tag) {
        BusUtils.post(tag);
    }
}
