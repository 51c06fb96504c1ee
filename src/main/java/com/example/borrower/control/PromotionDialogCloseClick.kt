/*
 * Close-button handler for the promotion image dialog: it reports a marketingPopClickClose event
 * tagged with the popup's name, then dismisses the dialog without running any follow-up callback.
 */
package com.example.borrower.control

import android.app.Dialog
import android.widget.ImageView
import com.xc.base.entity.PopupInfoEntity
import com.xc.base.manager.GrowingTrackCustomManager

class PromotionDialogCloseClick(private var entity: PopupInfoEntity, private var dialog: Dialog) :
    (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        GrowingTrackCustomManager.getInstance()
            .setGrowingCustom(
                "popName",
                entity.name,
                "marketingPopClickClose"
            )
        dialog.dismiss()
    }
}
