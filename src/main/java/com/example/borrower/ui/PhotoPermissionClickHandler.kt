/*
 * Click action for a ConstraintLayout that chooses how to get camera access from the value of
 * UserUtil.getPermission(3). Each branch that ends in a true CAMERA result dismisses the dialog
 * and calls startGetLicense. The clicked layout itself is never read.
 */
package com.example.borrower.ui

import android.Manifest
import android.app.Dialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.xc.base.extension.hasPermissionsFile
import com.xc.base.extension.toast
import com.xc.base.manager.DialogManager
import com.xc.base.utils.UserUtil

class PhotoPermissionClickHandler(
    private val dialog: Dialog,
    private val activity: IdentityCardAttestationKsActivity
) : (ConstraintLayout) -> Unit {
    override fun invoke(p1: ConstraintLayout) {
        // A value of 0 shows a DialogManager prompt whose action, LaunchCameraPermissionHandler,
        // starts the request chain.
        if (UserUtil.getPermission(3) == 0) {
            DialogManager.getInstance().show(
                dialog.context,
                "开启拍照权限用来上传身份证",
                LaunchCameraPermissionHandler(activity, dialog)
            )
        } else if (UserUtil.getPermission(3) == 1) {
            // A value of 1 skips the prompt and requests CAMERA directly.
            activity.mLauncherRequestPermission.launch(
                arrayOf(
                    Manifest.permission.CAMERA
                ),
                DismissAndGetLicenseHandler(dialog, activity)
            )
        } else if (hasPermissionsFile(
                dialog.context,
                activity.permissionsTwo
            )
        ) {
            // Any other value reaches the hasPermissionsFile check on permissionsTwo; when that
            // check passes, savePermission(1, 3) runs before the request.
            UserUtil.savePermission(1, 3)
            activity.mLauncherRequestPermission.launch(
                arrayOf(
                    Manifest.permission.CAMERA
                ),
                DismissAndGetLicenseFallbackHandler(dialog, activity)
            )
        } else {
            // If no branch applies, only a toast is shown, and nothing is requested or saved.
            toast(dialog.context, "请开启相机权限用来拍照~")
        }
    }
}
