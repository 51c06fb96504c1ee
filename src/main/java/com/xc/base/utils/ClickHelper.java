/*
 * App-wide click throttle: isFastClick returns true only when at least MIN_DELAY_TIME ms have
 * passed since the last accepted click anywhere.
 */
package com.xc.base.utils;

public class ClickHelper {
    private static final long MIN_DELAY_TIME = 500;
    /**
     * Updated only on accepted clicks, so taps at t, t+300 and t+600 ms return true, false, true.
     */
    private static long lastClickTime = 0;

    /**
     * @return true 可以点击，false 点击过快
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < MIN_DELAY_TIME) {
            return false;
        }
        lastClickTime = time;
        return true;
    }
}
