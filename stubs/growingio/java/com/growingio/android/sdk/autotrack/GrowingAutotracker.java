/*
 * Stand-in for the GrowingIO autotracker (com.growingio.android.sdk.autotrack, not served): the
 * analytics calls the app makes are written to the log and sent nowhere.
 */
package com.growingio.android.sdk.autotrack;

import android.util.Log;

import java.util.Map;

public final class GrowingAutotracker {

    static final String TAG = "GrowingIO";
    private static final GrowingAutotracker INSTANCE = new GrowingAutotracker();

    private GrowingAutotracker() {
    }

    public static GrowingAutotracker get() {
        return INSTANCE;
    }

    public void trackCustomEvent(String eventName) {
        trackCustomEvent(eventName, null);
    }

    public void trackCustomEvent(String eventName, Map<String, String> attributes) {
        Log.d(TAG, "event " + eventName + " " + attributes);
    }

    public void setLoginUserId(String userId) {
        setLoginUserId(userId, null);
    }

    public void setLoginUserId(String userId, String userKey) {
        Log.d(TAG, "login user " + userKey + "=" + userId);
    }

    public void cleanLoginUserId() {
        Log.d(TAG, "login user cleared");
    }

    public void setLoginUserAttributes(Map<String, String> attributes) {
        Log.d(TAG, "login user attributes " + attributes);
    }
}
