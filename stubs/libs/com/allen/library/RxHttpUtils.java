/*
 * Stand-in for RxHttpUtils (not served by any registry): only the members the app calls. It hands
 * the work on to Retrofit (Gson and scalar converters, RxJava 2 adapter) over OkHttp with an
 * in-memory cookie jar.
 */
package com.allen.library;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Keeps one Retrofit and one cookie list in static fields, so init must come before createApi,
 * which otherwise dereferences a null retrofit. A new cookie replaces any stored cookie with the
 * same name, domain and path. Expired cookies stay stored but are not sent.
 */
public final class RxHttpUtils {
    private static Application app;
    private static Retrofit retrofit;
    private static final List<Cookie> COOKIES = new ArrayList<>();

    private RxHttpUtils() {
    }

    /** Builds the client for the given server base URL (ending in '/'); forgets earlier cookies. */
    public static void init(Application application, String baseUrl) {
        app = application;
        synchronized (COOKIES) {
            COOKIES.clear();
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .callTimeout(30, TimeUnit.SECONDS)
                .cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        synchronized (COOKIES) {
                            for (Cookie cookie : cookies) {
                                COOKIES.removeIf(c -> c.name().equals(cookie.name()) && c.domain().equals(cookie.domain())
                                        && c.path().equals(cookie.path()));
                                COOKIES.add(cookie);
                            }
                        }
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> matching = new ArrayList<>();
                        synchronized (COOKIES) {
                            for (Cookie cookie : COOKIES) {
                                if (cookie.matches(url) && cookie.expiresAt() >= System.currentTimeMillis()) {
                                    matching.add(cookie);
                                }
                            }
                        }
                        return matching;
                    }
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static <T> T createApi(Class<T> api) {
        return retrofit.create(api);
    }

    /** Every cookie the server has set so far. */
    public static List<Cookie> getAllCookie() {
        synchronized (COOKIES) {
            return new ArrayList<>(COOKIES);
        }
    }

    public static Context getContext() {
        return app;
    }
}
