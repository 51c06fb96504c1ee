/*
 * Read-only holder of a loan status and failure reason, both nullable and null by default.
 */
package com.example.borrower.entity

data class LoanApplyEntity(
    val loanStatus: String? = null,
    val failReason: String? = null,
)
