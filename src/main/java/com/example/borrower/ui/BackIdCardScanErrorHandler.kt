/*
 * On a failed back-side scan, it closes the activity's dialog and ignores the message.
 */
package com.example.borrower.ui


internal class BackIdCardScanErrorHandler(private val activity: IdentityCardAttestationKsActivity) :
    Function1<String, Unit> {
    override fun invoke(message: String) {
        activity.dismissDialog()
    }
}
