/*
 * When invoked with an ImageView, dismisses the given dialog; the view itself is not used.
 */
package com.example.borrower.ui

import android.app.Dialog
import android.widget.ImageView

internal class DialogDismissListener(private val dialog: Dialog) : (ImageView) -> Unit {
    override fun invoke(imageview: ImageView) {
        dialog.dismiss()
    }
}
