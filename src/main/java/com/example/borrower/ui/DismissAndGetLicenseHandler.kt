/*
 * Callback for the direct CAMERA request in PhotoPermissionClickHandler: true closes the dialog
 * and calls startGetLicense, false is ignored.
 */
package com.example.borrower.ui

import android.app.Dialog

class DismissAndGetLicenseHandler(
    private val dialog: Dialog,
    private val activity: IdentityCardAttestationKsActivity
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            dialog.dismiss()
            activity.startGetLicense()
        }
    }
}
