/*
 * Rejects repeated taps on the same view within INTERNAL_TIME milliseconds, keeping the last tap
 * time in the view's own tag.
 */
package com.xc.base.utils;

import android.view.View;

public class AntiShakeUtils {
    private static final long INTERNAL_TIME = 1000;
    private static final int TAG_KEY = 0x7f7e0001;

    /**
     * 同一个控件在间隔内重复点击为无效点击
     */
    public static boolean isInvalidClick(View target) {
        long now = System.currentTimeMillis();
        Object tag = target.getTag(TAG_KEY);
        // The time is stored even for a rejected tap. So when tapping every 600 ms, every tap
        // after the first stays invalid, and only a full one-second pause lets a tap through.
        target.setTag(TAG_KEY, now);
        return tag instanceof Long && now - (Long) tag < INTERNAL_TIME;
    }
}
