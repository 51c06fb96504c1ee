/*
 * Confirm-button handler for the loan status dialog: it dismisses the dialog, reports
 * statusPopClickConfirm with the popup's name, then runs back, so the follow-up action begins
 * after the dialog is gone and the event is sent.
 */
package com.example.borrower.control

import android.app.Dialog
import com.xc.base.entity.PopupInfoEntity
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.tool.drawable.widget.OfferTextView

class UserLoanDialogConfirmClick(
    private var dialog: Dialog,
    private var entity: PopupInfoEntity,
    private var back: () -> Unit
) :
    (OfferTextView) -> Unit {
    override fun invoke(p1: OfferTextView) {
        dialog.dismiss()
        GrowingTrackCustomManager.getInstance()
            .setGrowingCustom(
                "popName",
                entity.name,
                "statusPopClickConfirm"
            )
        back()
    }
}
