/*
 * Holds one loan's repayment entry; every property has a default, so it can be built without
 * arguments.
 */
package com.xc.base.entity

data class RepayListEntity(
        val orderId: String? = null,//订单id：
        val loanDate: String? = null,
        val loanAmount: String? = null,
        val loanPeriods: Int? = 0,
        val planRepayPeriod: Int? = 0,
        val planRepayAmount: String? = null,
        val planRepayDate: String? = null,
        var makingRepayment: Boolean? = false//是否支付中
)
