/*
 * Handles the uploaded back-side ID image. It stores the URL and path, shows the image with 8-unit
 * rounded corners and starts a BACK OCR scan. A successful scan resets the retry count and
 * requests the result as side 1; a failure or null result closes the dialog.
 */
package com.example.borrower.ui

import com.example.borrower.entity.IdentityFileEntity
import com.xc.base.extension.getPx
import com.xc.base.imgload.GlideUtil

internal class BackIdCardUploadHandler(
    private val activity: IdentityCardAttestationActivity,
) : (IdentityFileEntity?) -> Unit {
    override fun invoke(entity: IdentityFileEntity?) {
        // With a null entity, the stored fields keep their old values, but loading and scanning
        // still run with a null URL and empty path.
        entity?.let {
            activity.mNationalEmblem = it.url.orEmpty()
            activity.mNationalEmblemPath = it.path.orEmpty()
        }
        GlideUtil.loadRoundedCorners(
            activity.vb.ivSfzNationalEmblem,
            activity,
            entity?.url,
            roundingRadius = getPx(8),
            isGif = false,
        )
        activity.mControl.ocrIdCardScan(
            entity?.path.orEmpty(),
            "BACK",
            activity.mOCRType,
            BackIdCardScanSuccess(activity),
            BackIdCardScanFailure(activity),
        )
    }
}
