/*
 * String callback for ocrIdCardScan that drops the message and calls dismissDialog.
 */
package com.example.borrower.ui

class ScanErrorHandler(
    private val activity: IdentityCardAttestationKsActivity
) : (String) -> Unit {
    override fun invoke(p1: String) {
        activity.dismissDialog()
    }
}
