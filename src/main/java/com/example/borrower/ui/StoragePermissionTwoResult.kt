/*
 * Handles the storage permission result for the second select flow. If granted, it records 1 and
 * opens dialogSelectTwo; if denied, it shows a toast and records 2.
 */
package com.example.borrower.ui

import com.xc.base.extension.toast
import com.xc.base.utils.UserUtil

internal class StoragePermissionTwoResult(
    private val activity: IdentityCardAttestationActivity,
) : (Boolean) -> Unit {
    override fun invoke(r: Boolean) {
        if (r) {
            UserUtil.savePermission(1, 0)
            activity.dialogSelectTwo()
        } else {
            activity.toast("请开启存储权限用来上传身份证~")
            UserUtil.savePermission(2, 0)
        }
    }
}
