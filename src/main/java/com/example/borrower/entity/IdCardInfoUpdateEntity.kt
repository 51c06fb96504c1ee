/*
 * Carries a single nullable userId declared val, so it cannot change after construction.
 */
package com.example.borrower.entity

data class IdCardInfoUpdateEntity(
    val userId: String? = null,
) {

}
