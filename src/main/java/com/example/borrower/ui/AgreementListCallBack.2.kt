package com.example.borrower.ui

import com.xc.base.entity.AgreementListEntity
import com.xc.base.net.NetRespCallBack

class AgreementListCallBack(private val block: (List<AgreementListEntity>?) -> Unit, private val error: (String) -> Unit) : NetRespCallBack<List<AgreementListEntity>>() {

    /**
     * A null list is handed to block unchanged.
     */
    override fun onSuccess(code: String, data: List<AgreementListEntity>?) {
        block(data)
    }

    /**
     * Base error handling runs first, then a null message reaches the caller as an empty string.
     */
    override fun onError(code: String, msg: String?) {
        super.onError(code, msg)
        error(msg?:"")
    }

}
