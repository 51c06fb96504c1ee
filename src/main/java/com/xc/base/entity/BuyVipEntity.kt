/*
 * Pairs a pay parameter with a rights order id, both read-only and nullable.
 */
package com.xc.base.entity

data class BuyVipEntity(val payParam: String? = null, val rightsOrderId: String? = null)
