/*
 * Bind-confirm result whose state, failure reason and rights flag are all nullable strings.
 */
package com.example.borrower.entity

data class BindConfirmEntity(
    var bindState: String? = null,
    var failReason: String? = null,
    var needBuyRights: String? = null
)
