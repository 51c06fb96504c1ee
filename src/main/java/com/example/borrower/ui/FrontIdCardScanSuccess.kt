package com.example.borrower.ui

import com.xc.base.entity.IdCardScanEntity

/**
 * Success callback for the front-side OCR scan; a null result closes the loading dialog.
 */
internal class FrontIdCardScanSuccess(
    private val activity: IdentityCardAttestationActivity,
) : (IdCardScanEntity?) -> Unit {
    override fun invoke(entity: IdCardScanEntity?) {
        entity?.let {
            // Resets mFrequency first; 0 marks the front, and the back handler passes 1.
            activity.mFrequency = 0
            activity.ocrIdCardScanResult(it.requestId ?: "", 0)
        } ?: activity.dismissDialog()
    }
}
