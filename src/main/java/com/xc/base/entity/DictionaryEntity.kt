/*
 * Holds a nullable key and value, also read as borrow-purpose type and name.
 */
package com.xc.base.entity

data class DictionaryEntity(
   val  key:String?=null,
   val  value:String?=null,
) {
    val borrowPurposeName get() = value
    val borrowPurposeType get() = key
}
