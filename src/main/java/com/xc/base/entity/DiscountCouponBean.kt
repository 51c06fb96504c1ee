package com.xc.base.entity

/**
 * Every parameter has a default, so a no-argument constructor exists. isShowBottom also counts in
 * equals, so toggling it makes otherwise identical coupons unequal.
 */
data class DiscountCouponBean (

    var isShowBottom:Boolean = false,    //是否显示底部条

    var id: String? = null, //优惠券ID 优惠券唯一标识

    var amount: String? = null,  //优惠券的金额(折扣)

    var couponName: String? = null, //优惠券名称

    var applicableTerms: String? = null, // 优惠券的适用条件

    var applicableAmount: String? = null, //使用条件的限制额度

    var status: String? = null, //状态

    var expirationDate: String? = null, //优惠券有效期(截止日期)

    var usageInstructions: String? = null, //优惠券的使用说明

    var pictureUrl: String? = null, //优惠券的图片url

    var couponType: String? = null, // 优惠券类型

    var discount: String? = null,

)
