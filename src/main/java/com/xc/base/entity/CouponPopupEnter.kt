package com.xc.base.entity

/**
 * @desc : url 跳转通用 amount 红包
 */
data class CouponPopupEnter(
    val url: String? = null,
    val couponType: String? = null,
    val amount: String? = null
)
