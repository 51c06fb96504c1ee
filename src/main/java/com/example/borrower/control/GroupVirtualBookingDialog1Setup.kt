/*
 * Sets up a dimmed, full-width booking dialog that cannot be cancelled, and fills in its binding.
 * It builds a tappable agreement sentence that shows the price and the masked card, and sets the
 * goods name. The binding is wrapped in a Ref holder shared by AgreeToggle and NextClick, so the
 * selected state that one handler sets is the one the other checks. CloseClick and NextClick are
 * the handlers here that dismiss the dialog.
 */
package com.example.borrower.control

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import com.example.borrower.R
import com.example.borrower.databinding.GroupVirtualBookingDialog1Binding
import com.xc.base.entity.GroupAdDataEntity
import com.xc.base.extension.dimAmount
import com.xc.base.extension.height
import com.xc.base.extension.onClick
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.ui.BaseApp
import com.xc.base.utils.ResUtils
import com.xc.base.utils.StringUtil
import com.xc.base.utils.TextToolUtil
import kotlin.jvm.internal.Ref

class GroupVirtualBookingDialog1Setup(private val context: Context, private val data: GroupAdDataEntity):
  (Dialog, GroupVirtualBookingDialog1Binding) -> Unit{
    override fun invoke(dialog: Dialog, vb: GroupVirtualBookingDialog1Binding) {
        dialog.apply {
            // The back key cannot close the dialog, so it is left through the close or next icons.
            setCancelable(false)
            transparentBackground()
            dimAmount(0.8f)
            width(ViewGroup.LayoutParams.MATCH_PARENT)
            height(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val vbGVBD1 = Ref.ObjectRef<GroupVirtualBookingDialog1Binding>()
        vbGVBD1.element = vb
        vb.apply {
            // Without LinkMovementMethod, the AgreementClickSpan inside tvAgreement would not
            // receive taps.
            tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            val builder = TextToolUtil.getBuilder(context)
                .append("已阅读并同意")
                .append("《${data.agreements?.firstOrNull()?.agreementName}》")
                .setForegroundColor(ResUtils.getColor(context, R.color.black_333333))
                .setClickSpan(AgreementClickSpan(context, data, BaseApp.appContext, ResUtils.getColor(context, R.color.black_333333)))
                .append("，订单金额")
                .append("¥${StringUtil.formatPrice0(data.goods?.firstOrNull()?.sellAmount)}")
                .setForegroundColor(ResUtils.getColor(context, R.color.black_333333))
                .append("将在开通成功后次日从")
                .append("${data.bankCard.bankName}(${data.bankCard.cardNo?.takeLast(4)})")
                .setForegroundColor(ResUtils.getColor(context, R.color.black_333333))
                .append("扣取款项")
            builder.into(vb.tvAgreement)
           // Falls back to a fixed name when goods is null or empty, or the name is null.
           tvGoodsName.text = data.goods?.firstOrNull()?.goodsName ?: "甄选权益包"
        }
        vb.llAgree.onClick(AgreeToggle(vbGVBD1))
        vb.ivDelete.onClick(CloseClick(data, dialog))
        vb.ivNext.onClick(NextClick(vbGVBD1, data, context, dialog))
    }

}
