/*
 * Callback that opens the notarize dialog with the entity's phone, or with an empty string when
 * phone is null.
 */
package com.example.borrower.ui

import com.example.borrower.entity.OrderLoanTrialEntity

/** 显示验证码确认弹窗，手机号为空时传空串 */
internal class ShowNotarizeDialogAction(
    private val activity: BorrowerMoneyApplyActivity,
    private val entity: OrderLoanTrialEntity,
) : () -> Unit {
    override fun invoke() {
        activity.dialogNotarizeBorrowMoney(entity.phone ?: "")
    }
}
