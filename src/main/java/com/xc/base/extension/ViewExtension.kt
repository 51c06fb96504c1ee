/*
 * Kotlin view helpers for click handling, visibility and dp-to-px conversion, with @JvmName twins
 * of onClick, show, hide and getPx for Java callers.
 */
package com.xc.base.extension

import android.content.Context
import android.content.res.Resources
import android.view.View
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.xc.base.utils.AntiShakeUtils

/**
 * 点击（防重复点击）
 */
fun <T : View> T.onClick(block: (T) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            // Reports the click to the GrowingIO autotrack injector before the repeat check runs,
            // so repeat taps that get dropped are still reported.
            ViewClickInjector.viewOnClick(this, v)
            if (!AntiShakeUtils.isInvalidClick(v)) block(this@onClick)
        }
    })
}

/**
 * The JVM name is needed because this function and the extension above would otherwise have the
 * same static signature.
 */
@JvmName("onClickOf")
fun <T : View> onClick(view: T, block: (T) -> Unit) = view.onClick(block)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

@JvmName("showOf")
fun show(view: View) = view.show()

@JvmName("hideOf")
fun hide(view: View) = view.hide()

fun View.showIf(show: Boolean?) {
    // A null show is treated as false, so the view becomes GONE.
    visibility = if (show == true) View.VISIBLE else View.GONE
}

/**
 * dp 转 px
 */
fun Int.getPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * getPx rounds by adding 0.5 before truncating: 10 dp at density 2.75 gives 27.5 + 0.5, which is
 * 28 px.
 */
@JvmName("getPxOf")
fun getPx(dp: Int): Int = dp.getPx()

val Context.versionName: String
    get() = getVersionName()

fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
