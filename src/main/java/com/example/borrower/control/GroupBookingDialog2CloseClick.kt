/*
 * Handles a tap on the close icon of the second booking dialog: it sends a custom tracking event
 * keyed "popName" with the popup's name, then dismisses the dialog.
 */
package com.example.borrower.control

import android.app.Dialog
import android.widget.ImageView
import com.xc.base.entity.GroupAdDataEntity
import com.xc.base.manager.GrowingTrackCustomManager

internal class GroupBookingDialog2CloseClick(
    private val data: GroupAdDataEntity,
    private val dialog: Dialog
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        GrowingTrackCustomManager.getInstance().setGrowingCustom("popName", data.name, "rightsPopClickClose")
        dialog.dismiss()
    }
}
