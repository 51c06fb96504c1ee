/*
 * Callback for a finished load, given the drawable or null on failure.
 */
package com.xc.base.imgload

import android.graphics.drawable.Drawable

interface ImgListener {

    fun loadFinish(drawable: Drawable?)

}
