/*
 * Requests the write and read external storage permissions through the activity's launcher. The
 * result is handed to StorageTwoPermissionResultHandler.
 */
package com.example.borrower.ui

import android.Manifest

internal class StorageTwoPermissionRequestAction(
    private val activity: IdentityCardAttestationKsActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.mLauncherRequestPermission.launch(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            StorageTwoPermissionResultHandler(activity)
        )
    }
}
