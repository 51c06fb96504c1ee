package com.example.borrower.ui

import android.app.Dialog
import kotlin.jvm.functions.Function1

/**
 * Continues the photo flow once the camera permission result arrives.
 */
internal class CameraPermissionResultHandler(
    private val dialog: Dialog,
    private val activity: IdentityCardAttestationKsActivity,
    private val blockString: (String) -> Unit
) : Function1<Boolean, Unit> {
    override fun invoke(isSuccess: Boolean) {
        // Only a grant dismisses the source dialog and moves on; a denial leaves it open.
        if (isSuccess) {
            dialog.dismiss()
            activity.setImg(ImageSetCallback(blockString))
        }
    }
}
