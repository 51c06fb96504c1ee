/*
 * Handles a tap on a photo-source option by branching on UserUtil.getPermission(3). State 0 shows
 * a dialog asking to enable the camera, and state 1 requests camera permission at once. Any other
 * state requests the camera only when the file permissions in permissionsTwo are already held.
 * Each path passes the same dialog and blockString on to its follow-up handler.
 */
package com.example.borrower.ui

import android.Manifest
import android.app.Dialog
import android.widget.TextView
import com.xc.base.extension.hasPermissionsFile
import com.xc.base.extension.toast
import com.xc.base.manager.DialogManager
import com.xc.base.utils.UserUtil

internal class PhotoSourceItemHandler(
    private val dialog: Dialog,
    private val activity: IdentityCardAttestationKsActivity,
    private val blockString: (String) -> Unit
) : Function1<TextView, Unit> {
    override fun invoke(tv: TextView) {
        when {
            UserUtil.getPermission(3) == 0 -> {
                DialogManager.getInstance().show(
                    dialog.context,
                    "开启拍照权限用来上传身份证",
                    LaunchSetImgPermission(activity, dialog, blockString)
                )
            }

            UserUtil.getPermission(3) == 1 -> {
                activity.mLauncherRequestPermission.launch(
                    arrayOf(Manifest.permission.CAMERA),
                    SetImgHandler(dialog, activity, blockString)
                )
            }

            else -> {
                if (dialog.context.hasPermissionsFile(activity.permissionsTwo)) {
                    // Calls savePermission(1, 3) before launching. This result goes to
                    // SetImgAfterGrant rather than SetImgHandler.
                    UserUtil.savePermission(1, 3)
                    activity.mLauncherRequestPermission.launch(
                        arrayOf(Manifest.permission.CAMERA),
                        SetImgAfterGrant(dialog, activity, blockString)
                    )
                } else {
                    // Without those permissions nothing is launched, and only a toast asks the
                    // user to enable the camera.
                    dialog.context.toast("请开启相机权限用来拍照~")
                }
            }
        }
    }
}
