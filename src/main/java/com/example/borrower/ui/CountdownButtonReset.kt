/*
 * Makes the get-code button clickable, with its resend label showing 60s.
 */
package com.example.borrower.ui

internal fun resetGetCodeButton(activity: BankCardSettingActivity) {
    activity.vb.tvGetCode.text = "重新发送(60s)"
    activity.vb.tvGetCode.isClickable = true
}
