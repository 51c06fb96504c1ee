/*
 * Mutable pair of nullable navigateMode and url, both null by default, printed by toString.
 */
package com.xc.base.entity

data class ParamEntity(var navigateMode: String? = null, var url: String? = null) {
    override fun toString() = "ParamEntity(navigateMode=$navigateMode, url=$url)"
}
