/*
 * The confirm action of the rationale dialog. It launches the fragment's permission launcher for
 * RECORD_AUDIO alone and passes the same dialog, name and fragment to PermissionResultHandler.
 */
package com.example.borrower

import android.Manifest
import android.app.Dialog

/**
 * 请求麦克风权限的回调
 */
internal class PermissionRequestAction(
    private val fragment: NewBorrowerFragment,
    private val dialog: Dialog,
    private val name: String
) : () -> Unit {

    override fun invoke() {
        fragment.mLauncherRequestPermission.launch(
            arrayOf(Manifest.permission.RECORD_AUDIO),
            PermissionResultHandler(dialog, name, fragment)
        )
    }
}
