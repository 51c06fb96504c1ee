/*
 * Mutable bank card record; every field is nullable and defaults to null.
 */
package com.xc.base.entity

data class BankCardEntity(
    var bankCode: String? = null,
    var bankName: String? = null,
    var cardNo: String? = null,
    var userCardWalletId: String? = null,
    var icon: String? = null,
    var mobileNo: String? = null
)
