/*
 * A no-argument action that requests CAMERA and keeps blockString so the string setImg produces
 * later can reach it.
 */
package com.example.borrower.ui

import android.Manifest
import android.app.Dialog

class LaunchSetImgPermission(
    private val activity: IdentityCardAttestationKsActivity,
    private val dialog: Dialog,
    private val blockString: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        // GrantedSetImgPermissionHandler receives the Boolean result together with the dialog and
        // blockString.
        activity.mLauncherRequestPermission.launch(
            arrayOf(
                Manifest.permission.CAMERA
            ),
            GrantedSetImgPermissionHandler(activity, dialog, blockString)
        )
    }
}
