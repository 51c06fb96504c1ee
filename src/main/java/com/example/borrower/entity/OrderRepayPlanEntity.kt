package com.example.borrower.entity

/**
 * 计划还款详情列表
 */
data class OrderRepayPlanEntity(
    var period: String? = null,//期次
    var repayDate: String? = null,//还款日期
    var totalAmt: String? = null,//计划还款本息
    var prinAmt: String? = null,//计划还款本金
    var intAmt: Any? = null,//计划还款利息
    var principal: String? = null,//待还本金
    var interest: String? = null,//待还利息
    var guaranteeAmt: String? = null,//待付担保费
)
