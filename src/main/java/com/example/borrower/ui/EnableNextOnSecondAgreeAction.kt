/*
 * Callback that runs the same three steps as EnableNextOnAgreeAction: select ivAgree, then give
 * tvNext full alpha and enable it.
 */
package com.example.borrower.ui

/** 协议点完成（第二处）：与 EnableNextOnAgreeAction 相同效果 */
internal class EnableNextOnSecondAgreeAction(
    private val activity: BorrowerMoneyApplyActivity,
) : () -> Unit {
    override fun invoke() {
        activity.vb.ivAgree.isSelected = true
        activity.vb.tvNext.setAlpha(1f)
        activity.vb.tvNext.setEnabled(true)
    }
}
