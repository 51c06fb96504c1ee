/*
 * Takes the chosen front-side ID image, stores its url and path on the activity, shows it in
 * ivSfzPortrait with rounded corners and starts an OCR scan tagged FRONT.
 */
package com.example.borrower.ui

import com.example.borrower.entity.IdentityFileEntity
import com.xc.base.extension.getPx
import com.xc.base.imgload.GlideUtil

class FrontPathSelectHandler(
    private val activity: IdentityCardAttestationKsActivity
) : (IdentityFileEntity?) -> Unit {
    override fun invoke(p1: IdentityFileEntity?) {
        // A null entity leaves the previous mPortraitScan values in place, but the image load and
        // the scan below still run.
        if (p1 != null) {
            activity.mPortraitScan = p1.url ?: ""
            activity.mPortraitScanPath = p1.path ?: ""
        }
        GlideUtil.loadRoundedCorners(
            activity.vb.ivSfzPortrait,
            activity,
            p1?.url,
            8.getPx(),
            false
        )
        // A null entity scans an empty path; the IdCardScanEntity callback is ScanSuccessHandler
        // and the String callback is ScanErrorHandler.
        activity.ocrIdCardScan(
            p1?.path ?: "", "FRONT",
            ScanSuccessHandler(activity),
            ScanErrorHandler(activity)
        )
    }
}
