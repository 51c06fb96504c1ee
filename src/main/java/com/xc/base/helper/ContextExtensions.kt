package com.xc.base.helper

import android.content.Context

/**
 * dp转px
 */
fun Context.dp2px(dpValue: Float) = dpValue * resources.displayMetrics.density + 0.5f
