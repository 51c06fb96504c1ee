/*
 * If the permission is granted, saves 1 through UserUtil and starts OCR. If it is denied, shows a
 * toast asking for storage permission and saves 2.
 */
package com.example.borrower.ui

import com.xc.base.extension.toast
import com.xc.base.utils.UserUtil

internal class PermissionResultHandler(private val activity: BankCardSettingActivity) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            UserUtil.savePermission(1, 0)
            activity.ocr()
        } else {
            activity.toast("请开启存储权限用来上传银行卡~")
            UserUtil.savePermission(2, 0)
        }
    }
}
