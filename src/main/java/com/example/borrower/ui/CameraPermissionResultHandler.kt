/*
 * Handles the Boolean result of the CAMERA request started by LaunchCameraPermissionHandler: true
 * stores savePermission(1, 3) and requests CAMERA again, while false shows a toast and stores
 * savePermission(2, 3).
 */
package com.example.borrower.ui

import android.Manifest
import android.app.Dialog
import com.xc.base.extension.toast
import com.xc.base.utils.UserUtil

class CameraPermissionResultHandler(
    private val activity: IdentityCardAttestationKsActivity,
    private val dialog: Dialog
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            UserUtil.savePermission(1, 3)
            // The repeated request's result goes to PermissionGrantedHandler, which dismisses the
            // dialog and calls startGetLicense.
            activity.mLauncherRequestPermission.launch(
                arrayOf(
                    Manifest.permission.CAMERA
                ),
                PermissionGrantedHandler(dialog, activity)
            )
        } else {
            toast(activity, "请开启相机权限用来拍照~")
            UserUtil.savePermission(2, 3)
        }
    }
}
