/*
 * One wallet config entry with content, type, unit and sort order, built on BaseConfigsEntity.
 */
package com.xc.base.entity

data class CoreWalletEntity(
    var content: String? = null,
    var type: String? = null,
    var sort: Int = 0,
    var unit: String? = null
) : BaseConfigsEntity() {

}
