/*
 * Reads typed values from the SDK preferences file, checks the device's brand, model and
 * manufacturer against a JSON risk list, and parses config text. It also keeps screen and video
 * dimensions in static fields shared across the process.
 */
package com.evvemex.lv5;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * SDK 偏好存储，以及屏幕与视频尺寸。
 */
public class PrefsStore {
    private static final String NAME = "evvemex_lv5";
    public static int screenWidth;
    public static int screenHeight;
    public static float screenDensity;
    public static int videoWidth;
    public static int videoHeight;

    /**
     * 按默认值的类型读取。
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        // The default's runtime type picks the getter; if the key holds a value of another type,
        // SharedPreferences throws ClassCastException.
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        // Any other default type, such as Float, is read as text through toString; a null default
        // reads a string with a null fallback.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    /**
     * 风险配置为 JSON：{"brand":[...], "model":[...], "manufacturer":[...]}，本机命中任一项即有风险。
     */
    public static boolean matchesRiskConfig(Context context, String config) {
        try {
            // Invalid JSON or a null config lands in the catch and counts as no risk.
            JSONObject json = new JSONObject(config);
            // Stops at the first list that matches; for example brand ["abc"] matches a
            // Build.BRAND of "ABC". A missing key gives a null array, which never matches.
            return contains(json.optJSONArray("brand"), Build.BRAND)
                    || contains(json.optJSONArray("model"), Build.MODEL)
                    || contains(json.optJSONArray("manufacturer"), Build.MANUFACTURER);
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean contains(JSONArray array, String value) {
        if (array == null || value == null) {
            return false;
        }
        for (int i = 0; i < array.length(); i++) {
            if (value.equalsIgnoreCase(array.optString(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 解析为 JSONObject；不是 JSON 时原样返回文字。
     */
    public static Object parseConfig(String config) {
        try {
            return new JSONObject(config);
        } catch (Exception e) {
            // Callers must check the runtime type of the result before using it.
            return config;
        }
    }
}
