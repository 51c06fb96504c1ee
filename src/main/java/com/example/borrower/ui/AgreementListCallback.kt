/*
 * Bridges a NetRespCallBack for agreement lists to two lambdas: block gets the list, which may be
 * null, and error gets failures.
 */
package com.example.borrower.ui

import com.xc.base.entity.AgreementListEntity
import com.xc.base.net.NetRespCallBack

internal class AgreementListCallback(
    private val block: (List<AgreementListEntity>?) -> Unit,
    private val error: (String) -> Unit
) : NetRespCallBack<List<AgreementListEntity>>() {
    override fun onSuccess(code: String, data: List<AgreementListEntity>?) {
        block(data)
    }

    override fun onError(code: String, msg: String?) {
        super.onError(code, msg)
        // The base onError runs first, and a null message reaches error as an empty string.
        error(msg ?: "")
    }
}
