/*
 * Holds two optional URL strings, each null when not supplied.
 */
package com.xc.base.entity

data class LoanUrlEntity(
    val loanUrl : String? = null,
    val h5Url : String? = null
)
