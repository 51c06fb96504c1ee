/*
 * Holds one required, mutable detailed address string as a value object.
 */
package com.xc.base.entity

data class AddressEntity(
    var address: String // 详细地址
)
