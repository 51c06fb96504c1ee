/*
 * Wraps one optional payload of any type T, which is null by default.
 */
package com.xc.base.event

data class JsInterfaceJsonEntity<T>(
    val data: T? = null,
)
