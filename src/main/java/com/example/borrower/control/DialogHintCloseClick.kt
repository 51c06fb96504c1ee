/*
 * Click handler for a LinearLayout that dismisses the dialog passed to its constructor.
 */
package com.example.borrower.control

import android.app.Dialog
import android.widget.LinearLayout

class DialogHintCloseClick(private val dialog: Dialog) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        dialog.dismiss()
    }
}
