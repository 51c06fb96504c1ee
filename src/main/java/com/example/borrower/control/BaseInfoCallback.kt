/*
 * Handles the base-info response: on success the payload's mobile and name are passed to UserUtil,
 * and errors fall through to the parent callback.
 */
package com.example.borrower.control

import com.example.borrower.entity.BaseInfoEntity
import com.xc.base.net.NetRespCallBack
import com.xc.base.utils.UserUtil

class BaseInfoCallback : NetRespCallBack<BaseInfoEntity>() {
    override fun onSuccess(code: String, data: BaseInfoEntity?) {
        // A null payload saves nothing, while null fields are saved as empty strings rather than
        // skipped.
        data?.let { baseInfo ->
            UserUtil.savePhone(baseInfo.mobile ?: "")
            //借款手机号
            UserUtil.saveName(baseInfo.name ?: "")
            //真实姓名
        }
    }

    override fun onError(code: String, msg: String?) {
        super.onError(code, msg)
    }
}
