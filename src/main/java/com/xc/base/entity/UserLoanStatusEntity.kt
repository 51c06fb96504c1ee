/*
 * Pairs an amount type with single and revolving status entries and a show flag, all nullable.
 */
package com.xc.base.entity

data class UserLoanStatusEntity(
    val amountType: String? = null,
    val singleStatus: UserStatusEntity? = null,
    val revolvingStatus: UserStatusEntity? = null,
    var show: Boolean? = null
)
