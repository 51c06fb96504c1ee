/*
 * Forwards an identity file upload response to block, or, after the base error handling, the error
 * message (empty if null) to error.
 */
package com.example.borrower.ui

import com.example.borrower.entity.IdentityFileEntity
import com.xc.base.net.NetRespCallBack

class UploadCallback(
    private val block: (IdentityFileEntity?) -> Unit,
    private val error: (String) -> Unit
) : NetRespCallBack<IdentityFileEntity>() {
    override fun onSuccess(code: String, data: IdentityFileEntity?) {
        block(data)
    }
    override fun onError(code: String, msg: String?) {
        super.onError(code, msg)
        error(msg ?: "")
    }
}
