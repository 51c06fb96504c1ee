package com.example.borrower.ui

import com.xc.base.entity.IdCardScanEntity

class ScanSuccessHandler(
    private val activity: IdentityCardAttestationKsActivity
) : (IdCardScanEntity?) -> Unit {
    override fun invoke(it: IdCardScanEntity?) {
        // A null result closes the loading dialog; otherwise mFrequency resets to 0 before the request id is
        // passed on.
        if (it != null) {
            activity.mFrequency = 0
            activity.ocrIdCardScanResult(it.requestId ?: "", 0)
        } else activity.dismissDialog()
    }
}
