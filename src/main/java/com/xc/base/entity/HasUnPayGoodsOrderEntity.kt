package com.xc.base.entity

/**
 * @Description:是否存在未支付团购订单
 */
class HasUnPayGoodsOrderEntity (
    val hasUnPayGoodsOrder:Boolean? =null,
    val goodsType:String? =null // 商品类型
)
