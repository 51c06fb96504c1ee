/*
 * Writes debug log lines only while the static isDebug flag is true; d_m forwards to d unchanged.
 */
package com.mitavik.baseui.utils;

import android.util.Log;

public class LogTool {
    public static boolean isDebug = false;

    public static void d(String tag, String msg) {
        if (isDebug) {
            // String.valueOf turns a null msg into the text "null" before it is logged.
            Log.d(tag, String.valueOf(msg));
        }
    }

    /** 设备信息日志 */
    public static void d_m(String tag, String msg) {
        d(tag, msg);
    }
}
