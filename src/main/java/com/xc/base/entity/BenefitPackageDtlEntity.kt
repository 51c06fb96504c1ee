/*
 * Benefit order detail, with amount and last repayment time held as nullable strings.
 */
package com.xc.base.entity

data class BenefitPackageDtlEntity(
    var benefitOrderId: String? = null,     //权益订单ID
    var amount: String? = null,             //权益商品金额
    var repayTime: String? = null           //最后还款时间
)
