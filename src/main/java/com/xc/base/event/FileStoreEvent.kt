/*
 * Carries one integer type, which has no default, so every caller must supply it.
 */
package com.xc.base.event

class FileStoreEvent(val type: Int)
