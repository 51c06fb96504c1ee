/*
 * Handles the uploaded front-side ID image. It stores the URL and path, shows the image with
 * 8-unit rounded corners and starts a FRONT OCR scan. A successful scan resets the retry count and
 * requests the result as side 0; a failure or null result closes the dialog.
 */
package com.example.borrower.ui

import com.example.borrower.entity.IdentityFileEntity
import com.xc.base.extension.getPx
import com.xc.base.imgload.GlideUtil

internal class FrontIdCardUploadHandler(
    private val activity: IdentityCardAttestationActivity,
) : (IdentityFileEntity?) -> Unit {
    override fun invoke(entity: IdentityFileEntity?) {
        // With a null entity, the stored fields keep their old values, but loading and scanning
        // still run with a null URL and empty path.
        entity?.let {
            activity.mPortraitScan = it.url.orEmpty()
            activity.mPortraitScanPath = it.path.orEmpty()
        }
        GlideUtil.loadRoundedCorners(
            activity.vb.ivSfzPortrait,
            activity,
            entity?.url,
            roundingRadius = getPx(8),
            isGif = false,
        )
        activity.mControl.ocrIdCardScan(
            entity?.path.orEmpty(),
            "FRONT",
            activity.mOCRType,
            FrontIdCardScanSuccess(activity),
            FrontIdCardScanFailure(activity),
        )
    }
}
