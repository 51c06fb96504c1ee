/*
 * Continues after a back-side scan returns. A non-null entity resets mFrequency to 0 and requests
 * the scan result by its request id.
 */
package com.example.borrower.ui

import com.xc.base.entity.IdCardScanEntity

internal class BackIdCardScanSuccessHandler(
    private val activity: IdentityCardAttestationKsActivity
) : Function1<IdCardScanEntity?, Unit> {
    /**
     * A null entity closes the loading dialog.
     */
    override fun invoke(entity: IdCardScanEntity?) {
        if (entity != null) {
            activity.mFrequency = 0
            // A missing requestId is sent as an empty string. The second argument is fixed at 1
            // for this handler.
            activity.ocrIdCardScanResult(entity.requestId?:"", 1)
        } else activity.dismissDialog()
    }
}
