/*
 * Result of a card-binding request, with statuses and flags kept as nullable strings rather than
 * enums or booleans.
 */
package com.example.borrower.entity

data class BindApplyEntity(
    var confirmSeqNo: String? = null,
    var bindStatus: String? = null,
    var signStatus: String? = null,
    var needSecondBind: String? = null,
    var needSecondConfirm: String? = null,
    var failReason: String? = null,
    val bindCardId: String? = null
)
