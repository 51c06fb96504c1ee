/*
 * Extension helpers for Android views and contexts: click throttling, a null guard, colour and
 * drawable lookups by resource id, grayscale and bold toggles, typed activity launching, and
 * showing or hiding the soft keyboard. Each function stands alone, and the only state kept is the
 * per-listener timestamp inside clickWithLimit.
 */
package com.mitavik.baseui.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector

// Ignores clicks that arrive within intervalMill of the last handled one.
fun View.clickWithLimit(intervalMill: Int = 500, block: (v: View) -> Unit) {
    // Each call installs a new listener with its own last timestamp, so the limit applies per view
    // and starts over if the listener is replaced.
    setOnClickListener(object : View.OnClickListener {
        var last = 0L

        override fun onClick(v: View) {
            // Every click goes to ViewClickInjector before the interval check, including clicks
            // that are then dropped.
            ViewClickInjector.viewOnClick(this, v)
            // last starts at 0, so the first click always passes; with the 500 ms default, a click
            // 200 ms after a handled one is dropped.
            if (System.currentTimeMillis() - last > intervalMill) {
                block(v)
                // The timestamp is taken after block returns, so time spent inside block also
                // counts toward the window.
                last = System.currentTimeMillis()
            }
        }
    })
}
fun View.longClickWithLimit(block: (v: View) -> Unit){
    setOnLongClickListener {
        block(it)
        // Returning false reports the long click as not consumed.
        false
    }
}
// Runs block only when none of the arguments is null.
fun <R> notNull(vararg args: Any?, block: () -> R): R? {
    // filterNotNull keeps the size only if no argument is null, so notNull(a, null) { } returns
    // null, while a call with no arguments always runs block.
    return if (args.filterNotNull().size == args.size) block() else null
}
fun TextView.setBackgroundColorKtx(resId: Int) {
    this.setBackgroundColor(resources.getColor(resId))
}
fun ImageView.setBackgroundKtx(resId: Int) {
    this.background = resources.getDrawable(resId)
}

fun TextView.setColor(resId: Int) {
    this.setTextColor(resources.getColor(resId))
}
fun RecyclerView.isSlideToBottom(): Boolean {
    // Direction 1 means downward, so this is true once the list cannot scroll further down,
    // including when its content fits without scrolling.
    return !canScrollVertically(1)
}
fun ImageView.setColorMatrix(enable: Boolean) {
    val colorMatrix = ColorMatrix()
    // Saturation 1 keeps the original colours and 0 draws the image in grayscale.
    colorMatrix.setSaturation(
        if (enable) {
            1F
        } else {
            0F
        }
    )
    colorFilter = ColorMatrixColorFilter(colorMatrix)
}
@SuppressLint("WrongConstant")
fun TextView.setMyTypeface(bold: Boolean){
    typeface = Typeface.defaultFromStyle(
        if (bold){
            Typeface.BOLD
        }else{
            Typeface.NORMAL
        }
    )
}
inline fun <reified T> Context.contextStartActivity(bundle: Bundle? = null) {
    val intent = Intent(this, T::class.java)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    // Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK;
    // assigning flags replaces any flags set earlier.
    if (this !is Activity) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    startActivity(intent)
}

inline fun <reified T> Activity.startActivity(bundle: Bundle? = null) {
    val intent = Intent(this, T::class.java)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    // Resolves to the member Activity.startActivity(Intent), not to this extension, because member
    // functions take precedence.
    startActivity(intent)
}
fun EditText.openKeyBoard() {
    val inputManager = this.context
        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.showSoftInput(this, InputMethodManager.SHOW_FORCED)
    inputManager.toggleSoftInput(
        InputMethodManager.SHOW_FORCED,
        InputMethodManager.HIDE_IMPLICIT_ONLY
    )
}

fun EditText.hideKeyBoard() {
    val manager =
        this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(this.windowToken, 0)
}
