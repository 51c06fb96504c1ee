/*
 * Key-value storage over the private "mmkv_default" SharedPreferences file of the application
 * instance, so BaseApp.appContext must be set first. put picks the typed setter from the value's
 * runtime class and stores anything else as text.
 */
package com.xc.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.xc.base.ui.BaseApp;

/**
 * 键值存储
 */
public class MMKVUtils {
    private static SharedPreferences sp() {
        return BaseApp.appContext.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types fall back to toString, so a Double 1.5 is saved as "1.5" and must be
            // read with getString. A null value stores a null string, which SharedPreferences
            // treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes asynchronously, but reads made right after already see the new value.
        editor.apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void removes(String key) {
        sp().edit().remove(key).apply();
    }
}
