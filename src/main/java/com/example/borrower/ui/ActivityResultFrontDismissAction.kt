/*
 * Closes the activity's dialog whenever invoked and ignores its string argument.
 */
package com.example.borrower.ui

internal class ActivityResultFrontDismissAction(private val activity: IdentityCardAttestationKsActivity) : (String) -> Unit {
    override fun invoke(it: String) { activity.dismissDialog() }
}
