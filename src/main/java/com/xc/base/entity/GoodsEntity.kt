/*
 * Holds one goods item's details as eight mutable, non-null strings, with the amounts stored as
 * text rather than numbers.
 */
package com.xc.base.entity

data class GoodsEntity(
    var goodsName: String,
    var goodsPackageName: String,
    var sellAmount: String,
    var groupEconomizeAmount: String,
    var virtualAmount: String,
    var goodsDesc: String,
    var goodsId: String,
    var goodsImg: String
)
