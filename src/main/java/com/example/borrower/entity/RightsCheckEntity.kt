/*
 * Read-only pair of a rights status and a rights record id, both nullable and null by default.
 */
package com.example.borrower.entity

data class RightsCheckEntity(
    val status: String? = null,
    val rightsRecordId: String? = null,
)
