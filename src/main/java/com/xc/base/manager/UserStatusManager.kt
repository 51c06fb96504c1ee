/*
 * Fetches the borrower's loan status, caches it, and routes a status card to the next screen, a
 * revolving-credit check, or an unpaid group-order check. goBorrowerLoanStatus picks a branch from
 * cardRouter and the amount type saved by getUserLoanStatus, so status should be fetched before
 * routing. revolvingCheck and hasUnPayGoodsOrder post a request and hand off to RouterManager only
 * when it passes. A denial instead refreshes the status or shows a blocking popup. joinGroup posts
 * a group-join request and shows a success dialog chosen by goods type.
 */
package com.xc.base.manager

import android.app.Dialog
import android.content.Context
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import com.hjq.toast.ToastUtils
import com.xc.base.databinding.BaseDialogTipBinding
import com.xc.base.entity.BaseConfigsEntity
import com.xc.base.entity.DeliveryAddressEntity
import com.xc.base.entity.GoodsOrderIdEntity
import com.xc.base.entity.GroupAdDataEntity
import com.xc.base.entity.HasUnPayGoodsOrderEntity
import com.xc.base.entity.RevolvingCheckEntity
import com.xc.base.entity.UserLoanStatusEntity
import com.xc.base.entity.UserStatusEntity
import com.xc.base.event.ManClickEvent
import com.xc.base.extension.dimAmount
import com.xc.base.extension.height
import com.xc.base.extension.invokeInflateMethod
import com.xc.base.extension.onClick
import com.xc.base.extension.toast
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.tool.beanToString
import com.xc.base.utils.BaseCallback
import com.xc.base.utils.UserUtil
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class UserStatusManager {
    companion object {
        /**
         * Gives Java callers a static accessor. The single instance is created once under
         * synchronized lazy initialisation.
         */
        @JvmStatic fun getInstance() = instance
        @get:JvmName("instanceProperty")
        val instance: UserStatusManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserStatusManager() }
    }
    /**
     * Time of the last status request that was actually sent. Because the manager is a singleton,
     * this throttle is shared by every caller.
     */
    private var lastStatusClickTime: Long = 0

    /**
     * Sends the borrower status request, saves the amount type and the matching status JSON
     * through UserUtil, then reports the entity, or null, to the optional listener.
     */
    fun getUserLoanStatus(listener: BaseCallback<UserLoanStatusEntity?>?) {
        // 500ms 内重复请求直接返回空结果
        if ((System.currentTimeMillis() - lastStatusClickTime) <= 500L) {
            // A throttled call returns null, just as a failed request does. For example, calls at
            // t=1000 and t=1400 send only one request, while a call at t=1501 sends another.
            listener?.onSuccess(null)
            return
        }
        // The window is measured from when a request is sent, not from when its response arrives.
        lastStatusClickTime = System.currentTimeMillis()
        NetReqUtils.getInstance().doSimpleQh(Urls.URL_BORROWER_LOAN, HashMap<String, Any>(),
            object : NetRespCallBack<UserLoanStatusEntity>() {

                override fun onSuccess(code: String, entity: UserLoanStatusEntity) {
                    // A null amountType is stored as SINGLE. The checks below compare the raw
                    // value, so in that case no status is saved.
                    UserUtil.setAmountType(entity.amountType ?: "SINGLE")
                    if (entity.amountType == "SINGLE") {
                        UserUtil.saveUserStatus(entity.singleStatus.beanToString())
                    } else if (entity.amountType == "REVOLVING") {
                        UserUtil.saveUserStatus(entity.revolvingStatus.beanToString())
                    }
                    listener?.onSuccess(entity)
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    // Clears the cached status so that routing does not rely on an earlier
                    // response.
                    UserUtil.saveUserStatus("")
                    listener?.onSuccess(null)
                }
            })
    }

    /**
     * 根据卡片路由跳转对应页面
     */
    fun goBorrowerLoanStatus(
        activity: Context?, entity: UserStatusEntity?,
        showDialog: () -> Unit,
        dismissDialog: () -> Unit
    ) {
        // Relies on the amount type that getUserLoanStatus saved most recently.
        val isRevolving: Boolean = UserUtil.getAmountType() == "REVOLVING"
        // Revolving apply cards must pass a server-side check before any navigation happens.
        if (isRevolving && (entity?.cardRouter == "APPLY" || entity?.cardRouter == "REVOLVING_APPLY_AGAIN")) {
            revolvingCheck(activity,
                BaseConfigsEntity(
                    entity?.pageRouter, entity?.routeType, entity?.modelType, orderId = entity?.orderId
                ), showDialog, dismissDialog
            )
        } else if (entity?.cardRouter == "SINGLE_APPLY_AGAIN") {
            // A single-product reapply is blocked while an unpaid group order exists.
            hasUnPayGoodsOrder(
                activity,
                BaseConfigsEntity(
                    entity?.pageRouter, entity?.routeType, entity?.modelType, orderId = entity?.orderId
                )
            )
        } else if (entity?.cardRouter == "SINGLE_LOANING_FAIL_BANK_CARD" || entity?.cardRouter == "REVOLVING_LOANING_FAIL_BANK_CARD") {
            // The entity is non-null here because cardRouter matched a literal string.
            H5WebManager.instance.getH5Url(activity, entity!!.modelType, entity.orderId)
        } else {
            // Every other case, including a null entity, goes straight to generic page or H5
            // routing.
            RouterManager.instance.goPageOrH5Router(
                activity, BaseConfigsEntity(
                    entity?.pageRouter, entity?.routeType, entity?.modelType, orderId = entity?.orderId
                ), showDialog, dismissDialog
            )
        }
    }

    /**
     * 校验是否可进行循环授信
     */
    fun revolvingCheck(activity: Context?, baseConfigsEntity: BaseConfigsEntity?,
                       showDialog: () -> Unit,
                       dismissDialog: () -> Unit) {

        val map = ArrayMap<String, Any>()
        // The request is sent with an empty body.
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_LOAN_REVOLVING_CHECK, map, false, "循环额度效验",
            object : NetRespCallBack<RevolvingCheckEntity>() {
                override fun onSuccess(code: String, entity: RevolvingCheckEntity?) {
                    // A null entity produces no action.
                    entity?.let {
                        // The server returns pass as a string, so only the exact text "true"
                        // allows navigation.
                        if (it.pass == "true") {
                            RouterManager.instance.goPageOrH5Router(activity, baseConfigsEntity,showDialog,dismissDialog)
                        } else {
                            activity?.toast(it.message?:"")
                            // Refreshes the cached status without a listener. This call is skipped
                            // if it lands inside the 500 ms window.
                            getUserLoanStatus(null)
                        }
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    // Closes the loading dialog the caller opened, so it does not stay on screen
                    // after the failure.
                    dismissDialog.invoke()
                    ToastUtils.show(msg)
                }
            }, true)
    }


    /**
     * 校验是否存在未支付的拼团
     */
    fun hasUnPayGoodsOrder(activity: Context?, baseConfigsEntity: BaseConfigsEntity?) {
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_GROUP_BUY_GoodsOrder, ArrayMap(),
            false, "校验是否存在未支付的拼团订单",
            object : NetRespCallBack<HasUnPayGoodsOrderEntity>() {
                override fun onSuccess(code: String, entity: HasUnPayGoodsOrderEntity) {
                    if (entity.hasUnPayGoodsOrder == true) {
                        // Shows a popup that points the user to the order list instead of routing.
                        dialogRepayPopup(activity, entity.goodsType)
                    } else {
                        RouterManager.instance.goPageOrH5Router(
                            activity, baseConfigsEntity,
                            {  }, { }
                        )
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                }
            }, true)
    }


    //参团
    fun joinGroup(activity: Context, groupBuyData: GroupAdDataEntity?,deliveryAddress: DeliveryAddressEntity?) {
        // If the user is not logged in, the method returns silently and sends nothing.
        if (UserUtil.isLogin() == false) return
        val map = HashMap<String, Any>()
        // Missing ids are sent as empty strings rather than being left out.
        map["goodsId"] = groupBuyData?.goods?.firstOrNull()?.goodsId ?: ""
        // An explicitly passed address takes precedence over the one held in the group data.
        map["deliveryId"] = (deliveryAddress ?: groupBuyData?.deliveryAddress)?.id ?: ""
        map["userCardWalletId"] = groupBuyData?.bankCard?.userCardWalletId ?: ""
        map["orderId"] = groupBuyData?.orderId ?: ""
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_GROUP_JOIN, map,
            false, "参团接口",
            object : NetRespCallBack<GoodsOrderIdEntity>() {
                override fun onSuccess(code: String, entity: GoodsOrderIdEntity?) {
                    groupBuyData?.let {
                        // Notifies EventBus subscribers, but only when groupBuyData is present.
                        EventBus.getDefault().post(ManClickEvent(-1))
                        // Goods types other than PHYSICAL and VIRTUAL post the event but show no
                        // dialog.
                        if ("PHYSICAL" == it.goodsType) {
                            DialogManager.instance.showGroupBaseDialogSucceed(activity)
                        } else if ("VIRTUAL" == it.goodsType) {
                            DialogManager.instance.showVirtualBaseDialogSucceed(activity)
                        }
                    }
                }

            }, true)
    }

    /**
     * Builds and shows a tip dialog about an unpaid order. A null context does nothing.
     */
    fun dialogRepayPopup(context: Context?, type: String?) {
        context?.let {
            val inflate =
                BaseDialogTipBinding::class.java.invokeInflateMethod(LayoutInflater.from(context))

            val commonDialog = Dialog(context).apply {
                setContentView(inflate.root)
                transparentBackground()
                width(ViewGroup.LayoutParams.MATCH_PARENT)
                height(ViewGroup.LayoutParams.WRAP_CONTENT)
                dimAmount(0.5f)
            }
            // Only VIRTUAL gets the card message. Any other type, including null, gets the
            // group-order text.
            if ("VIRTUAL" == type) {
                inflate.tvContent.text = "你有一笔未支付的优品甄选卡订单，请完成支付后再进行借款"
            } else {
                inflate.tvContent.text = "你有一笔未支付的拼好物订单，请完成支付后再进行借款"
            }
            inflate.tvBtn.onClick {
                // Opens the group order list page, then closes the dialog.
                H5WebManager.instance.getH5Url(context, "GROUP_ORDER_LIST")
                commonDialog.dismiss()
            }
            inflate.llDelete.onClick {
                commonDialog.dismiss()
            }

            commonDialog.show()
        }
    }
}
