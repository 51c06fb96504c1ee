/*
 * Ignores the string it receives and just calls dismissDialog on the activity.
 */
package com.example.borrower.ui

class DismissDialogHandler(
    private val activity: IdentityCardAttestationKsActivity
) : (String) -> Unit {
    override fun invoke(p1: String) {
        activity.dismissDialog()
    }
}
