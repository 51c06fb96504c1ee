/*
 * Reads and writes string values in the private preferences file jm_alive_sp, opening it by name
 * on every call.
 */
package com.mitavik.baseui.utils;

import android.content.Context;

public class SpTool {
    private static final String SP_NAME = "jm_alive_sp";

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background, but getString sees the new value in memory right
        // away.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
