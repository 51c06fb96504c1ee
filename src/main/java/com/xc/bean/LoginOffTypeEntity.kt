/*
 * Text option with a mutable isSelect flag, initially false, for toggling selection.
 */
package com.xc.bean

data class LoginOffTypeEntity(
    val text: String? = null,
    var isSelect: Boolean = false,
)
