/*
 * Named dictionary of selectable key-to-value items; both fields default to null.
 */
package com.xc.base.entity

data class BaseDictionaryEntity(
    val name: String? = null,           //字典名称
    val dictionary: Map<String, String>? = null  //字典可供选择的项,(key，value)的映射
)
