/*
 * Holds a user's mobile, name and certification flag; certification defaults to false but also
 * accepts null.
 */
package com.example.borrower.entity

data class BaseInfoEntity(
    var mobile: String? = null,
    var name: String? = null,
    var certification:Boolean?=false
)
