/*
 * Groups repayment entries under one order summary; each property has a default, so a no-argument
 * instance is possible.
 */
package com.xc.base.entity

data class RepayOrderEntity(val orderNum: Int = 0,
                            val planRepayDate: String? = null,
                            val planRepayAmount: String? = null,
                            val planRepayPeriod: Int? =  0,
                            val repayList: MutableList<RepayListEntity>? = null,
                            var overdue : Boolean = false,
                            var leftDays: Int = 0)
