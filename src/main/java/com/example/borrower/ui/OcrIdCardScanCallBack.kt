/*
 * Adapts the network callback to two lambdas. On success, it passes the possibly null entity on
 * and ignores the code. On error, it runs the base handling first and then passes the message on.
 */
package com.example.borrower.ui

import com.xc.base.entity.IdCardScanEntity
import com.xc.base.net.NetRespCallBack

internal class OcrIdCardScanCallBack(
    private val successBlock: (IdCardScanEntity?) -> Unit,
    private val errorBlock: (String) -> Unit,
) : NetRespCallBack<IdCardScanEntity>() {
    override fun onSuccess(code: String, data: IdCardScanEntity?) {
        successBlock(data)
    }

    override fun onError(code: String, msg: String?) {
        super.onError(code, msg)
        // A null message is passed on as an empty string.
        errorBlock(msg ?: "")
    }
}
