package com.xc.base.entity

/**
 * Amounts are nullable strings and must be parsed before arithmetic; absent fields leave period at
 * 1 and canRepay false.
 */
data class LoanBillPlansEntity(
    var period: Int = 1,
    var repayDate: String? = null,  // 还款计划显示
    var repayState: String? = null,  // 还款状态（取值逾期 逾期NPL OVER 已结清 CLEAR 未到期 NOTEXPIRED）
    var totalAmt: String? = null, // 期供金额
    var prinAmt: String? = null, //本金
    var intAmt: String? = null, //服务费
    var penaltyAmt: String? = null,
    var guaranteeAmt: String? = null,
    var consultAmt: String? = null,
    var overdueDays: String? = null,
    var remainAmt: String? = null,
    var canRepay: Boolean = false
)
