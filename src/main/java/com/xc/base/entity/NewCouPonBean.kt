package com.xc.base.entity

/**
 * 优惠券弹窗
 */
data class NewCouPonBean(
    val url: String? = null,
    val couponType: String? = null, //CREDIT_INCREASE 提额券 INTEREST_FREE_COUPON 免息券 RIGHTS_DISCOUNT 会员折扣券
    val amount: String? = null,
    val discount: String? = null,
    val couponTypeDescription: String? = null,
    val name: String? = null
)
