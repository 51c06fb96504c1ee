/*
 * Confirm handler for the notarize dialog: it reads the code field and shows a toast when the
 * field is empty, or passes the text to activity.bindConfirm otherwise.
 */
package com.example.borrower.ui

import com.example.borrower.databinding.BDialogNotarizeBorrowMoneyBinding
import com.hjq.toast.ToastUtils
import com.xc.base.tool.drawable.widget.OfferTextView

/** 确定：校验验证码非空 → bindConfirm(code) */
internal class NotarizeConfirmClick(
    private val binding: BDialogNotarizeBorrowMoneyBinding,
    private val activity: BorrowerMoneyApplyActivity,
) : (OfferTextView) -> Unit {
    override fun invoke(view: OfferTextView) {
        // Only a zero-length string is rejected, so whitespace reaches bindConfirm unchanged, and
        // the dialog stays open in both branches.
        if (binding.etCode.text.toString().isEmpty()) {
            ToastUtils.show("请输入验证码~")
        } else {
            activity.bindConfirm(binding.etCode.text.toString())
        }
    }
}
