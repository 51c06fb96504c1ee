/*
 * Logging gate for the SDK. e and d log under one fixed tag, and i uses a caller tag. All three
 * print nothing unless the public static isDebug flag is set to true.
 */
package cn.beltadex.utils;

import android.util.Log;

/**
 * SDK 日志，默认关闭。
 */
public class SNLog {
    private static final String TAG = "SNLog";
    public static boolean isDebug = false;

    public static void e(String msg) {
        if (isDebug) {
            // String.valueOf turns a null message into the text "null" instead of passing null to
            // Log.
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    /**
     * 依次输出若干键值，如 i(TAG, "x", 1.0f) 输出 "x 1.0"。
     */
    public static void i(String tag, Object... keyValues) {
        if (isDebug) {
            StringBuilder sb = new StringBuilder();
            for (Object o : keyValues) {
                // Each value, null included, is appended through its string form followed by a
                // space. The final trim drops the trailing space.
                sb.append(o).append(' ');
            }
            Log.i(tag, sb.toString().trim());
        }
    }
}
