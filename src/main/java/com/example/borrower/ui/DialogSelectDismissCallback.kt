/*
 * Closes the activity's dialog, ignoring the string it receives, for the first image-select flow.
 */
package com.example.borrower.ui

internal class DialogSelectDismissCallback(
    private val activity: IdentityCardAttestationActivity,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        activity.dismissDialog()
    }
}
