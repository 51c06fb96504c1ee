package com.example.borrower.ui

import android.app.Dialog
import android.widget.TextView
import kotlin.jvm.functions.Function1

internal class AttestationCancelClick(
    private val dialog: Dialog
) : Function1<TextView, Unit> {
    /**
     * Closes the picker and leaves any selection or entity untouched.
     */
    override fun invoke(view: TextView) {
        dialog.dismiss()
    }
}
