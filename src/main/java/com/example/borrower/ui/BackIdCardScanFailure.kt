/*
 * Closes the activity's dialog when the back-side OCR scan fails, ignoring the message.
 */
package com.example.borrower.ui

internal class BackIdCardScanFailure(
    private val activity: IdentityCardAttestationActivity,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        activity.dismissDialog()
    }
}
