/*
 * Sets up a booking dialog variant that fills plain text fields instead of a span-built sentence.
 * It shows the card icon, the goods name, and the gift and sale amounts from the first goods
 * entry, plus the agreement name and the masked card. Handlers are attached for agree, agreement,
 * close and confirm, and the binding is shared through a Ref holder between the agree and confirm
 * handlers.
 */
package com.example.borrower.control

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.example.borrower.databinding.GroupVirtualBookingDialogBinding
import com.xc.base.entity.GroupAdDataEntity
import com.xc.base.extension.dimAmount
import com.xc.base.extension.height
import com.xc.base.extension.onClick
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.imgload.GlideUtil
import com.xc.base.utils.StringUtil
import kotlin.jvm.internal.Ref

class GroupVirtualBookingDialogSetup(private val data: GroupAdDataEntity,private val context: Context): (Dialog, GroupVirtualBookingDialogBinding) -> Unit{
    override fun invoke(dialog: Dialog, vb: GroupVirtualBookingDialogBinding) {
        dialog.apply {
            setCancelable(false)
            transparentBackground()
            dimAmount(0.8f)
            width(ViewGroup.LayoutParams.MATCH_PARENT)
            height(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val vbGVBD = Ref.ObjectRef<GroupVirtualBookingDialogBinding>()
        vbGVBD.element = vb
        GlideUtil.loadDefLoad(vb.ivCardIcon,data.bankCard.icon,false)
       // Only the goods name has a fallback; the amounts below pass a possibly null value to
       // formatPrice0.
       vb.tvGoodsName.text = data.goods?.firstOrNull()?.goodsName ?: "优选甄品卡"
       vb.tvAmountGift.text =  "¥${StringUtil.formatPrice0(data.goods?.firstOrNull()?.virtualAmount)}元"
       vb.tvAgreement.text="《${data.agreements?.firstOrNull()?.agreementName}》"
       // Shows the last four characters of the card number, or the whole number if it is shorter.
       vb.tvCardName.text = "${data.bankCard.bankName}(${data.bankCard.cardNo?.takeLast(4)})"
       vb.tvAmount.text = "¥${StringUtil.formatPrice0(data.goods?.firstOrNull()?.sellAmount)}"
        vb.llAgree.onClick(GroupVirtualBookingDialogToggleAgreeClick(vbGVBD))
        vb.tvAgreement.onClick(GroupVirtualBookingDialogAgreementClick(context, data))
        vb.ivDelete.onClick(GroupVirtualBookingDialogCloseClick(data, dialog))
        vb.ivNext.onClick(GroupVirtualBookingDialogConfirmClick(vbGVBD, data, context, dialog))
    }

}
