/*
 * On grant, it calls savePermission(1, 0) and opens the second selection dialog through
 * dialogSelectTwo. On denial, it shows a toast and calls savePermission(2, 0).
 */
package com.example.borrower.ui

import com.xc.base.extension.toast
import com.xc.base.utils.UserUtil

internal class StorageTwoPermissionResultHandler(
    private val activity: IdentityCardAttestationKsActivity
) : Function1<Boolean, Unit> {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            UserUtil.savePermission(1, 0)
            activity.dialogSelectTwo()
        } else {
            activity.toast("请开启存储权限用来上传身份证~")
            UserUtil.savePermission(2, 0)
        }
    }
}
