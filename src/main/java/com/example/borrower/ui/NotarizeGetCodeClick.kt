/*
 * Get-code handler that calls activity.bindApply with a NotarizeApplyCodeAction built on the same
 * binding, so the code-sending coroutine targets this dialog.
 */
package com.example.borrower.ui

import android.widget.TextView
import com.example.borrower.databinding.BDialogNotarizeBorrowMoneyBinding

/** 获取验证码：bindApply(NotarizeApplyCodeAction(activity, binding)) */
internal class NotarizeGetCodeClick(
    private val activity: BorrowerMoneyApplyActivity,
    private val binding: BDialogNotarizeBorrowMoneyBinding,
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        activity.bindApply(NotarizeApplyCodeAction(activity, binding))
    }
}
