/*
 * Stand-in for JPush (cn.jpush.android.api, not served). No push server here: the registration id
 * is a random id made once and kept in SharedPreferences, and badge numbers are only logged.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public final class JPushInterface {

    private static final String TAG = "JPush";
    private static final String PREFS = "jpush_stub";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static boolean sDebug;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        String id = getRegistrationID(context);
        if (sDebug) {
            Log.d(TAG, "init, registration id " + id);
        }
    }

    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }

    public static void setBadgeNumber(Context context, int number) {
        Log.d(TAG, "badge " + number);
    }
}
