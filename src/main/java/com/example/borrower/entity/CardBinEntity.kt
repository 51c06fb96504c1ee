/*
 * Holds a code, name and icon URL, each nullable and defaulting to null.
 */
package com.example.borrower.entity

data class CardBinEntity(
    var code: String?=null,
    var name: String?=null,
    var iconUrl: String?=null,
)
