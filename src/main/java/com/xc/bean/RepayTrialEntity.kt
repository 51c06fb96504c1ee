package com.xc.bean

/**
 * Every field has a default, so any subset of values can be given.
 */
data class RepayTrialEntity(
    val principal: String? = null,//本金
    val interest: String? = null,//利息
    val penalty: String? = null,//逾期费用
    val breachFee: String? = null,//违约金
    val guaranteeFee: String? = null,//担保费
    val amount: String? = null,//还款金额
    val bankName:String? = null,//银行卡名称
    val bankAccountCode: String? = null,//银行卡号
    val consultFee: String?=null,
    val hide :Boolean=false,
)
