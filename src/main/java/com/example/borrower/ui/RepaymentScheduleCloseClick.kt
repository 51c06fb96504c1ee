/*
 * Close-icon handler that dismisses the repayment-schedule dialog it was built with.
 */
package com.example.borrower.ui

import android.app.Dialog
import android.widget.ImageView

/** 关闭还款计划弹窗 */
internal class RepaymentScheduleCloseClick(private val dialog: Dialog) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        dialog.dismiss()
    }
}
