/*
 * Confirm handler that acts only when the agree icon is selected. It then sends the confirm event
 * tag with the ad's name, calls joinGroup with the ad data and dismisses the dialog. Otherwise it
 * toasts a request to agree first and leaves the dialog open.
 */
package com.example.borrower.control

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import com.example.borrower.databinding.GroupVirtualBookingDialog1Binding
import com.xc.base.entity.GroupAdDataEntity
import com.xc.base.extension.toast
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.UserStatusManager
import kotlin.jvm.internal.Ref

class NextClick(private val vbGVBD1: Ref.ObjectRef<GroupVirtualBookingDialog1Binding>,private val data: GroupAdDataEntity, private val context: Context,private val thisDialog: Dialog): (ImageView) -> Unit{
    override fun invoke(it: ImageView) {
        // Reads the state that AgreeToggle flips through the same Ref holder.
        if (vbGVBD1.element.ivAgree.isSelected) {
            GrowingTrackCustomManager.getInstance()
                .setGrowingCustom(
                    "popName",
                    data.name,
                    "rightsPopClickConfrim"
                )
            UserStatusManager.getInstance().joinGroup(context, data,null)
            thisDialog.dismiss()
        } else {
            context.toast("请阅读并同意相关协议")
        }
    }
}
