/*
 * Converts between dp, sp and pixels using system display metrics, and exposes screen size and
 * system bar heights. Conversions read density on each access, while the four size values are
 * lazy, computed once on first read and then kept.
 */
package com.xc.base.extension

import android.content.res.Resources

/**
 * Description: 屏幕相关DisplayExtension
 */

/**
 * 将dp值转换为px值
 */
val Number.px: Int
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        // Truncates toward zero, so 10 at density 2.75 gives 27.5 and then 27.
        return (toFloat() * scale).toInt()
    }

/**
 * 将dp值转换为px值（Float）
 */
val Number.pxf: Float
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        return (toFloat() * scale)
    }

/**
 * 将px值转换为dp值
 */
val Number.dp: Int
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        return (toFloat() / scale).toInt()
    }

/**
 * 将sp值转换为px值
 */
val Number.sp2px: Int
    get() {
        val scale = Resources.getSystem().displayMetrics.scaledDensity
        // Adding 0.5 rounds positive results to nearest, so 15 at scale 1.5 gives 23.
        return (toFloat() * scale + 0.5f).toInt()
    }

val screenWidth: Int by lazy {
    Resources.getSystem().displayMetrics.widthPixels
}

val screenHeight: Int by lazy {
    Resources.getSystem().displayMetrics.heightPixels
}

val statusBarHeight: Int by lazy {
    val resources: Resources = Resources.getSystem()
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when no such resource exists, which yields a height of 0.
    if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else 0
}

val navigationBarHeight: Int by lazy {
    val resources: Resources = Resources.getSystem()
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else 0
}
