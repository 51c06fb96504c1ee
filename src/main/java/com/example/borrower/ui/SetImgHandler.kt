/*
 * When given true, closes the dialog and then calls setImg with a StringForwarder, so the
 * resulting string goes to blockString.
 */
package com.example.borrower.ui

import android.app.Dialog

class SetImgHandler(
    private val dialog: Dialog,
    private val activity: IdentityCardAttestationKsActivity,
    private val blockString: (String) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            dialog.dismiss()
            activity.setImg(StringForwarder(blockString))
        }
    }
}
