/*
 * Mutable loan query holder whose five fields are all nullable strings that default to null.
 */
package com.example.borrower.entity

data class LoanQueryEntity(
    var loanStatus: String? = null,
    var loanAmt: String? = null,
    var loanTime: String? = null,
    var failReason: String? = null,
    var periods: String? = null,
)
