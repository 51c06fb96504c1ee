/*
 * Callback that NotarizeGetCodeClick hands to bindApply; running it starts
 * SendVerificationCodeCoroutine on the notarize dialog binding.
 */
package com.example.borrower.ui

import androidx.lifecycle.lifecycleScope
import com.example.borrower.databinding.BDialogNotarizeBorrowMoneyBinding
import kotlinx.coroutines.launch

/** 获取验证码成功后：lifecycleScope.launch { SendVerificationCodeCoroutine(binding).run() } */
internal class NotarizeApplyCodeAction(
    private val activity: BorrowerMoneyApplyActivity,
    private val binding: BDialogNotarizeBorrowMoneyBinding,
) : () -> Unit {
    override fun invoke() {
        // The coroutine is tied to the activity's lifecycleScope, not to the dialog, so dismissing
        // the dialog does not cancel it.
        activity.lifecycleScope.launch { SendVerificationCodeCoroutine(binding).run() }
    }
}
