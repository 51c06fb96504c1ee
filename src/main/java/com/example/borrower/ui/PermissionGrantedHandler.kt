/*
 * Callback for the repeated CAMERA request in CameraPermissionResultHandler: true closes the
 * dialog and calls startGetLicense, false does nothing.
 */
package com.example.borrower.ui

import android.app.Dialog

class PermissionGrantedHandler(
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
