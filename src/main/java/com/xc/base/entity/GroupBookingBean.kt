package com.xc.base.entity

/**
 * Every property is nullable with a null default, so it can be constructed with no arguments.
 */
data class GroupBookingBean(
    var url: String? = null,
    var amount: String? = null,
    var name: String? = null,
)
