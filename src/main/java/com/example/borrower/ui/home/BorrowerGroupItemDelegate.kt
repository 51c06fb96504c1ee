/*
 * Binds the list row for entries whose componentType is GROUP_AD, filling it from the JSON content
 * of the entity's first data entry. convert stores the activity, binding and entity in fields,
 * then calls initViewEvent. initViewEvent runs onRefresh, which parses that JSON into group and
 * fills the goods, address and agreement views, and then tracks the show event and sets the click
 * listeners. The fields live on the delegate, so they hold whatever row was bound last. The
 * listeners and the spannableString getter read group when they run, not when they were set.
 * setBorrowerData sends new data through the same refresh path.
 */
package com.example.borrower.ui.home

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.borrower.R
import com.example.borrower.databinding.ViewBorrowerGroup1Binding
import com.google.gson.Gson
import com.xc.base.adapter.recyclerview.base.ItemViewDelegate
import com.xc.base.adapter.recyclerview.base.ViewHolder
import com.xc.base.entity.BorrowerConfigsEntity
import com.xc.base.entity.GroupAdDataEntity
import com.xc.base.extension.hide
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.imgload.GlideUtil
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.H5WebManager
import com.xc.base.manager.RouterManager
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.SchemeUtils
import com.xc.base.utils.StringUtil
import com.xc.base.utils.TextToolUtil

class BorrowerGroupItemDelegate : ItemViewDelegate<BorrowerConfigsEntity> {
    private var baseActivity: BaseActivity? = null
    private var borrowerConfigsEntity: BorrowerConfigsEntity? = null
    private var group: GroupAdDataEntity? = null
    /**
     * Set in convert; any use before the first convert throws, since it is lateinit.
     */
    private lateinit var vb: ViewBorrowerGroup1Binding

    override fun getItemViewLayoutId(): Int {
        return R.layout.view_borrower_group1
    }

    override fun convert(holder: ViewHolder, data: BorrowerConfigsEntity, position: Int) {
        // The row's context must be a BaseActivity; any other context throws ClassCastException
        // here.
        baseActivity = holder.itemView.context as BaseActivity
        vb = DataBindingUtil.bind(holder.itemView)!!
        borrowerConfigsEntity = data
        initViewEvent()
    }

    override fun isForViewType(item: BorrowerConfigsEntity, position: Int): Boolean {
        // Only an exact match selects this delegate; a null componentType does not.
        return "GROUP_AD" == item.componentType
    }

    private fun onRefresh() {
        val size = borrowerConfigsEntity?.data!!.size
        for (i in 0 until size) {
            // Only index 0 does any work; later entries are looped over but left untouched.
            when (i) {
                0 -> {
                    group =
                        borrowerConfigsEntity?.data?.get(i)?.content?.let {
                            // The content string is parsed again on each refresh; a null content
                            // leaves group null, and every later read of group then falls through
                            // its safe calls.
                            Gson().fromJson(it, GroupAdDataEntity::class.java)
                        }
                    // GroupStyle:A,B
                    if (group?.groupStyle == "A") {
                        vb.tvGoodsPackageName.show()
                        vb.llGoodsName.show()
                        vb.tvTip.show()
                        vb.llGoodsPackageName2.hide()
                        vb.llGoodsName2.hide()
                        vb.tvTip2.hide()
                        // Both styles read the first goods entry; an empty list shows like a null
                        // one. Any other groupStyle leaves the text views as they were.
                        vb.tvGoodsPackageName.text = group?.goods?.firstOrNull()?.goodsPackageName
                        vb.tvGoodsName.text = group?.goods?.firstOrNull()?.goodsName

                    } else if (group?.groupStyle == "B") {
                        vb.tvGoodsPackageName.hide()
                        vb.llGoodsName.hide()
                        vb.tvTip.hide()
                        vb.llGoodsPackageName2.show()
                        vb.llGoodsName2.show()
                        vb.tvTip2.show()
                        vb.tvGoodsPackageName2.text = group?.goods?.firstOrNull()?.goodsName
                        vb.tvGoodAmount2.text = StringUtil.formatPrice0(group?.goods?.firstOrNull()?.sellAmount)

                    }
                    // The image loads whatever the style, so a group with no goods passes a null
                    // path.
                    GlideUtil.loadDefLoad(vb.ivGoodsImg, group?.goods?.firstOrNull()?.goodsImg, false)
                    val name: String? = group?.deliveryAddress?.name
                    val mobile: String? = group?.deliveryAddress?.mobile
                    val province: String? = group?.deliveryAddress?.province
                    val city: String? = group?.deliveryAddress?.city
                    val area: String? = group?.deliveryAddress?.area
                    val detailAddress: String? = group?.deliveryAddress?.detailAddress
                    vb.tvDeliveryAddress.text =
                        "$name $mobile$province$city$area$detailAddress"
                    // LinkMovementMethod lets the clickable span built in spannableString receive
                    // taps, and the transparent highlight stops a tap from tinting the link.
                    vb.tvAgreementUrl.movementMethod = LinkMovementMethod.getInstance()
                    vb.tvAgreementUrl.highlightColor = Color.TRANSPARENT
                    // This must come after group is assigned above, because the getter reads
                    // group.
                    vb.tvAgreementUrl.text = spannableString
                    GrowingTrackCustomManager.getInstance().setHomeAreaContentShowCustom(
                        borrowerConfigsEntity?.name, borrowerConfigsEntity?.data?.get(i)?.name
                    )
                }
                else -> {
                }
            }
        }
    }

    val spannableString: SpannableStringBuilder
        get() {
            // With no agreements the default name is used, so the bracket-wrapped name is never
            // empty.
            val agreementName: String =
                "《" + (group?.agreements?.firstOrNull()?.agreementName ?: "拼好物服务协议") + "》"
            val spannableStringBuilder = SpannableStringBuilder()
            val spannableString = SpannableString(
                "点击立即参团即视为您同意${agreementName}并提交拼好物订单，" +
                        "订单金额¥${StringUtil.formatPrice0(group?.goods?.firstOrNull()?.sellAmount)}" +
                        "将在拼团成功后次日从${group?.bankCard?.bankName ?: ""}" +
                        "(${group?.bankCard?.cardNo?.takeLast(4) ?: "--"})" +
                        "扣取款项，拼团服务由第三方供应商提供，拼好物订单不影响您的贷款审核结果"
            )
            var color = Color.parseColor("#999999")
            // Colours the whole text first; the later colour span on the agreement name lies over
            // this one for that range.
            spannableString.setSpan(ForegroundColorSpan(color), 0, spannableString.length
                , Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableStringBuilder.append(spannableString)
            val allSpannableString = spannableStringBuilder.toString()
            // The bracketed name was built into the text above, so indexOf finds it, and the
            // search returns its first occurrence.
            val indexStart = allSpannableString.indexOf(agreementName)
            spannableStringBuilder.setSpan(object : TextToolUtil.UnderlineClickable() {
                override fun onClick(widget: View) {
                    // The URL is read at tap time; with no agreement an empty string is passed.
                    SchemeUtils.jumpPageByScheme(baseActivity,
                        group?.agreements?.firstOrNull()?.agreementUrl ?: "")
                }
            }, indexStart, indexStart + agreementName.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            color = Color.parseColor("#333333")
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(color),
                indexStart,
                indexStart + agreementName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableStringBuilder
        }

    fun initViewEvent() {
        if (borrowerConfigsEntity != null) {
            onRefresh()
        }
        // This runs after onRefresh, so it reports the amount of the group just parsed; with no
        // goods it sends "-".
        GrowingTrackCustomManager.getInstance()
            .setGroupAreaShowCustom(group?.goods?.firstOrNull()?.sellAmount ?: "-")
        // Forwards the tap, so the arrow and the address text open the same page.
        vb.ivArrow.onClick {
            vb.tvDeliveryAddress.performClick()
        }
        vb.tvDeliveryAddress.onClick {
            // The order and address ids come from group as it stands at tap time.
            H5WebManager.getInstance().getH5UrlAddress(baseActivity,
                group?.orderId, group?.deliveryAddress?.id)
        }
        vb.tvBtn.onClick {
            // The dialog gets the first data entry together with the current group; the click is
            // tracked after it.
            borrowerConfigsEntity?.data?.get(0)
                ?.let {
                    RouterManager.getInstance().showGroupOrVirtualDialogTip(baseActivity,
                        it, group)
                }
            GrowingTrackCustomManager.getInstance()
                .setGroupAreaClickCustom(group?.goods?.firstOrNull()?.sellAmount ?: "-")
        }
    }

    /**
     * Needs convert to have run first, since onRefresh writes to vb.
     */
    fun setBorrowerData(data: BorrowerConfigsEntity) {
        borrowerConfigsEntity = data
        // When the check fails, the entity is still stored but the views keep their old content.
        if (isBorrowerData) {
            onRefresh()
        }
    }

    // True when the entity is a group ad that carries at least one data entry
    private val isBorrowerData: Boolean
        get() = borrowerConfigsEntity?.componentType.equals("GROUP_AD") &&
                (borrowerConfigsEntity?.data != null) && (borrowerConfigsEntity?.data?.size ?: 0) > 0
}
