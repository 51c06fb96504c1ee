/*
 * Holds an optional goods type that defaults to null; as a plain class, equality is by reference.
 */
package com.xc.base.entity

class GoodsTypeEntity(
    var goodsType: String? = null,
)
