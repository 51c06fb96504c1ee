/*
 * Click handler that dismisses the dialog it was built with, whichever view was clicked.
 */
package com.example.borrower.ui

import android.app.Dialog
import android.widget.TextView

/** 选择弹窗：取消 → dialog.dismiss() */
internal class DismissDialogClick(private val dialog: Dialog) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        dialog.dismiss()
    }
}
