/*
 * Singleton no-argument callback whose invoke body runs no statements.
 */
package com.example.borrower.control

object CouponPopupAction : () -> Unit {

    override fun invoke() {
    }

}
