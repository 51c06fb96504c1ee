/*
 * Ignores the error text, toasts a re-upload prompt and dismisses the owner's dialog.
 */
package com.example.borrower.ui

import com.hjq.toast.ToastUtils

class IdentityCardScanErrorHandler(private val owner: IdentityCardAttestationActivity) :
    (String) -> Unit {
    override fun invoke(it: String) {
        ToastUtils.show("身份证验证失败，请重新上传身份证~")
        owner.dismissDialog()
    }
}
