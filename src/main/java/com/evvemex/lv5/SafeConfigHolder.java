/*
 * Single static slot for the current safe configuration; it is null until assigned.
 */
package com.evvemex.lv5;

import com.evvemex.lv5.sdk.safe.SafeConfigBean;

public class SafeConfigHolder {
    public static SafeConfigBean safeConfig;
}
