package com.example.borrower.control

import com.example.borrower.entity.BaseInfoEntity
import com.xc.base.net.NetRespCallBack
import com.xc.base.utils.UserUtil

class BaseInfoCallback : NetRespCallBack<BaseInfoEntity>() {
    override fun onError(code: String, msg: String?) {
        super.onError(code, msg)
    }

    /**
     * Null data keeps the previously saved phone and name. Errors go only to the base handler.
     */
    override fun onSuccess(code: String, data: BaseInfoEntity?) {
        if (data != null) {
            UserUtil.savePhone(data.mobile)
            UserUtil.saveName(data.name)
        }
    }
}
