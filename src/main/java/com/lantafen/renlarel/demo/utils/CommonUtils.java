/*
 * Tells whether one specific foldable device, matched by manufacturer and model, is unfolded to
 * its near-square screen or is in landscape, and toggles immersive full screen on any activity.
 * The device check gates both screen queries, so any other device always gets false from them.
 */
package com.lantafen.renlarel.demo.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

public class CommonUtils {

    /**
     * Both the manufacturer and the model string must match, compared ignoring case.
     */
    private static boolean isOppoFindN() {
        return "OPPO".equalsIgnoreCase(Build.MANUFACTURER) && "PEUM00".equalsIgnoreCase(Build.MODEL);
    }

    /**
     * 展开后的近似方形大屏。
     */
    public static boolean isOppoFindNFullScreen(Activity activity) {
        if (!isOppoFindN()) {
            return false;
        }
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Long side over short side, so the ratio is the same in portrait and landscape; e.g.
        // 2200x1800 gives about 1.22, which passes, while 2400x1080 gives about 2.22, which does
        // not.
        float ratio = 1.0f * Math.max(dm.widthPixels, dm.heightPixels) / Math.min(dm.widthPixels, dm.heightPixels);
        return ratio < 1.4f;
    }

    public static boolean isOppoFindNHorizontal(Activity activity) {
        return isOppoFindN() && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 切换沉浸式全屏（隐藏状态栏与导航栏）。
     */
    public static void toggleHideyBar(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int options = decorView.getSystemUiVisibility();
        // XOR flips each flag, so all three switch together and a second call restores the earlier
        // state.
        options ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        options ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
        options ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(options);
    }
}
