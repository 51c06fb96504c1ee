/*
 * Carries one nullable editSuccess string; the empty class body adds no members.
 */
package com.example.borrower.entity

data class EditSuccessEntity(
    var editSuccess: String? = null,
) {

}
