/*
 * Opens the customer-service chat by asking the server for a chat route and then jumping to it.
 * entryChat posts a fixed scene and client type to the service URL asynchronously. On success, a
 * non-null route is opened through SchemeUtils; on error, the server message is shown as a toast.
 */
package com.xc.base.manager

import android.content.Context
import android.util.ArrayMap
import android.util.Log
import com.hjq.toast.ToastUtils
import com.xc.base.entity.CSEntity
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.utils.SchemeUtils

class UdeskManager {

    companion object {
        @JvmStatic fun getInstance() = instance

        @get:JvmName("instanceProperty")

        val instance: UdeskManager by lazy {
            UdeskManager()
        }
    }

    /**
     * 进入聊天
     */
    fun entryChat(context: Context, name: String, email: String, callPhone: String) {
        val map = ArrayMap<String, Any>()
        map["scene"] = "QIYU_KF"
        map["sourceClient"] = "ANDROID"
        NetReqUtils.getInstance().ReqPostAsyn(Urls.URL_KF, map, false,"客服", object : NetRespCallBack<CSEntity?>() {
            override fun onSuccess(code: String, data: CSEntity?) {
                // A successful response without a route does nothing, so the user gets no feedback
                // in that case.
                if (data?.route != null) {
                    val url = data.route
                    Log.w("UdeskManager", "url=$url")
                    SchemeUtils.jumpActivityUrl(context, url, 3)
                }
            }

            override fun onError(code: String, msg: String?) {
                super.onError(code, msg)
                ToastUtils.show(msg)
            }
        }, true)
    }
}
