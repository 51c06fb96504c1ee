package com.example.borrower.ui

import com.xc.base.entity.IdCardScanEntity

internal class ActivityResultFrontScanAction(private val activity: IdentityCardAttestationKsActivity) : (IdCardScanEntity?) -> Unit {
    override fun invoke(it: IdCardScanEntity?) {
        if (it != null) {
            // Reset the poll count before a new query; a null entity closes the loading dialog.
            activity.mFrequency = 0
            activity.ocrIdCardScanResult(it.requestId ?: "", 0)
        } else activity.dismissDialog()
    }
}
