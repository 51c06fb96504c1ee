/*
 * Builds the notarize verification dialog: it styles the window, writes a title with the masked
 * phone, starts the countdown and wires the get-code, confirm and close handlers. The get-code and
 * confirm handlers share one binding, and both coroutines run in the activity's lifecycleScope.
 */
package com.example.borrower.ui

import android.app.Dialog
import android.view.ViewGroup
import com.example.borrower.databinding.BDialogNotarizeBorrowMoneyBinding
import com.xc.base.extension.dimAmount
import com.xc.base.extension.height
import com.xc.base.extension.onClick
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.widthScale
import com.xc.base.utils.StringUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class NotarizeDialogSetup(
    private val phone: String,
    private val activity: BorrowerMoneyApplyActivity,
) : (Dialog, BDialogNotarizeBorrowMoneyBinding) -> Unit {

    override fun invoke(dialog: Dialog, binding: BDialogNotarizeBorrowMoneyBinding) {
        dialog.transparentBackground()
        dialog.widthScale(0.77f)
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.dimAmount(0.5f)

        // StringUtil.getStarMobile masks the phone, and ShowNotarizeDialogAction passes an empty
        // string here when entity.phone is null.
        binding.tvTitle.text = "应平台资金方要求，需进行再次绑卡验证，验证码将发送至手机" +
            StringUtil.getStarMobile(phone) + ",请注意查收"

        // The countdown starts as soon as setup runs, before any tap on get-code.
        activity.lifecycleScope.launch { NotarizeCountdownCoroutine(binding).run() }

        binding.tvGetCode.onClick(NotarizeGetCodeClick(activity, binding))

        binding.tvConfirm.onClick(NotarizeConfirmClick(binding, activity))

        binding.ivClose.onClick(NotarizeCloseClick(dialog))
    }
}
