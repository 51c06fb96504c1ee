/*
 * Holds the flags that decide whether group-buy entries show, the goods type, and which
 * unpaid-order prompts appear.
 */
package com.xc.base.entity

data class GroupBuyShowEntity(
    var show: Boolean = false,// 展示团购
    var virtualShow: Boolean = false,//展示虚拟商品的
    var goodsType: String = "PHYSICAL",//商品类型，默认 PHYSICAL-实物商品
    var adUrl: String? = null,
    var hasGoodsOrder: Boolean = false,//未支付提示：是否存在"实物商品"待支付商品订单
    var hasVirtualGoodsOrder: Boolean = false //未支付提示：是否存在"虚拟商品"待支付商品订单
)
