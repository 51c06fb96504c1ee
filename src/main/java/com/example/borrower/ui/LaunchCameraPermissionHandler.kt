/*
 * A no-argument action that PhotoPermissionClickHandler hands to DialogManager; running it
 * requests CAMERA.
 */
package com.example.borrower.ui

import android.Manifest
import android.app.Dialog

class LaunchCameraPermissionHandler(
    private val activity: IdentityCardAttestationKsActivity,
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        // The Boolean result goes to CameraPermissionResultHandler, which receives the same
        // activity and dialog.
        activity.mLauncherRequestPermission.launch(
            arrayOf(
                Manifest.permission.CAMERA
            ),
            CameraPermissionResultHandler(
                activity,
                dialog
            )
        )
    }
}
