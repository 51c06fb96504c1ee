/*
 * Builds the OCR card-scan intent from an access token, with null becoming empty, and starts it
 * for a result under the activity's scan request code.
 */
package com.example.borrower.ui

import com.xc.base.ocr.OCRManager

internal class OcrResultHandler(private val activity: BankCardSettingActivity) : (String?) -> Unit {
    override fun invoke(accessToken: String?) {
        val intent = OCRManager.getInstance().getScanCardIntent(activity.context, accessToken ?: "")
        activity.startActivityForResult(intent, activity.SN_SCAN_ID_CARD_FRONT_REQUEST)
    }
}
