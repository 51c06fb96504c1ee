/*
 * Describes one goods item with mutable properties; amounts are kept as strings, and buyCount is
 * the only non-null field.
 */
package com.xc.base.entity

/**
 * The nullable fields have no defaults, so callers must pass every one; only buyCount may be
 * omitted, falling back to zero.
 */
data class GoodListEntity(
    var goodsId: String?,
    var rightsSupplier: String?,
    var goodsType: String?,
    var goodsPackageName: String?,
    var goodsName: String?,
    var goodsOriginAmount: String?,
    var goodsSellAmount: String?,
    var goodsMainImg: String?,
    var goodsTransparentImg: String?,
    var special: String?,
    var buyCount: Int = 0,
    var tags: String?,
    var router: String?,
    var routerType: String?,
    var modelType: String?,
)
