/*
 * Wraps one nullable url, null by default, which toString prints as PayEntity(url=...).
 */
package com.xc.base.entity

data class PayEntity(val url: String? = null) {
    override fun toString(): String {
        return "PayEntity(url=$url)"
    }
}
