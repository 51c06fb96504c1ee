/*
 * Wraps a nullable list of bank cards that callers may change in place.
 */
package com.xc.base.entity

data class CardListEntity(var cardList:MutableList<BankCardEntity>? = null) {
}
