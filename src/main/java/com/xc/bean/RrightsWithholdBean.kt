package com.xc.bean

/**
 * 权益是否代扣
 * @property state String? 1开启 0关闭
 * @property repayStatus String?  1允许提前还款 0禁止提前还款
 * @property failReason String? 开启权益请先授权该银行卡还款
 */
data class RrightsWithholdBean (
    val state: String? = null,
    val repayStatus: String? = null,
    val failReason: String? = null

)
