/*
 * Cancel-button handler for the loan status dialog: it dismisses the dialog first, then reports a
 * statusPopClickClose event with the popup's name, and no follow-up callback runs.
 */
package com.example.borrower.control

import android.app.Dialog
import android.widget.TextView
import com.xc.base.entity.PopupInfoEntity
import com.xc.base.manager.GrowingTrackCustomManager

class UserLoanDialogCloseClick(private var dialog: Dialog, private var entity: PopupInfoEntity) :
    (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        dialog.dismiss()
        GrowingTrackCustomManager.getInstance()
            .setGrowingCustom(
                "popName",
                entity.name,
                "statusPopClickClose"
            )
    }
}
