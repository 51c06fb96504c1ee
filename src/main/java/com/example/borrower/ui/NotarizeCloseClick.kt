/*
 * Close-icon handler for the notarize dialog that dismisses the dialog it was built with.
 */
package com.example.borrower.ui

import android.app.Dialog
import android.widget.ImageView

/** 关闭：dialog.dismiss() */
internal class NotarizeCloseClick(private val dialog: Dialog) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        dialog.dismiss()
    }
}
