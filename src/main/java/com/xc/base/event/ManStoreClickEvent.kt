/*
 * Carries one integer position, which is zero when the caller omits it.
 */
package com.xc.base.event

data class ManStoreClickEvent(val pos: Int = 0)
