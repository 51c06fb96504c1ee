/*
 * Read-only pair of a repay popup status and a name, both nullable and null by default.
 */
package com.example.borrower.entity

data class RepayPopupEntity(
    val repayPopupStatus: String? = null,
    val name: String? = null,
)
