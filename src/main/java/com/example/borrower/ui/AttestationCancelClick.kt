/*
 * Dismisses the captured dialog when the text view is clicked; the clicked view itself is ignored.
 */
package com.example.borrower.ui

import android.app.Dialog
import android.widget.TextView

internal class AttestationCancelClick(
    private val dialog: Dialog
) : Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        dialog.dismiss()
    }
}
