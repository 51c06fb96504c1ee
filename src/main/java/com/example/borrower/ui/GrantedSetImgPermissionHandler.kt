/*
 * Handles the result of the CAMERA request from LaunchSetImgPermission: true stores
 * savePermission(1, 3) and requests CAMERA again, while false shows a toast and stores
 * savePermission(2, 3).
 */
package com.example.borrower.ui

import android.Manifest
import android.app.Dialog
import com.xc.base.extension.toast
import com.xc.base.utils.UserUtil

class GrantedSetImgPermissionHandler(
    private val activity: IdentityCardAttestationKsActivity,
    private val dialog: Dialog,
    private val blockString: (String) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            UserUtil.savePermission(1, 3)
            // The repeated request's result reaches SetImgAfterGrant, which dismisses the dialog
            // and runs setImg, forwarding its string to blockString.
            activity.mLauncherRequestPermission.launch(
                arrayOf(
                    Manifest.permission.CAMERA
                ),
                SetImgAfterGrant(dialog, activity, blockString)
            )
        } else {
            toast(dialog.context, "请开启相机权限用来拍照~")
            UserUtil.savePermission(2, 3)
        }
    }
}
