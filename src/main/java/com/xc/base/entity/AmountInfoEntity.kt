/*
 * Holds the available, used and total credit amounts as nullable strings.
 */
package com.xc.base.entity

data class AmountInfoEntity(
    val availableAmount: String? = null,     //    可用额度
    val usedAmount: String? = null,    //      已用额度
    val totalAmount: String? = null,    //      总额度
)
