/*
 * Carries one integer position, zero by default, and equal positions make equal instances.
 */
package com.xc.base.event

data class ManStoreDelayClickEvent(val pos: Int = 0)
