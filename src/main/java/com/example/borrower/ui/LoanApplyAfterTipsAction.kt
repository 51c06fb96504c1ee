/*
 * Callback that calls activity.loanApply(); SwindleTipsAction passes it to the anti-fraud tips
 * dialog.
 */
package com.example.borrower.ui

/** 防诈骗提示后的回调：loanApply() */
internal class LoanApplyAfterTipsAction(
    private val activity: BorrowerMoneyApplyActivity,
) : () -> Unit {
    override fun invoke() {
        activity.loanApply()
    }
}
