/*
 * Click handler that closes the given dialog, whichever TextView was clicked.
 */
package com.example.borrower.ui

import android.app.Dialog
import android.widget.TextView

class DismissOnClick(
    private val dialog: Dialog
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        dialog.dismiss()
    }

}
