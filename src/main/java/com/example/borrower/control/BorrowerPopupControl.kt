/*
 * Decides which home-screen popup a logged-in user sees and shows it as a dialog. queryPopupType
 * asks the server for the HOME scene's popup type, and queryPopupInfo fetches that popup and
 * routes it by category to the promotion, loan-status or group-booking builders. Each builder
 * returns early while the shared BaseConfig.isShowDialog flag is set, sets it after showing, and
 * clears it on dismiss, so these builders never stack a second popup. The group-booking builders
 * keep their view binding and the delivery address on this object, so that calling groupBookingV2
 * again with an address can refresh the open dialog.
 */
package com.example.borrower.control

import android.content.Context
import android.view.ViewGroup
import com.example.borrower.databinding.BDialogHomeImageBinding
import com.example.borrower.databinding.BDialogOverduePopupBinding
import com.example.borrower.databinding.GroupBookingDialog2Binding
import com.example.borrower.databinding.GroupBookingDialog3Binding
import com.example.borrower.databinding.GroupVirtualBookingDialog1Binding
import com.example.borrower.databinding.GroupVirtualBookingDialogBinding
import com.google.gson.Gson
import com.xc.base.entity.DeliveryAddressEntity
import com.xc.base.entity.GroupAdDataEntity
import com.xc.base.entity.PopupInfoEntity
import com.xc.base.entity.PopupTypeEntity
import com.xc.base.extension.dialog
import com.xc.base.extension.dimAmount
import com.xc.base.extension.height
import com.xc.base.extension.onClick
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.imgload.GlideUtil
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.utils.BaseConfig
import com.xc.base.utils.StringUtil
import com.xc.base.utils.UserUtil

class BorrowerPopupControl(val mContext: Context?) {
    /**
     * Binding of the most recently built default-style physical booking dialog; groupBookingV2
     * writes a chosen address into it.
     */
    var vbGBD2: GroupBookingDialog2Binding? = null
    /**
     * Current delivery address for the booking. It starts as the popup's default address and is
     * replaced when groupBookingV2 gets an address. It lives on the control, which is handed to
     * the click handlers.
     */
    var addressEntity: DeliveryAddressEntity? = null
    /**
     * Binding of the most recently built style "B" physical booking dialog, refreshed the same way
     * as vbGBD2.
     */
    var vbGBD3: GroupBookingDialog3Binding? = null

    fun queryPopupType() {
        // Skips the request when the user is logged out or a popup is already on screen.
        if (UserUtil.isLogin() && !BaseConfig.isShowDialog
        ) {
            val map = mutableMapOf<String, Any>(Pair("popupScene", "HOME"))
            NetReqUtils.getInstance().doSimpleQh(Urls.queryPopupType, map, object : NetRespCallBack<List<PopupTypeEntity>>() {
                override fun onSuccess(code: String, data: List<PopupTypeEntity>?) {
                    data?.let {
                        // Only the first entry is used; an empty list or a null popupType ends the
                        // chain with nothing shown.
                        val entity = it.firstOrNull()
                        entity?.popupType?.let {
                            queryPopupInfo(it)

                        }
                    }
                }


            })
        }
    }



    private fun queryPopupInfo(appPopupType:String) {

        val map = mutableMapOf<String, Any>(Pair("appPopupType", appPopupType))
        NetReqUtils.getInstance().doSimpleQh(Urls.queryPopupInfo, map, object : NetRespCallBack<PopupInfoEntity>() {
            override fun onSuccess(code: String, data: PopupInfoEntity?) {
                data?.let {
                    // Categories not listed here, and RIGHTS popups of any popupType other than
                    // RIGHTS_GROUP, show nothing.
                    when(it.category){
                        "PROMOTION"-> dialogPromotion(it, QueryPopupRoute1(this@BorrowerPopupControl, it))
                        "RIGHTS"->{
                            when(it.popupType){
                                "RIGHTS_GROUP"->{
                                    // A null address makes groupBookingV2 take its build path
                                    // rather than its address-refresh path.
                                    groupBookingV2(it, null)
                                }
                            }
                        }
                        "NOTIFICATION"->{
                            dialogPromotion(it, QueryPopupRoute2(this@BorrowerPopupControl, it))
                        }
                        "USER_LOAN_STATUS"->{
                            dialogUserLoan(it, QueryPopupRoute3(this@BorrowerPopupControl, it))
                        }
                    }
                }
            }
        })
    }

    private fun dialogPromotion(data: PopupInfoEntity, back: () -> Unit) {
        // The flag is checked again because this runs from a network reply, and another popup may
        // have opened since the request started.
        if (BaseConfig.isShowDialog)
            return

        // The show event is tracked even when no dialog can be built because mContext is null.
        GrowingTrackCustomManager.getInstance().setGrowingCustom("popName", data.name, "marketingPopShow")

        // A null mContext yields a null dialog, so nothing is shown and the flag stays unchanged.
        val dialog = mContext?.dialog<BDialogHomeImageBinding>(PromotionDialogInit(data, back))
        dialog?.setOnDismissListener {
            BaseConfig.isShowDialog = false
        }
        dialog?.show()

        // The flag is raised only for a dialog that was actually built; the dismiss listener above
        // lowers it again.
        if (dialog != null) BaseConfig.isShowDialog = true
    }

    private fun dialogUserLoan(data: PopupInfoEntity, back: () -> Unit) {
        if (BaseConfig.isShowDialog)
            return
        GrowingTrackCustomManager.getInstance().setGrowingCustom("popName", data.name, "statusPopShow")

        // Same flow as dialogPromotion, with the overdue layout and the statusPopShow event.
        val dialog = mContext?.dialog<BDialogOverduePopupBinding>(UserLoanDialogInit(data, back))
        dialog?.setOnDismissListener {
            BaseConfig.isShowDialog = false
        }
        dialog?.show()

        if (dialog != null) BaseConfig.isShowDialog = true
    }

    // With an address, refresh the address shown in the open booking dialogs;
    // otherwise parse the popup content and show the matching booking dialog.
    fun groupBookingV2(entity: PopupInfoEntity?, address: DeliveryAddressEntity?) {
        // Refresh path: every booking binding still held gets the address, and no dialog is built
        // or tracked.
        if (address != null) {
            vbGBD2?.apply {
                addressEntity = address
                tvName.setText(address.name)
                tvPhone.setText(address.mobile)
                // The address line is province, city and area run together, then a space and the
                // detail. For example, "P", "C", "A" and "12 Road" give "PCA 12 Road".
                tvAddress.setText(address.province + address.city + address.area + " " + address.detailAddress)
            }

            vbGBD3?.apply {
                addressEntity = address
                tvName.setText(address.name)
                tvPhone.setText(address.mobile)
                tvAddress.setText(address.province + address.city + address.area + " " + address.detailAddress)
            }
            return
        }
        GrowingTrackCustomManager.getInstance().setGrowingCustom("popName", entity?.name, "rightsPopShow")
        // The popup content is a JSON string parsed into GroupAdDataEntity. A null entity or
        // content gives a null body, so no dialog is shown.
        val body = entity?.content?.let {
            Gson().fromJson(it, GroupAdDataEntity::class.java)
        }

        if (null != body) {
            // A goodsType of "VIRTUAL" picks the virtual dialogs; any other value, including null,
            // picks the physical ones.
            if ("VIRTUAL" == body.goodsType) {
                mContext?.let { showGroupVirtualBookingDialog(it, body) }
            } else {
                mContext?.let { showGroupBookingDialog2(it, body) }
            }
        }
    }

    fun showGroupBookingDialog2(context: Context, data: GroupAdDataEntity?) {

        if (null != data) {
            // The flag is checked before the style branch, so the delegate's own check sees the
            // same state.
            if (BaseConfig.isShowDialog)
                return

            // Style "B" uses the alternate layout, built with mContext rather than the context
            // argument.
            if ("B" == data.groupStyle){
                showGroupBookingDialog3(mContext!!, data)
                return
            }
            val b = context.dialog(GroupBookingDialog2Binding::class.java) {
                // With setCancelable(false), the back key and outside touches cannot close the
                // dialog; only the click handlers below can.
                setCancelable(false)
                transparentBackground()
                dimAmount(0.8f)
                width(ViewGroup.LayoutParams.MATCH_PARENT)
                height(ViewGroup.LayoutParams.WRAP_CONTENT)
                it.apply {
                    // Kept so that a later groupBookingV2 call with an address can rewrite these
                    // views.
                    vbGBD2 = this
                    addressEntity = data.deliveryAddress
                    val goods = data.goods
                    // Only the first goods item feeds the image and every amount shown.
                    GlideUtil.loadDefLoad(ivGoodsImg, goods?.firstOrNull()?.goodsImg, false)
                    tvMoney.text = StringUtil.formatPrice0(goods?.firstOrNull()?.groupEconomizeAmount)
                    val groupEconomizeAmount = goods?.firstOrNull()?.virtualAmount
                    tvMoneyGift.setText(StringUtil.formatPrice0(groupEconomizeAmount))
                    tvName.setText(data.deliveryAddress.name)
                    tvPhone.setText(data.deliveryAddress.mobile)
                    tvAddress.setText(data.deliveryAddress?.province + data.deliveryAddress?.city + data.deliveryAddress?.area + " " + data.deliveryAddress?.detailAddress)
                    // The first agreement's name is wrapped in 《 》 brackets.
                    tvAgreement.setText("《" + data.agreements?.firstOrNull()?.agreementName + "》")


                    // Shows the bank name with the last four card digits; for example, "Bank" and
                    // "6222001234" give "Bank(1234)". A number shorter than four digits is shown
                    // whole.
                    tvCardName.setText(data.bankCard.bankName + "(" + data.bankCard.cardNo?.takeLast(4) + ")")
                    tvAmount.setText("¥" + StringUtil.formatPrice0(goods?.firstOrNull()?.sellAmount))
                    onClick(llAgree, GroupBookingAgreeToggle(this@BorrowerPopupControl))
                    onClick(tvAgreement, GroupBookingDialog2AgreementClick(context, data))
                    onClick(ivGoodsAddress, GroupBookingDialog2OrderClick(context, data, this@BorrowerPopupControl))
                    // The close and confirm handlers receive this@dialog, the dialog built by this
                    // lambda.
                    onClick(ivDelete, GroupBookingDialog2CloseClick(data, this@dialog))
                    onClick(ivNext, GroupBookingDialog2ConfirmClick(this@BorrowerPopupControl, data, context, this@dialog))
                }
            }
            b.setOnDismissListener {
                BaseConfig.isShowDialog = false
            }
            b.show()
            // The flag is set after show; the dismiss listener above clears it whichever handler
            // closes the dialog.
            BaseConfig.isShowDialog = true

        }

    }

    fun showGroupBookingDialog3(
        context: Context,
        data: GroupAdDataEntity?
    ) {
        if (null != data) {
            if (BaseConfig.isShowDialog)
                return

            val b = context.dialog(GroupBookingDialog3Binding::class.java) {
                setCancelable(false)
                transparentBackground()
                dimAmount(0.8f)
                width(ViewGroup.LayoutParams.MATCH_PARENT)
                height(ViewGroup.LayoutParams.WRAP_CONTENT)
                it.apply {
                    // Same setup as showGroupBookingDialog2, but the binding goes to vbGBD3 and
                    // there is no style branch.
                    vbGBD3 = this
                    addressEntity = data.deliveryAddress
                    val goods = data.goods
                    GlideUtil.loadDefLoad(ivGoodsImg, goods?.firstOrNull()?.goodsImg, false)
                    tvMoney.text = StringUtil.formatPrice0(goods?.firstOrNull()?.groupEconomizeAmount)
                    val groupEconomizeAmount = goods?.firstOrNull()?.virtualAmount
                    tvMoneyGift.setText(StringUtil.formatPrice0(groupEconomizeAmount))
                    tvName.setText(data.deliveryAddress.name)
                    tvPhone.setText(data.deliveryAddress.mobile)
                    tvAddress.setText(data.deliveryAddress?.province + data.deliveryAddress?.city + data.deliveryAddress?.area + " " + data.deliveryAddress?.detailAddress)
                    tvAgreement.setText("《" + data.agreements?.firstOrNull()?.agreementName + "》")


                    tvCardName.setText(data.bankCard.bankName + "(" + data.bankCard.cardNo?.takeLast(4) + ")")
                    tvAmount.setText("¥" + StringUtil.formatPrice0(goods?.firstOrNull()?.sellAmount))
                    // These handlers mirror the default-style ones, in their style "B" variants.
                    onClick(llAgree, GroupBookingDialog3ToggleAgreeClick(this@BorrowerPopupControl))
                    onClick(tvAgreement, GroupBookingDialog3AgreementClick(context, data))
                    onClick(ivGoodsAddress, GroupBookingDialog3OrderClick(context, data, this@BorrowerPopupControl))
                    onClick(ivDelete, GroupBookingDialog3CloseClick(data, this@dialog))
                    onClick(ivNext, GroupBookingDialog3ConfirmClick(this@BorrowerPopupControl, data, context, this@dialog))
                }
            }
            b.setOnDismissListener {
                BaseConfig.isShowDialog = false
            }
            b.show()
            BaseConfig.isShowDialog = true

        }
    }

    fun showGroupVirtualBookingDialog(context: Context, data: GroupAdDataEntity?) {

        if (null != data) {
            if (BaseConfig.isShowDialog)
                return

            // Style "B" switches to the alternate virtual layout, using mContext.
            if ("B" == data.groupStyle){
                showGroupVirtualBookingDialog1(mContext!!, data)
                return
            }

            // All view setup for the virtual layout is done by GroupVirtualBookingDialogSetup.
            val b = context.dialog<GroupVirtualBookingDialogBinding>(GroupVirtualBookingDialogSetup(data, context))
            b.setOnDismissListener {
                BaseConfig.isShowDialog = false
            }
            b.show()
            BaseConfig.isShowDialog = true
        }
    }
    fun showGroupVirtualBookingDialog1(context: Context, data: GroupAdDataEntity?) {

        if (null != data) {
            if (BaseConfig.isShowDialog)
                return
            // Style "B" virtual layout, set up by GroupVirtualBookingDialog1Setup, under the same
            // flag handling as the other builders.
            val b = context.dialog<GroupVirtualBookingDialog1Binding>(GroupVirtualBookingDialog1Setup(context, data))
            b.setOnDismissListener {
                BaseConfig.isShowDialog = false
            }
            b.show()
            BaseConfig.isShowDialog = true
        }
    }

    fun baseInfo() {
        // Logged-out users send no request.
        if (!UserUtil.isLogin()) {
            return
        }

        val map = mutableMapOf<String, Any>()

        // Asynchronous POST with an empty parameter map; BaseInfoCallback handles the reply.
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_BASE_INFO, map, false, "用户基本信息查询",BaseInfoCallback(), true)
    }



}
