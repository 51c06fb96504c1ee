/*
 * Groups optional agreement items with a name, count and scene; every field defaults to null.
 */
package com.xc.base.entity

data class AgreementListEntity(
    val name: String? = null,
    val nums: String? = null,
    val scene: String? = null,
    val items: List<AgreementListItemEntity>? = null,
) {
    /**
     * Read-only alias that returns the same items list, so it is null whenever items is.
     */
    val list get() = items
}
