/*
 * Adapts an ID card scan result response to two lambdas: success passes the possibly null entity,
 * and errors pass the message, or an empty string, after the base handling.
 */
package com.example.borrower.ui

import com.example.borrower.entity.IdCardScanResultEntity
import com.xc.base.net.NetRespCallBack

class OcrIdCardScanResultCallback(
    private val block: (IdCardScanResultEntity?) -> Unit,
    private val error: (String) -> Unit
) : NetRespCallBack<IdCardScanResultEntity>() {
    override fun onSuccess(code: String, data: IdCardScanResultEntity?) {
        block(data)
    }
    override fun onError(code: String, msg: String?) {
        super.onError(code, msg)
        error(msg ?: "")
    }
}
