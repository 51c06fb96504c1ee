/*
 * Handles the confirm tap of the third booking dialog. It gates on the agree checkbox, which
 * GroupBookingDialog3ToggleAgreeClick flips. If the box is selected, the handler tracks, joins the
 * group and dismisses; if not, it shows a toast.
 */
package com.example.borrower.control

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import com.xc.base.entity.GroupAdDataEntity
import com.xc.base.extension.toast
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.UserStatusManager

internal class GroupBookingDialog3ConfirmClick(
    private val control: BorrowerPopupControl,
    private val data: GroupAdDataEntity,
    private val context: Context,
    private val dialog: Dialog
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        // vbGBD3 is fetched from the control on each tap, so it must be assigned before the dialog
        // can be confirmed.
        if (control.vbGBD3!!.ivAgree.isSelected) {
            GrowingTrackCustomManager.getInstance().setGrowingCustom("popName", data.name, "rightsPopClickConfrim")
            // The join uses whatever addressEntity the control holds at this moment.
            UserStatusManager.getInstance().joinGroup(context, data, control.addressEntity)
            dialog.dismiss()
        } else {
            // If the user has not agreed, nothing is sent and the dialog stays open.
            context.toast("请阅读并同意相关协议")
        }
    }
}
