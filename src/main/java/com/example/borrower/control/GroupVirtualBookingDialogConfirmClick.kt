/*
 * Handles the confirm tap of the virtual booking dialog. It checks the agree checkbox through a
 * reference holder instead of the control. If the box is selected, it tracks, joins the group and
 * dismisses; if not, it shows a toast.
 */
package com.example.borrower.control

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import com.example.borrower.databinding.GroupVirtualBookingDialogBinding
import com.xc.base.entity.GroupAdDataEntity
import com.xc.base.extension.toast
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.UserStatusManager
import kotlin.jvm.internal.Ref

internal class GroupVirtualBookingDialogConfirmClick(
    private val vbGVBD: Ref.ObjectRef<GroupVirtualBookingDialogBinding>,
    private val data: GroupAdDataEntity,
    private val context: Context,
    private val dialog: Dialog
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        // The binding comes from vbGVBD.element at tap time, so the holder can be filled after
        // this handler is built but must be set before any tap.
        if (vbGVBD.element!!.ivAgree.isSelected) {
            GrowingTrackCustomManager.getInstance().setGrowingCustom("popName", data.name, "rightsPopClickConfrim")
            // No address is passed here, while the other booking dialogs pass the control's
            // addressEntity.
            UserStatusManager.getInstance().joinGroup(context, data, null)
            dialog.dismiss()
        } else {
            // If the box is unticked, the dialog stays open and only a toast is shown.
            context.toast("请阅读并同意相关协议")
        }
    }
}
