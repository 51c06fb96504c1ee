/*
 * Caches the default display's pixel width and height and its density dpi in static fields, which
 * the dip/pixel conversions then read; initialize must run first because the density starts at
 * zero.
 */
package com.beltadex.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import cn.beltadex.utils.SNLog;

public class SNScreenUtils {

    public static final String TAG = "SNScreenUtils";

    public static int sScreenWidth = 0;
    public static int sScreenHeight = 0;
    public static float sScreenDensityDpi = 0;

    /**
     * Reads the size from the default display of the window service and the density from the
     * context's resources, then logs all three values.
     */
    public static void initialize(Context context) {
        Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        sScreenWidth = display.getWidth();
        sScreenHeight = display.getHeight();

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        sScreenDensityDpi = dm.densityDpi;

        SNLog.i(TAG, "sScreenWidth", sScreenWidth);
        SNLog.i(TAG, "sScreenHeight", sScreenHeight);
        SNLog.i(TAG, "sScreenDensityDpi", sScreenDensityDpi);
    }

    /**
     * The int product pxValue * 160 is divided by the float density: at 480 dpi, 30 px gives 4800
     * / 480 = 10.0 dip.
     */
    public static float px2dip(int pxValue) {
        return (pxValue * 160) / sScreenDensityDpi;
    }

    /**
     * Scales by density / 160 and truncates toward zero: at 480 dpi, 10 dip gives 30 px and 10.5
     * dip gives 31 px.
     */
    public static int dip2px(float dipValue) {
        return (int)(dipValue * (sScreenDensityDpi / 160));
    }
}
