/*
 * Next-button handler for the promotion dialog: reports a marketingPopClickConfrim event with the
 * popup's name, dismisses the dialog, then runs back, so the follow-up action starts after the
 * dialog is closed.
 */
package com.example.borrower.control

import android.app.Dialog
import android.widget.TextView
import com.xc.base.entity.PopupInfoEntity
import com.xc.base.manager.GrowingTrackCustomManager

class PromotionDialogNextClick(
    private var entity: PopupInfoEntity,
    private var dialog: Dialog,
    private var back: () -> Unit
) :
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
        GrowingTrackCustomManager.getInstance()
            .setGrowingCustom(
                "popName",
                entity.name,
                "marketingPopClickConfrim"
            )
        dialog.dismiss()
        back()
    }
}
