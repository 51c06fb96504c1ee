/*
 * Bind status result in which success is non-null and defaults to false, while the other fields
 * may be null.
 */
package com.example.borrower.entity

data class BindStatesConfirmEntity(
    var bindStates: String? = null,
    var bindCardId: String? = null,
    var failReason: String? = null,
    var success: Boolean = false
)
