/*
 * Network callback for a score query. A non-null result is serialized with beanToString and stored
 * through UserUtil.saveScoreQuery. A null result stores nothing, and errors reach only the base
 * handler.
 */
package com.example.borrower.control

import com.xc.base.entity.ScoreQueryEntity
import com.xc.base.net.NetRespCallBack
import com.xc.base.tool.beanToString
import com.xc.base.utils.UserUtil

class ScoreQueryCallback : NetRespCallBack<ScoreQueryEntity>() {
    override fun onError(code: String, msg: String?) {
        super.onError(code, msg)
    }

    override fun onSuccess(code: String, data: ScoreQueryEntity?) {
        if (data != null) {
            UserUtil.saveScoreQuery(data.beanToString())
        }
    }
}
