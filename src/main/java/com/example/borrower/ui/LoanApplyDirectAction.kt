/*
 * Callback that calls activity.loanApply() with no steps or checks first.
 */
package com.example.borrower.ui

/** 直接调用 loanApply() */
internal class LoanApplyDirectAction(
    private val activity: BorrowerMoneyApplyActivity,
) : () -> Unit {
    override fun invoke() {
        activity.loanApply()
    }
}
