/*
 * Writes each countdown value into the get-code button's resend label and keeps the button
 * unclickable.
 */
package com.example.borrower.ui

import kotlinx.coroutines.flow.FlowCollector

internal class CountdownCollector(private val activity: BankCardSettingActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.vb.tvGetCode.text = "重新发送($value" + "s)"
        activity.vb.tvGetCode.isClickable = false
    }
}
