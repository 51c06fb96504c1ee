/*
 * Int get and put helpers over the private "base_sp" SharedPreferences file. Writes use apply, so
 * they return before reaching disk, but later reads already see the new value.
 */
package com.xc.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class BaseSpUtils {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("base_sp", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }
}
