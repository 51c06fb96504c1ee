/*
 * Immutable data class wrapping one nullable string that defaults to null.
 */
package com.xc.bean

data class CustomerServiceNumberEntity(
    val customerServiceNumber: String? = null // 客服电话号码
)
