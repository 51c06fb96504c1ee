/*
 * Activity helpers for window layout: one makes the status bar see-through so content draws
 * beneath it, and two read sizes in pixels, the status bar height from the platform dimension
 * resource and the display width from the default display's metrics.
 */
package com.xc.base.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

/**
 * 沉浸状态栏
 */
fun Activity.immerseStatusBar() {
    // On 5.0 and later the bar color becomes transparent and the layout flags let the view lay out
    // under it with stable insets; older versions fall back to the translucent status window flag.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // android 5.0
        window.statusBarColor = Color.TRANSPARENT
        val flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = flag
    } else {
        window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
    }
}
/**
 * 获取状态栏高度
 */
@SuppressLint("ObsoleteSdkInt")
fun Activity.getStatusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return resources.getDimensionPixelSize(resourceId)
}


/**
 * 获取屏幕宽度
 */
@SuppressLint("ObsoleteSdkInt")
fun Activity.getScreenWidth(): Int {
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)
    return metrics.widthPixels
}
