/* Stand-in for Huawei HMS LogUtil (com.huawei.hms.base.ui, not served): logs through android.util.Log. */
package com.huawei.hms.base.ui;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
