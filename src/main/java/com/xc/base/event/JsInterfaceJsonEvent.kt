/*
 * Carries one required, non-null address string, and equal addresses make equal instances.
 */
package com.xc.base.event

data class JsInterfaceJsonEvent(
    val address: String,
)
