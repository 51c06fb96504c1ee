package com.example.borrower.entity

/**
 * 借款试算
 */
data class OrderLoanTrialEntity(
    var applyAmt: String? = null,//借款金额
    var addAmt: Double = 0.0,//总费用
    var totalAmt: String? = null,//累计还款
    var periods: String? = null,//借款期限
    var custRate: String? = null,//费率
    var phone: String? = null,//    服务电话
    var isVip: Int? = 0,//    VIP标志
    var repayPlanDetails: List<OrderRepayPlanEntity>? = null,//    计划还款详情列表
)
