/*
 * Wraps a list of CardBinEntity items that stays null when none is set.
 */
package com.example.borrower.entity

data class CardBankListEntity(
    val bankList: List<CardBinEntity>? = null
)
