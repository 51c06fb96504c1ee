/*
 * Wraps a single immutable, non-null goods order id; data-class equality compares only that id.
 */
package com.xc.base.entity

data class GoodsOrderIdEntity(
    val goodsOrderId: String
)
