/*
 * Gives screen metrics and dp conversion from the application's resources through one shared
 * instance. Each call reads BaseApp.appContext again, so the values follow configuration changes,
 * and that context has to be set before the first call.
 */
package com.xc.base.utils.display;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.xc.base.ui.BaseApp;

/**
 * 屏幕信息
 */
public class DisplayInfoUtils {
    private static final DisplayInfoUtils instance = new DisplayInfoUtils();

    public static DisplayInfoUtils getInstance() {
        return instance;
    }

    private DisplayMetrics metrics() {
        return BaseApp.appContext.getResources().getDisplayMetrics();
    }

    public float dp2px(float dp) {
        // The result is not rounded, e.g. 3dp at density 2.75 gives 8.25 px.
        return dp * metrics().density;
    }

    public int getWidthPixels() {
        return metrics().widthPixels;
    }

    public int getHeightPixels() {
        return metrics().heightPixels;
    }

    public int getNavigationBarHeight() {
        Resources res = BaseApp.appContext.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // Returns 0 when the platform defines no navigation bar dimen.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
