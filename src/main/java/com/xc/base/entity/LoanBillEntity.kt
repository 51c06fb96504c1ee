/*
 * Holds one loan bill: the amounts, period count, payout card, per-period plans and limited-time
 * settlement figures. Amounts are nullable strings, so callers must parse them, while counts and
 * flags default to zero or false when absent.
 */
package com.xc.base.entity

/**
 * Equality, hashCode and copy cover every property, including plans and benefitPackageDtl, so they
 * follow those types' own equals; periods is the only val, so changing it needs copy.
 */
data class LoanBillEntity(
    /**
     * 借款金额
     */
    var applyAmt: String? = null,
    /**
     * 缩位后的借款金额
     */
    var totalAmt: String?=null,
    /**
     * 借款期数
     */
    val periods: Int = 0,
    /**
     * 借款时间
     */
    var applyDate:String?=null,

    /**
     * 放款账户
     */
    var bankName:String?=null,
    /**
     * 银行缩写
     */
    var bankCode:String?=null,
    /**
     * 放款账户卡号
     */
    var cardNo:String?=null,
    /**
     * 全局订单id
     */
    var orderId: String?=null,

    /**
     * 每期账单
     */
    var plans: List<LoanBillPlansEntity>? = null,

    /**
     * 是否逾期
     */
    var overdue: Boolean = false,
    /**
     * 上次还款金额
     */
    var lastRepayAmt: String?=null,
    /**
     * 限时还款剩余天数
     */
    var leftDays: Int = 0,
    /**
     * 限时结清金额
     */
    var clearTotalAmt: String?=null,
    /**
     * 限时结清利息
     */
    var clearIntAmt: String?=null,
    /**
     * 限时结清担保费
     */
    var clearGuaranteeAmt: String?=null,
    var clearConsultAmt: String?=null,
    var clearPrinAmnt: String?=null,
    /**
     * 是否有权益包
     */
    var showBenefit: Boolean? = false,
    var benefitPackageDtl: BenefitPackageDtlEntity?=null,
    /** 放款渠道 */
    var flowChannel:String?=null,

    /** 还款截止日期 */
    var repayEndTime:String?=null,


)
