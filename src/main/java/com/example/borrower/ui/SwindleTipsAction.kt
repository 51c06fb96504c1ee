/*
 * Callback that selects ivAgree and then shows the anti-fraud tips through mControl, with
 * LoanApplyAfterTipsAction as the callback; tvNext is left unchanged.
 */
package com.example.borrower.ui

/** 选中同意后弹出防诈骗提示，之后 loanApply */
internal class SwindleTipsAction(
    private val activity: BorrowerMoneyApplyActivity,
) : () -> Unit {
    override fun invoke() {
        activity.vb.ivAgree.isSelected = true
        activity.mControl.dialogSwindleTips(LoanApplyAfterTipsAction(activity))
    }
}
