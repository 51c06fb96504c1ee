/*
 * Pairs a nullable local path with a nullable url; either may be left null.
 */
package com.example.borrower.entity

data class IdentityFileEntity (
    var path: String? = null,
    var url: String? = null
)
