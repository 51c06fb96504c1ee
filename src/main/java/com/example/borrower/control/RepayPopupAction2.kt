/*
 * Singleton no-argument callback whose invoke body contains no statements.
 */
package com.example.borrower.control

object RepayPopupAction2 : () -> Unit {

    override fun invoke() {
    }

}
