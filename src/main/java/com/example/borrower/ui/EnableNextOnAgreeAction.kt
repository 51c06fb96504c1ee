/*
 * Callback that marks ivAgree as selected and makes tvNext fully opaque and clickable.
 */
package com.example.borrower.ui

/** 协议点完成：选中同意并启用 tvNext */
internal class EnableNextOnAgreeAction(
    private val activity: BorrowerMoneyApplyActivity,
) : () -> Unit {
    override fun invoke() {
        activity.vb.ivAgree.isSelected = true
        activity.vb.tvNext.setAlpha(1f)
        activity.vb.tvNext.setEnabled(true)
    }
}
