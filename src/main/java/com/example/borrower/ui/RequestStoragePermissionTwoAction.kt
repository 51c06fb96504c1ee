/*
 * Asks for external storage write and read permissions through the activity's launcher.
 * StoragePermissionTwoResult gets the Boolean outcome and opens the second select dialog when
 * access is granted.
 */
package com.example.borrower.ui

import android.Manifest

internal class RequestStoragePermissionTwoAction(
    private val activity: IdentityCardAttestationActivity,
) : () -> Unit {
    override fun invoke() {
        activity.mLauncherRequestPermission.launch(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ),
            StoragePermissionTwoResult(activity),
        )
    }
}
