/*
 * On a true CAMERA result, dismisses the dialog and calls setImg, whose string reaches blockString
 * through NestedStringForwarder; false leaves everything unchanged.
 */
package com.example.borrower.ui

import android.app.Dialog

class SetImgAfterGrant(
    private val dialog: Dialog,
    private val activity: IdentityCardAttestationKsActivity,
    private val blockString: (String) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            dialog.dismiss()
            activity.setImg(NestedStringForwarder(blockString))
        }
    }
}
