package com.xc.xcstore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import appserver.AppServer;

/** Test support: a fresh server stand-in per test, and running the app's loopers until a step is done. */
public final class TestApp {
    private static AppServer server;

    private TestApp() {
    }

    /**
     * Robolectric gives each test a new application, but static state lives on: PreferenceUtil's first
     * SharedPreferences, ARouter's first application, EventBus's subscribers. A test starts by dropping them.
     */
    public static void freshApp() throws Exception {
        for (String field : new String[]{"mSp", "mEditor"}) {
            java.lang.reflect.Field f = com.xc.base.utils.PreferenceUtil.class.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        }
        routeFromThisApp();
        // screens of earlier tests are never destroyed: a fresh event bus keeps them from answering
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** ARouter keeps the application it was first set up with (once per JVM): route from this test's one. */
    public static void routeFromThisApp() throws Exception {
        java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        f.setAccessible(true);
        f.set(null, org.robolectric.RuntimeEnvironment.getApplication());
    }

    /**
     * Starts a fresh server stand-in and points the app (the xcstore.domain.url setting) and the vendor SDK
     * clients at it. It keeps its first port: the vendor clients read their hosts once, when their classes load.
     */
    public static AppServer server() throws Exception {
        freshApp();
        // an installed app is signed (the liveness SDKs send the signature's hash)
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new android.content.pm.Signature[] {new android.content.pm.Signature("30820122")};
        int port = 0;
        if (server != null) {
            port = server.port();
            server.stop();
        }
        server = AppServer.start(port, "stubs/server/seed.json");
        System.setProperty("xcstore.domain.url", server.domainUrl());
        for (String host : new String[] {"beltadex.ocr.host", "beltadex.token.host", "renlarel.host", "mitavik.host", "evvemex.host",
                "jverification.host"}) {
            System.setProperty(host, "http://127.0.0.1:" + server.port());
        }
        return server;
    }

    /** The server's base URLs, as the splash hands them to Urls for screens started without it. */
    public static AppServer serverForScreens() throws Exception {
        AppServer s = server();
        String base = "http://127.0.0.1:" + s.port();
        com.xc.base.net.Urls.baseUrlForDomainGroup = base;
        com.xc.base.net.Urls.baseQhH5UrlForDomainGroup = base + "/h5";
        com.xc.base.net.Urls.baseWYUrlForDomainGroup = base + "/web";
        com.xc.base.net.Urls.baseZyUrlForDomainGroup = base + "/h5b";
        return s;
    }

    /** Runs the main looper (and lets network threads answer) until done holds; fails after 15 s. */
    public static void idleUntil(String what, BooleanSupplier done) {
        idleUntil(what, done, -1);
    }

    /** As above; with settleMillis >= 0 it never fails, it just runs the app that long or until done. */
    public static void idleUntil(String what, BooleanSupplier done, long settleMillis) {
        long end = System.currentTimeMillis() + (settleMillis >= 0 ? settleMillis : 15000);
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                if (settleMillis >= 0) {
                    return;
                }
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The Activity that from started next, created, started and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        idleUntil(type.getSimpleName(), () -> peek(from) != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent peek(Activity from) {
        return shadowOf(from).peekNextStartedActivity();
    }
}
