/*
 * After the back of the ID card is uploaded, it stores the file's url and path on the activity and
 * loads the image with rounded corners. It then starts an OCR scan of the "BACK" side, sending
 * success and failure to the back-side scan handlers.
 */
package com.example.borrower.ui

import com.example.borrower.entity.IdentityFileEntity
import com.xc.base.extension.getPx
import com.xc.base.imgload.GlideUtil

internal class KsBackIdCardUploadHandler(
    private val activity: IdentityCardAttestationKsActivity
) : Function1<IdentityFileEntity?, Unit> {
    override fun invoke(entity: IdentityFileEntity?) {
        activity.run {
            // A null entity keeps the previously stored url and path. The image load and the scan
            // still run, with a null url and an empty path.
            if (entity != null) {
                mNationalEmblem = entity.url ?: ""
                mNationalEmblemPath = entity.path ?: ""
            }
            vb.run {
                GlideUtil.loadRoundedCorners(
                    ivSfzNationalEmblem,
                    activity,
                    entity?.url,
                    8.getPx(),
                    false
                )
            }
            ocrIdCardScan(entity?.path ?: "", "BACK",
                BackIdCardScanSuccessHandler(this),
                BackIdCardScanErrorHandler(this)
            )
        }
    }
}
