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

    /** Starts a fresh server stand-in and points the app at it (the xcstore.domain.url setting). */
    public static AppServer server() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = AppServer.start(0, "stubs/server/seed.json");
        System.setProperty("xcstore.domain.url", server.domainUrl());
        return server;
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
