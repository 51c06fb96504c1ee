package com.example.borrower.ui

import com.xc.base.entity.IdCardScanEntity

/**
 * Success callback for the back-side OCR scan; a null result closes the loading dialog.
 */
internal class BackIdCardScanSuccess(
    private val activity: IdentityCardAttestationActivity,
) : (IdCardScanEntity?) -> Unit {
    override fun invoke(entity: IdCardScanEntity?) {
        entity?.let {
            // Resets mFrequency first; 1 marks the back, the front passes 0.
            activity.mFrequency = 0
            activity.ocrIdCardScanResult(it.requestId ?: "", 1)
        } ?: activity.dismissDialog()
    }
}
