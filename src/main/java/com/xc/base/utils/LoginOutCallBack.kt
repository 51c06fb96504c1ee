/*
 * Callback interface that reports a boolean outcome through status.
 */
package com.xc.base.utils

interface LoginOutCallBack {
    fun status(ok: Boolean)
}
