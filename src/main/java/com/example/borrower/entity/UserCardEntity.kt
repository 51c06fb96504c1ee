/*
 * Plain holder for one bank card's fields, each nullable and defaulting to null.
 */
package com.example.borrower.entity

data class UserCardEntity(
    val bankCode: String? = null,
    val bankName: String? = null,
    val cardNo: String? = null,
    val mobile: String? = null,
    val iconUrl: String? = null
)
