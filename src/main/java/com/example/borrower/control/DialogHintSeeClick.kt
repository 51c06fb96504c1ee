/*
 * Click handler for an OfferTextView; each invocation dismisses the dialog given at construction.
 */
package com.example.borrower.control

import android.app.Dialog

import com.xc.base.tool.drawable.widget.OfferTextView

class DialogHintSeeClick(private val dialog: Dialog) : (OfferTextView) -> Unit {

    override fun invoke(it: OfferTextView) {
        dialog.dismiss()
    }

}
