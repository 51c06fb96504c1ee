/*
 * Immutable holder of a nullable url and an Int number defaulting to zero.
 */
package com.xc.base.entity

data class OpenPhotoEntity(val url: String? = null, val number: Int = 0)
