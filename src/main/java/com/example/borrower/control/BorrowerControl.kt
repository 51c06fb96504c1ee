/*
 * Runs a chain of one-time popups for a logged-in user: a repayment reminder, then a group-buy
 * offer, then a coupon, then an order popup. Each step asks the server for its data and, when
 * there is something to show, sets its flag in UserUtil before showing a dialog, so the next call
 * to popup() starts at a later step. When a response gives nothing to show, the repayment step
 * falls through to the group-buy step, that one to the coupon step, and the coupon step to the
 * order step. The group-buy offer uses one of four layouts, picked by goodsType "VIRTUAL" and
 * groupStyle "B". The two physical-goods layouts keep their binding and address in fields, so a
 * later groupBookingV2(address) can update the address text. BaseConfig.isShowDialog blocks a
 * second group-buy dialog while one is open.
 */
package com.example.borrower.control

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.borrower.R
import com.example.borrower.databinding.GroupBookingDialog2Binding
import com.example.borrower.databinding.GroupBookingDialog3Binding
import com.example.borrower.databinding.GroupVirtualBookingDialog1Binding
import com.example.borrower.databinding.GroupVirtualBookingDialogBinding
import com.example.borrower.discount_coupon.DiscountCouponHelper
import com.example.borrower.entity.BaseInfoEntity
import com.example.borrower.entity.RepayPopupEntity
import com.google.gson.Gson
import com.huawei.hms.base.ui.LogUtil
import com.xc.base.entity.DeliveryAddressEntity
import com.xc.base.entity.GroupAdDataEntity
import com.xc.base.entity.NewCouPonBean
import com.xc.base.entity.OrderPopBean
import com.xc.base.entity.ScoreQueryEntity
import com.xc.base.extension.height
import com.xc.base.extension.dimAmount
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.extension.invokeInflateMethod
import com.xc.base.extension.onClick
import com.xc.base.extension.toast
import com.xc.base.imgload.GlideUtil
import com.xc.base.manager.H5WebManager
import com.xc.base.manager.UserStatusManager
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.tool.beanToString
import com.xc.base.ui.BaseApp
import com.xc.base.utils.BaseConfig
import com.xc.base.utils.GsonUtils
import com.xc.base.utils.ResUtils
import com.xc.base.utils.SchemeUtils
import com.xc.base.utils.StringUtil
import com.xc.base.utils.TextToolUtil
import com.xc.base.utils.UserUtil

@Deprecated("5.4.0新版弹窗 废弃，移步BorrowerPopupControl")
class BorrowerControl  ( val mContext: Context?) {
    /**
     * Time of the last popup() call that got past the debounce, in milliseconds.
     */
    private var  lastClickTime = 0L
    /**
     * Address behind the open physical group-buy dialog: the address button reads its id and the
     * next button passes it to joinGroup. It is set when a dialog is built and replaced by
     * groupBookingV2(address).
     */
    var addressEntity:DeliveryAddressEntity?=null

    /**
     * Bindings of the last built layout-2 and layout-3 dialogs; groupBookingV2(address) writes new
     * address text into any binding that is set.
     */
    var vbGBD2: GroupBookingDialog2Binding?=null
    var vbGBD3: GroupBookingDialog3Binding?=null

    /**
     * 查询分数信息并保存
     */
    fun scoreQuery(){
        // Sends no parameters; the saved value is the response entity serialized to a string, and
        // nothing is saved when data is null.
        val maps = HashMap<String, Any>()
        NetReqUtils.getInstance().ReqGetAsynParams(Urls.USER_SCORE_QUERY, maps,false,"天下信用链接",object :
            NetRespCallBack<ScoreQueryEntity>(){
            override fun onSuccess(code: String, data: ScoreQueryEntity?) {
                data?.let {
                    UserUtil.saveScoreQuery(it.beanToString())
                }

            }
            override fun onError(code: String, msg: String?) {
                super.onError(code, msg)

            }
        },true)
    }

    fun popup(){
        LogUtil.e("setUserVisibleHint","显示")
        // Logged-out users never get popups.
        if (!UserUtil.isLogin()) return
        // Debounce: with a last time of 1000, a call at 1400 (a gap of 400, which is at most 500)
        // is ignored, while a call at 1501 goes ahead and becomes the new last time.
        if (System.currentTimeMillis() - lastClickTime <=500) return
        lastClickTime = System.currentTimeMillis()
        //依次检查：还款提醒 -> 拼团 -> 优惠券 -> 订单弹框
        if (!UserUtil.isShowRepayment()) {
            repayPopup()
        } else if (!UserUtil.isShowGroupBooking()) {
            groupBookingV2()
        } else if (!UserUtil.isShowDiscount()) {
            couponPopup()
        } else if (!UserUtil.isShowMarketing()) {

            orderPopup()
        }
    }

    fun repayPopup(){
        val maps = HashMap<String, Any>()
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_LOAN_REPAY_V2_POPUP, maps, false, "还款弹框",
            object : NetRespCallBack<RepayPopupEntity?>() {
                override fun onSuccess(code: String, data: RepayPopupEntity?) {
                    // Only the statuses NORMAL, OVERDUE and INTRADAY show the reminder. Null data,
                    // an empty status or any other status passes the chain to the group-buy step.
                    if (data != null && !data.repayPopupStatus.isNullOrEmpty() && (data.repayPopupStatus=="NORMAL" || data.repayPopupStatus=="OVERDUE" || data.repayPopupStatus=="INTRADAY")) {
                        // The flag is set before the dialog is shown, so it counts as shown even
                        // if the user closes it at once.
                        UserUtil.setShowRepayment(true)
                        DiscountCouponHelper.dialogRepayPopup(
                            mContext,
                            data.repayPopupStatus,
                            data.name ?: ""
                        ) { }
                    } else {
                        groupBookingV2()
                    }
                }

                // A failed request ends the chain here, because onError only calls the base
                // handler.
                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                }
            }, true)
    }

    private fun couponPopup() {
        val maps: MutableMap<String, Any> = HashMap()
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_COUPON_POPUP, maps, false, "优惠券弹窗",
            object : NetRespCallBack<Any>() {
                // Every branch that shows no coupon calls orderPopup(): null data, an empty JSON
                // string, a parse result of null, or a missing or empty url.
                override fun onSuccess(code: String, data: Any?) {
                    if (null != data) {
                        // The flag is checked again here because another path may have set it
                        // while the request was in flight.
                        if (!UserUtil.isShowDiscount()) {
                            // The response comes in as an untyped object, so it is turned back
                            // into JSON and then parsed as NewCouPonBean.
                            var jsonString = Gson().toJson(data)
                            if (!jsonString.isNullOrEmpty()){
                                val insuranceData = GsonUtils.jsonToBean(
                                    jsonString,
                                    NewCouPonBean::class.java
                                )
                                if (insuranceData != null) {
                                    // A coupon without a url is treated as having no coupon.
                                    if (insuranceData.url == null || insuranceData.url.isEmpty()
                                    ) {
                                        orderPopup()
                                    } else {
                                        UserUtil.setShowDiscount(true)
                                        DiscountCouponHelper.showDiscountCouponDialog(mContext,
                                            insuranceData
                                        ) { }
                                    }
                                } else {
                                    orderPopup()
                                }
                            }else{
                                orderPopup()
                            }

                        } else {
                            orderPopup()
                        }
                    } else {
                        orderPopup()
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                }
            }, true)
    }

    fun groupBookingV2(){
        // The no-argument overload passes null, so it always takes the request path.
        groupBookingV2(
            null
        )

    }

    /**
     * Has two roles. With a non-null address it only updates the open group-buy dialogs and sends
     * no request; with null it fetches the offer unless the offer was already shown.
     */
    fun groupBookingV2(address: DeliveryAddressEntity?){

        // The address is formatted as province, city and area run together, then a space and the
        // detail. For example, "P", "C", "A" and "D" become "PCA D".
        if (address != null) {
            //只刷新已打开弹窗中的收货地址
            vbGBD2?.apply {
                addressEntity = address
                tvName.text = address.name
                tvPhone.text = address.mobile
                tvAddress.text = "${address.province}${address.city}${address.area} ${address.detailAddress}"
            }
            vbGBD3?.apply {
                addressEntity = address
                tvName.text = address.name
                tvPhone.text = address.mobile
                tvAddress.text = "${address.province}${address.city}${address.area} ${address.detailAddress}"
            }
            // Returning here keeps an address update from starting the popup chain.
            return
        }
        if (UserUtil.isShowGroupBooking()) return
        val maps = HashMap<String, Any>()
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_GROUP_BUY_V2_POPUP, maps, false, "拼团弹窗",
            object : NetRespCallBack<GroupAdDataEntity?>() {
                override fun onSuccess(code: String, data: GroupAdDataEntity?) {
                    // Non-null data sets the flag and picks a layout: goodsType "VIRTUAL" goes to
                    // the virtual dialog, and any other value goes to the physical dialog. Null
                    // data passes the chain to couponPopup().
                    data?.let {
                        UserUtil.setShowGroupBooking(true)
                        if ("VIRTUAL" == data.goodsType) {
                            showGroupVirtualBookingDialog(
                                mContext!!, data
                            )
                        } else {
                            showGroupBookingDialog2(mContext!!, data )
                        }
                    }?: run {
                        couponPopup()
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                }
            }, true)
    }

    /**
     * 订单弹框
     */
    fun orderPopup() {
        // Last step of the chain: when no order popup is shown, nothing else is tried.
        if (UserUtil.isShowMarketing()) return
        val maps:MutableMap<String, Any> = HashMap()
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_ORDER_POPUP, maps, false, "弹框",
            object : NetRespCallBack<OrderPopBean?>() {
                override fun onSuccess(code: String, data: OrderPopBean?) {
                    // Only non-null data sets the flag, so an empty response lets a later popup()
                    // try again.
                    if (data != null) {
                        UserUtil.setShowMarketing(true)
                        DiscountCouponHelper.showOrderDialog(mContext!!, data)
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                }
            }, true)
    }

    fun setData() {
    }

    fun baseInfo(){
        // Does nothing for a logged-out user. On success, a null mobile or name is saved as an
        // empty string.
        if (!UserUtil.isLogin()) return
        val maps = HashMap<String, Any>()
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_BASE_INFO, maps, false, "用户基本信息查询", object :
            NetRespCallBack<BaseInfoEntity>(){
            override fun onSuccess(code: String, data: BaseInfoEntity?) {
                data?.let {
                    UserUtil.savePhone(data?.mobile ?: "")
                    UserUtil.saveName(data?.name ?: "")
                }
            }
            override fun onError(code: String, msg: String?) {
                super.onError(code, msg)

            }
        },true)
    }



    /**
     * Physical-goods group-buy dialog. Its binding and address are kept in vbGBD2 and
     * addressEntity so that later address updates and the buttons can use them.
     */
    fun showGroupBookingDialog2(
        context: Context,
        data: GroupAdDataEntity?
    ) {
        if (data==null) return
        // Does nothing while another of these dialogs has set the shared flag.
        if (BaseConfig.isShowDialog) return
        //B 样式改用另一套布局
        if (data.groupStyle=="B"){
            // Style "B" is given mContext rather than the context argument.
            showGroupBookingDialog3(mContext!!, data)
            return
        }
        val binding = GroupBookingDialog2Binding::class.java.invokeInflateMethod(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        dialog.transparentBackground()
        dialog.dimAmount(0.8f)
        dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        // Back and outside taps do not close the dialog; it closes only through ivDelete, or
        // through ivNext once the agreement box is ticked.
        dialog.setCancelable(false)
        vbGBD2=binding
        addressEntity=data.deliveryAddress

        // Image, amounts and price all come from the first goods entry; a null or empty list
        // passes null to the loader and formatter.
        GlideUtil.loadDefLoad(binding.ivGoodsImg, data.goods?.firstOrNull()?.goodsImg, false)
        binding.tvMoney.text=StringUtil.formatPrice0(data.goods?.firstOrNull()?.groupEconomizeAmount)
        binding.tvMoneyGift.text=StringUtil.formatPrice0(data.goods?.firstOrNull()?.virtualAmount)
        binding.tvName.text=data.deliveryAddress.name
        binding.tvPhone.text=data.deliveryAddress.mobile
        binding.tvAddress.text=  "${data.deliveryAddress?.province}${data.deliveryAddress?.city}${data.deliveryAddress?.area} ${data.deliveryAddress?.detailAddress}"
        binding.tvAgreement.text= "《${data.agreements?.firstOrNull()?.agreementName}》"
        // Only the last four characters of the card number are shown. For example, a cardNo of
        // "00001234" shows as "(1234)".
        binding.tvCardName.text= "${data.bankCard.bankName}(${data.bankCard.cardNo?.takeLast(4)})"
        binding.tvAmount.text= "¥${StringUtil.formatPrice0(data.goods?.firstOrNull()?.sellAmount)}"

        // The agreement tick is kept only as the selected state of ivAgree; ivNext reads that
        // state.
        binding.llAgree.onClick { vbGBD2!!.ivAgree.setSelected(!vbGBD2!!.ivAgree.isSelected) }
        binding.tvAgreement.onClick {
            val url = data.agreements?.firstOrNull()?.agreementUrl?:""
            SchemeUtils.jumpPageByScheme(context,url)
        }
        binding.ivGoodsAddress.onClick {
            // Reads addressEntity when tapped, so it uses the latest address set by
            // groupBookingV2(address).
            H5WebManager.getInstance().getH5UrlAddress(context,data.orderId,addressEntity!!.id)
        }
        binding.ivDelete.onClick { dialog.dismiss() }
        binding.ivNext.onClick {
            if (vbGBD2!!.ivAgree.isSelected) {
                // 处理按钮点击事件
                UserStatusManager.getInstance().joinGroup(context, data,addressEntity)
                dialog.dismiss()
            } else {
                context.toast("请阅读并同意相关协议")
            }

        }

        // Clearing the flag on dismiss lets the next group-buy dialog open; without it, no later
        // group-buy dialog would show.
        dialog.setOnDismissListener {
            BaseConfig.isShowDialog = false
        }
        dialog.show()
        // The flag is set only after show().
        BaseConfig.isShowDialog = true
    }
    /**
     * Style-"B" layout of the physical dialog. It works the same way as layout 2, but stores its
     * binding in vbGBD3 and does not check the style again.
     */
    fun showGroupBookingDialog3(
        context: Context,
        data: GroupAdDataEntity?
    ) {
        if (data==null) return
        if (BaseConfig.isShowDialog) return
        val binding = GroupBookingDialog3Binding::class.java.invokeInflateMethod(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        dialog.transparentBackground()
        dialog.dimAmount(0.8f)
        dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(false)
        // Keeping this binding lets groupBookingV2(address) update the address while the dialog is
        // open.
        vbGBD3=binding
        addressEntity=data.deliveryAddress

        GlideUtil.loadDefLoad(binding.ivGoodsImg, data.goods?.firstOrNull()?.goodsImg, false)
        binding.tvMoney.text=StringUtil.formatPrice0(data.goods?.firstOrNull()?.groupEconomizeAmount)
        binding.tvMoneyGift.text=StringUtil.formatPrice0(data.goods?.firstOrNull()?.virtualAmount)
        binding.tvName.text=data.deliveryAddress.name
        binding.tvPhone.text=data.deliveryAddress.mobile
        binding.tvAddress.text=  "${data.deliveryAddress?.province}${data.deliveryAddress?.city}${data.deliveryAddress?.area} ${data.deliveryAddress?.detailAddress}"
        binding.tvAgreement.text= "《${data.agreements?.firstOrNull()?.agreementName}》"
        binding.tvCardName.text= "${data.bankCard.bankName}(${data.bankCard.cardNo?.takeLast(4)})"
        binding.tvAmount.text= "¥${StringUtil.formatPrice0(data.goods?.firstOrNull()?.sellAmount)}"

        // Same tick toggle as layout 2, read back through vbGBD3.
        binding.llAgree.onClick { vbGBD3!!.ivAgree.setSelected(!vbGBD3!!.ivAgree.isSelected) }
        binding.tvAgreement.onClick {
            val url = data.agreements?.firstOrNull()?.agreementUrl?:""
            SchemeUtils.jumpPageByScheme(context,url)
        }
        binding.ivGoodsAddress.onClick {
            H5WebManager.getInstance().getH5UrlAddress(context,data.orderId,addressEntity!!.id)
        }
        binding.ivDelete.onClick { dialog.dismiss() }
        binding.ivNext.onClick {
            if (vbGBD3!!.ivAgree.isSelected) {
                // 处理按钮点击事件
                UserStatusManager.getInstance().joinGroup(context, data,addressEntity)
                dialog.dismiss()
            } else {
                context.toast("请阅读并同意相关协议")
            }

        }

        // Clears the shared flag on dismiss so that later dialogs can open.
        dialog.setOnDismissListener {
            BaseConfig.isShowDialog = false
        }
        dialog.show()
        BaseConfig.isShowDialog = true
    }

    /**
     * Virtual-goods dialog. It shows no address and keeps no binding in a field, so address
     * updates never reach it.
     */
    fun showGroupVirtualBookingDialog(
        context: Context,
        data: GroupAdDataEntity?
    ) {
        if (data==null) return
        if (BaseConfig.isShowDialog) return
        //B 样式改用另一套布局
        if (data.groupStyle=="B"){
            // Style "B" goes to the other virtual layout, again with mContext.
            showGroupVirtualBookingDialog1(mContext!!, data)
            return
        }
        val binding = GroupVirtualBookingDialogBinding::class.java.invokeInflateMethod(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        dialog.transparentBackground()
        dialog.dimAmount(0.8f)
        dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(false)
        GlideUtil.loadDefLoad(binding.ivCardIcon, data.bankCard.icon, false)
        // Falls back to a fixed name when the first goods entry or its name is missing.
        binding.tvGoodsName.text=data.goods?.firstOrNull()?.goodsName?:"优选甄品卡"
        // Shows the virtual amount of the first goods entry with a currency sign before it and a
        // unit after it.
        binding.tvAmountGift.text= "¥${StringUtil.formatPrice0(data.goods?.firstOrNull()?.virtualAmount)}元"
        binding.tvAgreement.text= "《${data.agreements?.firstOrNull()?.agreementName}》"
        binding.tvCardName.text= "${data.bankCard.bankName}(${data.bankCard.cardNo?.takeLast(4)})"
        binding.tvAmount.text= "¥${StringUtil.formatPrice0(data.goods?.firstOrNull()?.sellAmount)}"

        // Uses the local binding, because this dialog is not stored in a field.
        binding.llAgree.onClick { binding.ivAgree.setSelected(!binding.ivAgree.isSelected) }
        binding.tvAgreement.onClick {
            val url = data.agreements?.firstOrNull()?.agreementUrl?:""
            SchemeUtils.jumpPageByScheme(context,url)
        }
        binding.ivDelete.onClick { dialog.dismiss() }
        binding.ivNext.onClick {
            if (binding.ivAgree.isSelected) {
                // 处理按钮点击事件
                UserStatusManager.getInstance().joinGroup(context, data,null)
                dialog.dismiss()
            } else {
                context.toast("请阅读并同意相关协议")
            }

        }

        dialog.setOnDismissListener {
            BaseConfig.isShowDialog = false
        }
        dialog.show()
        BaseConfig.isShowDialog = true
    }


    /**
     * Style-"B" virtual dialog. Instead of separate labels, it puts the agreement, order amount
     * and card into one sentence in tvAgreement.
     */
    fun showGroupVirtualBookingDialog1(
        context: Context,
        data: GroupAdDataEntity?
    ) {
        if (data==null) return
        if (BaseConfig.isShowDialog) return
        val binding = GroupVirtualBookingDialog1Binding::class.java.invokeInflateMethod(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        dialog.transparentBackground()
        dialog.dimAmount(0.8f)
        dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(false)
        // Without this movement method, taps on the clickable span in tvAgreement would not reach
        // its onClick.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance())
        // The agreement name is the clickable part, and opens the first agreement url. The amount
        // is the first goods entry's sell amount, and the card is shown by bank name and the last
        // four characters.
        TextToolUtil.getBuilder(context)
            .append("已阅读并同意").append("《${data.agreements?.firstOrNull()?.agreementName}》")
            .setForegroundColor(ResUtils.getColor(context, R.color.black_333333))
            .setClickSpan(object : TextToolUtil.ThemeClickableSpan2(
                BaseApp.appContext,
                ResUtils.getColor(context, R.color.black_333333)
            ) {
                override fun onClick(widget: View) {
                    // A missing agreement url is passed on as an empty string.
                    val url = data.agreements?.firstOrNull()?.agreementUrl?:""
                    SchemeUtils.jumpPageByScheme(context,url)
                }
            })
            .append("，订单金额")
            .append("¥${StringUtil.formatPrice0(data.goods?.firstOrNull()?.sellAmount)}")
            .setForegroundColor(ResUtils.getColor(context, R.color.black_333333))
            .append("将在开通成功后次日从")
            .append("${data.bankCard.bankName}(${data.bankCard.cardNo?.takeLast(4)})")
            .setForegroundColor(ResUtils.getColor(context, R.color.black_333333))
            .append("扣取款项"
            )
            .into(binding.tvAgreement)

        binding.tvGoodsName.text=data.goods?.firstOrNull()?.goodsName?:"甄选权益包"


        binding.llAgree.onClick { binding.ivAgree.setSelected(!binding.ivAgree.isSelected) }
        binding.ivDelete.onClick { dialog.dismiss() }
        // Same tick rule as the other layouts: without a tick, only a toast is shown and the
        // dialog stays open.
        binding.ivNext.onClick {
            if (binding.ivAgree.isSelected) {
                // 处理按钮点击事件
                UserStatusManager.getInstance().joinGroup(context, data,null)
                dialog.dismiss()
            } else {
                context.toast("请阅读并同意相关协议")
            }

        }

        // Clears the shared flag on dismiss, as the other three layouts do.
        dialog.setOnDismissListener {
            BaseConfig.isShowDialog = false
        }
        dialog.show()
        BaseConfig.isShowDialog = true
    }

}
