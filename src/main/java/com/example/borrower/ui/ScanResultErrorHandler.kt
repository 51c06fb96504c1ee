/*
 * Handles a failed scan result query by showing a fixed toast and closing the activity's dialog;
 * the message argument is ignored.
 */
package com.example.borrower.ui

import com.hjq.toast.ToastUtils

internal class ScanResultErrorHandler(private val activity: IdentityCardAttestationKsActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        ToastUtils.show("\u8eab\u4efd\u8bc1\u9a8c\u8bc1\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20\u8eab\u4efd\u8bc1~")
        activity.dismissDialog()
    }
}
