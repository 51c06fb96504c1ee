/*
 * Passes each string unchanged to blockString; SetImgAfterGrant hands it to setImg.
 */
package com.example.borrower.ui

class NestedStringForwarder(private val blockString: (String) -> Unit) : (String) -> Unit {
    override fun invoke(p1: String) = blockString(p1)
}
