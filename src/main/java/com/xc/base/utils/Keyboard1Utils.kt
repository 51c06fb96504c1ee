/*
 * Reports an activity's soft keyboard height to a listener whenever it changes, recomputed on each
 * global layout pass of the window's decor view.
 */
package com.xc.base.utils

import android.app.Activity
import android.graphics.Rect

object Keyboard1Utils {
    /**
     * 监听软键盘高度，小于1表示键盘收起
     */
    fun registerKeyboardHeightListener(activity: Activity, listener: (Int) -> Unit) {
        val decorView = activity.window.decorView
        // Starts at -1 so the first layout pass always reports, even when the keyboard is closed
        // and the height is 0.
        var lastHeight = -1
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            val height = decorView.rootView.height - rect.bottom
            // Gaps up to a quarter of the root height, such as a navigation bar, are reported as
            // 0.
            val keyboardHeight = if (height > decorView.rootView.height / 4) height else 0
            if (keyboardHeight != lastHeight) {
                lastHeight = keyboardHeight
                listener(keyboardHeight)
            }
        }
    }
}
