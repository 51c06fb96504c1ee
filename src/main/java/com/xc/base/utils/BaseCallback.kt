/*
 * Generic result callback: implementers must handle success, while failure does nothing unless
 * overridden.
 */
package com.xc.base.utils

interface BaseCallback<T> {

    /*成功回调*/
    fun onSuccess(params: T)

    /*失败回调*/
    fun onFail(msg: String?) {}
}
