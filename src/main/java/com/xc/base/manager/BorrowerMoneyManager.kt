/*
 * Fetches a loan or card-change web URL from the server and opens it, wrapping the work in
 * caller-supplied show and dismiss dialog callbacks. getLoanUrl reads the cached user status.
 * Without an orderId, it first posts an apply request and then uses the returned orderId to
 * request the loan URL. With an orderId, it requests the URL directly. getExchangeCardUrl posts
 * the given orderId and opens the returned h5Url by scheme.
 */
package com.xc.base.manager

import android.content.Context
import android.util.ArrayMap
import com.hjq.toast.ToastUtils
import com.xc.base.entity.LoanUrlEntity
import com.xc.base.entity.UserStatusEntity
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.utils.SchemeUtils
import com.xc.base.utils.UserUtil

/**
 * 借款相关管理类
 */

@Deprecated("3.5.0废弃")
class BorrowerMoneyManager {
    /**
     * The one instance is created lazily on first access and shared by all callers; the class
     * holds no state of its own.
     */
    companion object {
        @JvmStatic fun getInstance() = instance
        /**
         * Renames the property getter, which would otherwise also be getInstance and clash with
         * the JvmStatic function above on the JVM.
         */
        @get:JvmName("instanceProperty")
        val instance: BorrowerMoneyManager by lazy { BorrowerMoneyManager() }
    }

    /**
     * 借款
     *
     * @param  type 默认0
     */
    fun getLoanUrl(context: Context?, type: Int = 0, showDialog: () -> Unit, dismissDialog: () -> Unit) {
        // The dialog is shown once before branching. Every callback path below calls
        // dismissDialog: success, null data and error.
        showDialog()
        //判断下用户状态，没有orderId，就先走一次借款申请
        val userStatus = UserUtil.getUserStatus()
        val orderId: String? = userStatus?.orderId
        // A null status and an empty orderId both take the apply branch.
        if (orderId.isNullOrEmpty()) {
            //第一次借款，先申请
            val map: ArrayMap<String, Any> = ArrayMap()
            // Posts an empty body; the response is the source of the orderId for the follow-up
            // request.
            NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_REVOLVING_APPLY, map, false, "借款申请",
                object : NetRespCallBack<UserStatusEntity>() {

                    override fun onSuccess(code: String, data: UserStatusEntity?) {
                        if (data != null) {
                            val map = ArrayMap<String, Any>()
                            // If the apply response has no orderId, an empty string is sent rather
                            // than the request being skipped.
                            map["orderId"] = data.orderId ?: ""
                            NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_LOAN_GET_LOAN_URL, map, false, "要款url", object : NetRespCallBack<LoanUrlEntity>() {
                                override fun onSuccess(code: String, data: LoanUrlEntity?) {
                                    dismissDialog()
                                    // If data is null, the dialog is dismissed but no page opens.
                                    data?.run {
                                        SchemeUtils.jumpActivityUrl(context, loanUrl, 2)
                                    }
                                }

                                override fun onError(code: String, msg: String?) {
                                    super.onError(code, msg)
                                    dismissDialog()
                                    ToastUtils.show(msg)
                                }
                            }, true)
                        } else {
                            // A null apply result only dismisses the dialog; no message is shown.
                            dismissDialog()
                        }
                    }

                    // Failure of the apply request ends the flow here, so no loan URL is
                    // requested.
                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                        dismissDialog()
                        ToastUtils.show(msg)
                    }
                }, true)
        } else {
            //有orderId，直接要款
            val map: ArrayMap<String, Any> = ArrayMap()
            // Re-reads the status instead of reusing orderId from above. The empty-string fallback
            // only applies if the status changed since the check.
            map["orderId"] = UserUtil.getUserStatus()?.orderId ?: ""
            NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_LOAN_GET_LOAN_URL, map, false, "要款url", object : NetRespCallBack<LoanUrlEntity>() {
                override fun onSuccess(code: String, data: LoanUrlEntity?) {
                    dismissDialog()
                    data?.run {
                        SchemeUtils.jumpActivityUrl(context, loanUrl, 2)
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                    ToastUtils.show(msg)
                }
            }, true)
        }
    }


    /**
     * 账单页的换绑卡
     *
     * @param orderId 订单id
     */
    fun getExchangeCardUrl(context: Context?, orderId: String, showDialog: () -> Unit, dismissDialog: () -> Unit) {
        showDialog()

        val map: ArrayMap<String, Any> = ArrayMap()
        // The orderId is sent as given, without any empty check.
        map["orderId"] = orderId
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_LOAN_GET_EXCHANGE_CARD_URL, map, false, "账单页的换绑卡",
            object : NetRespCallBack<LoanUrlEntity>() {
                override fun onSuccess(code: String, data: LoanUrlEntity?) {
                    dismissDialog()
                    data?.run {
                        // A null h5Url is passed on as an empty string, not skipped.
                        SchemeUtils.jumpPageByScheme(context, h5Url ?: "")
                    }
                }

                // The base handler runs first, then the dialog is dismissed and the server message
                // is toasted.
                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                    ToastUtils.show(msg)
                }
            }, true)
    }
}
