/*
 * Shows one group-buying ad card from a BorrowerConfigsEntity that arrives through the constructor
 * or setBorrowerData. onRefresh parses the first data item's JSON content into group, fills the
 * bound views from it and builds the agreement sentence. getSpannableString and the card's click
 * handler both read group, so they depend on onRefresh having parsed it first. vb is assigned in
 * onInit, and every view update goes through it.
 */
package com.example.borrower.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.example.borrower.R
import com.example.borrower.databinding.ViewBorrowerGroup1Binding
import com.google.gson.Gson
import com.xc.base.entity.BorrowerConfigsEntity
import com.xc.base.entity.GroupAdDataEntity
import com.xc.base.extension.onClick
import com.xc.base.imgload.GlideUtil
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.RouterManager
import com.xc.base.ui.BaseFragment
import com.xc.base.utils.SchemeUtils

@Deprecated(message = "请使用 BorrowerGroupItemDelegate，废弃，碎片化写法 留着备用")
class BorrowerGroupFragment(data: BorrowerConfigsEntity? = null) : BaseFragment() {
    /**
     * Set in onInit by casting the base class's dataBinding; onRefresh and initViewEvent write
     * views through it.
     */
    private lateinit var vb: ViewBorrowerGroup1Binding


    /**
     * Starts as the constructor argument; setBorrowerData replaces it.
     */
    private var borrowerConfigsEntity: BorrowerConfigsEntity? = data

    /**
     * 界面 马上参团
     */
    private var group: GroupAdDataEntity? = null


    /**
     * 刷新UI
     */
    private fun onRefresh() {
        // The loop visits every index but only index 0 does work, so an entity with three items is
        // rendered from its first item alone.
        for (size in borrowerConfigsEntity?.data!!.indices) {
            if (size == 0) {
                //修改拼团广告数据
                group = borrowerConfigsEntity?.data?.get(size)?.content?.let {
                    // content holds JSON text; when it is null, group is set to null.
                    Gson().fromJson(it, GroupAdDataEntity::class.java)
                }
                //拼团商品信息（以第一项商品为准）
                GlideUtil.loadDefLoad(vb.ivGoodsImg, group?.goods?.firstOrNull()?.goodsImg, false)
                vb.tvGoodsPackageName.text = group?.goods?.firstOrNull()?.goodsPackageName
                // Only the first goods entry is shown, with a fixed quantity of one after its
                // name.
                vb.tvGoodsName.text = "已选${group?.goods?.firstOrNull()?.goodsName}*1"
                //拼团收货地址
                vb.tvDeliveryAddress.text =
                    "${group?.deliveryAddress?.name} ${group?.deliveryAddress?.mobile}${group?.deliveryAddress?.province}${group?.deliveryAddress?.city}${group?.deliveryAddress?.area}${group?.deliveryAddress?.detailAddress}"
                //拼团协议

                vb.tvAgreementUrl.movementMethod = LinkMovementMethod.getInstance()
                // LinkMovementMethod lets the ClickableSpan receive taps; the transparent
                // highlight hides the tap highlight.
                vb.tvAgreementUrl.highlightColor = Color.TRANSPARENT;
                // getSpannableString reads group, so this call has to stay after group is assigned
                // above.
                vb.tvAgreementUrl.text = getSpannableString()
                //埋点
                GrowingTrackCustomManager.getInstance().setHomeAreaContentShowCustom(
                    borrowerConfigsEntity?.name,
                    borrowerConfigsEntity?.data?.get(size)?.name
                )
            }


        }


    }


    /**
     * Builds the agreement sentence from group: the amount comes from the first goods entry's
     * sellAmount, the bank name falls back to an empty string and the card number falls back to
     * "--".
     */
    @SuppressLint("ResourceAsColor")
    fun getSpannableString(): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val agreementContent = SpannableString(
            "点击立即参团即视为您同意${"《拼好物服务协议》"}" +
                    "并提交拼好物订单，订单金额¥${group?.goods?.firstOrNull()?.sellAmount}" +
                    "将在拼团成功后次日从${group?.bankCard?.bankName ?: ""}银行(${group?.bankCard?.cardNo ?: "--"})" +
                    "扣取款项，拼团服务由第三方供应商提供，拼好物订单不影响您的贷款审核结果"
        )

        // Grey covers the whole sentence; the darker span added later takes over for the title
        // range.
        agreementContent.setSpan(
            ForegroundColorSpan(Color.parseColor("#999999")),
            0,
            agreementContent.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableStringBuilder.append(agreementContent)

        //匹配关键字然后指定设置事件和样式
        val text = spannableStringBuilder.toString()
        var index = 0
        // The title is a literal inside the sentence, so indexOf finds it and the spans below
        // cover exactly its characters.
        index = text.indexOf("《拼好物服务协议》")
        val contentSpan: ClickableSpan = object : ClickableSpan() {
            // Opens the first agreement's URL through SchemeUtils, passing an empty string when
            // there is none.
            override fun onClick(widget: View) {
                // 拼团 服务协议
                SchemeUtils.jumpPageByScheme(
                    context,
                    group?.agreements?.firstOrNull()?.agreementUrl ?: ""
                )
            }
        }
        //第二个参数表示起始位置，第三个参数表示末尾位置，第四个参数表示标记
        spannableStringBuilder.setSpan(
            contentSpan,
            index, index + "《拼好物服务协议》".length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        //设置关键字颜色，第二个参数表示起始位置，第三个参数表示末尾位置，第四个参数表示标记
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            index,
            index + "《拼好物服务协议》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableStringBuilder

    }


    override fun initViewEvent() {

        // The view is filled from constructor data only when it is non-null; otherwise it waits
        // for setBorrowerData.
        borrowerConfigsEntity?.let { onRefresh() }
        //参团 埋点
        GrowingTrackCustomManager.getInstance().setGroupAreaShowCustom("-")
        vb.clGroup.onClick {
            // A tap passes the first data item together with the group parsed in onRefresh to the
            // dialog.
            borrowerConfigsEntity?.data?.get(0)?.run {
                RouterManager.instance.showGroupOrVirtualDialogTip(
                    baseActivity as Context,
                    this,
                    group
                )

            }
        }
        GrowingTrackCustomManager.getInstance().setGroupAreaClickCustom("-")
    }

    /**
     * The new data is always stored, but the views refresh only when isBorrowerData reports it
     * valid.
     */
    fun setBorrowerData(data: BorrowerConfigsEntity) {
        borrowerConfigsEntity = data
        if (!isBorrowerData()) {
            onRefresh()
        }


    }

    /**
     * 模块数据是否有误
     * @return Boolean 是否有误 true 有误
     */
    private fun isBorrowerData(): Boolean {

        // 样式 类型 拼团
        if (borrowerConfigsEntity?.componentType.equals("GROUP_AD", false)) {
            // The data is valid only for componentType "GROUP_AD" with at least one item; the
            // comparison is case-sensitive, so "group_ad" is treated as invalid.
            borrowerConfigsEntity?.let { if (it.data != null && it.data!!.size > 0) return false }
        }
        return true
    }

    override fun getLayoutId(): Int =
        R.layout.view_borrower_group1

    override fun onInit(savedInstanceState: Bundle?) {
        // Runs before initViewEvent reads vb.
        vb = dataBinding as ViewBorrowerGroup1Binding
    }

    override fun lazyInitData() {

    }

    override fun onUserDataBind(): Boolean = true

}
