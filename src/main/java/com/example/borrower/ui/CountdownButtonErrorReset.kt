/*
 * After a failure, sets the get-code button to its resend label and makes it clickable.
 */
package com.example.borrower.ui

internal fun resetGetCodeButtonOnError(activity: BankCardSettingActivity) {
    activity.vb.tvGetCode.text = "重新发送"
    activity.vb.tvGetCode.isClickable = true
}
