/*
 * Holds status and score both as nullable strings, so score is never parsed numerically here.
 */
package com.example.borrower.entity

data class FaceScanResultEntity(
    var status: String? = null,
    var score: String? = null,
)
