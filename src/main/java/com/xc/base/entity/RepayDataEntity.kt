package com.xc.base.entity

/**
 * @Description:   提前还款시
 * @ClassPath:     com.xc.base.entity
 */


data class RepayDataEntity(
    var amount: String? = null,
    var planRepayDate:String?=null,
    var leftDays:Int=0,
)
