/*
 * Renders a recycler-view row for configs whose componentType is "GROUP_VIRTUAL_AD", switching
 * between two layouts and showing a clickable agreement notice. convert stores the activity,
 * binding and entity in fields, then initViewEvent applies the font, runs onRefresh, reports a
 * view event and wires the button. onRefresh parses the first data entry's JSON into group, which
 * getSpannableString and both click handlers read later, so onRefresh must run before them.
 * Because each convert overwrites the fields, they describe the row bound most recently.
 * setBorrowerData swaps in a new entity and refreshes only when isBorrowerData returns false.
 */
package com.example.borrower.ui.home

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.databinding.DataBindingUtil

import com.example.borrower.R
import com.example.borrower.databinding.ViewBorrowerGroupVBinding
import com.google.gson.Gson
import com.xc.base.adapter.recyclerview.base.ItemViewDelegate
import com.xc.base.adapter.recyclerview.base.ViewHolder
import com.xc.base.entity.BorrowerConfigsEntity
import com.xc.base.entity.GroupAdDataEntity
import com.xc.base.extension.hide
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.RouterManager
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.SchemeUtils
import com.xc.base.utils.StringUtil
import com.xc.base.utils.TextToolUtil

class BorrowerGroupVirtualItemDelegate : ItemViewDelegate<BorrowerConfigsEntity> {

    private lateinit var vb: ViewBorrowerGroupVBinding
    private var baseActivity: BaseActivity? = null
    private var group: GroupAdDataEntity? = null
    private var borrowerConfigsEntity: BorrowerConfigsEntity? = null

    override fun getItemViewLayoutId(): Int {
        return R.layout.view_borrower_group_v
    }

    override fun convert(holder: ViewHolder, data: BorrowerConfigsEntity, position: Int) {
        // The cast requires the row's context to be a BaseActivity and throws otherwise.
        baseActivity = holder.itemView.context as BaseActivity
        // The layout must be a data-binding layout; otherwise bind returns null and the assertion
        // throws.
        vb = DataBindingUtil.bind(holder.itemView)!!
        this.borrowerConfigsEntity = data

        initViewEvent()
    }

    override fun isForViewType(item: BorrowerConfigsEntity, position: Int): Boolean {
        return item.componentType == "GROUP_VIRTUAL_AD"
    }

    // 动态显示样式
    private fun onRefresh() {
        // Throws if data is null; an empty list does nothing and leaves group as it was.
        borrowerConfigsEntity?.data!!.let {
            for (j in it.indices) {
                // Only the first entry is parsed and shown; any later entries are skipped.
                if (j == 0) {
                    // Gson returns null for null content, so neither style branch runs and the
                    // agreement text falls back to its defaults.
                    group = Gson().fromJson(
                        borrowerConfigsEntity?.data?.get(j)?.content,
                        GroupAdDataEntity::class.java
                    )
                    // A groupStyle other than "A" or "B" changes no visibility and keeps whatever
                    // the row showed before.
                    if (group?.groupStyle == "A") {
                        vb.tvGoodsPackageName.show()
                        vb.llAmount.show()
                        vb.ivTip.show()
                        vb.llGoodsPackageName2.hide()
                        vb.tvGoodsTip2.hide()
                        vb.ivTip2.hide()

                        // An empty or null goods list only yields null here.
                        vb.tvGoodsPackageName.setText(group?.goods?.firstOrNull()?.goodsName)
                        vb.tvAmount.setText("￥${StringUtil.formatPrice0(group?.goods?.firstOrNull()?.virtualAmount)}")
                    } else if (group?.groupStyle == "B") {
                        vb.tvGoodsPackageName.hide()
                        vb.llAmount.hide()
                        vb.ivTip.hide()
                        vb.llGoodsPackageName2.show()
                        vb.tvGoodsTip2.show()
                        vb.ivTip2.show()

                        vb.tvAmount2.setText("￥${StringUtil.formatPrice0(group?.goods?.firstOrNull()?.sellAmount)}")
                    }

                    // The movement method lets the ClickableSpan receive taps, and the transparent
                    // highlight hides the tap flash.
                    vb.tvAgreementUrl.movementMethod = LinkMovementMethod.getInstance()
                    vb.tvAgreementUrl.highlightColor = Color.TRANSPARENT
                    vb.tvAgreementUrl.text = getSpannableString()

                    // 埋点
                    GrowingTrackCustomManager.getInstance().setHomeAreaContentShowCustom(
                        borrowerConfigsEntity?.name,
                        borrowerConfigsEntity?.data?.get(j)?.name
                    )
                }
            }
        }
    }

    fun getSpannableString(): SpannableStringBuilder {
        // Falls back to the default name when agreements is null or empty, or agreementName is
        // null.
        val agreementName = "《${group?.agreements?.firstOrNull()?.agreementName ?: "优品甄选卡服务协议"}》"

        // 创建 SpannableStringBuilder
        val builder = SpannableStringBuilder()

        // 第一部分文本，普通样式
        val content =
            "点击确认信息即视为您同意${agreementName}并提交订单，订单金额¥${
                StringUtil.formatPrice0(group?.goods?.firstOrNull()?.sellAmount)
            }将在开通成功后次日从${group?.bankCard?.bankName ?: ""}(${
                group?.bankCard?.cardNo?.takeLast(4) ?: "--"
            })扣取款项，优品甄选卡由第三方供应商提供，不影响您的贷款审核结果"

        val spannableString = SpannableString(content)
        val color = Color.parseColor("#999999")
        spannableString.setSpan(
            ForegroundColorSpan(color),
            0,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        builder.append(spannableString)
        // 添加带下划线和颜色的部分1
        val s = builder.toString()
        // The agreement name follows a fixed 12-character prefix, so it is found at 12. With the
        // default name (11 characters including brackets), the span covers 12 to 23.
        val startIndex = s.indexOf(agreementName)
        val endIndex = startIndex + agreementName.length
        builder.setSpan(object : TextToolUtil.UnderlineClickable() {
            override fun onClick(widget: View) {
                // With no agreement URL, an empty string is passed to the scheme router.
                val urlStr = group?.agreements?.firstOrNull()?.agreementUrl ?: ""
                SchemeUtils.jumpPageByScheme(baseActivity, urlStr)
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        // This span is added after the full-text gray span, so the agreement name shows darker.
        val color2 = Color.parseColor("#333333")
        builder.setSpan(
            ForegroundColorSpan(color2),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return builder
    }


    fun initViewEvent() {
        // The font is loaded from assets on every bind, and createFromAsset throws if the file is
        // missing.
        val typeface = Typeface.createFromAsset(baseActivity?.assets, "fonts/" + "virtual_bold.ttf")
        vb.tvGoodsPackageName.typeface = typeface

        // With no entity, onRefresh is skipped, and the amount reported below comes from an
        // earlier group or falls back to "-".
        if (borrowerConfigsEntity != null) {
            onRefresh()
        }

        // 会员中心_视图
        GrowingTrackCustomManager.getInstance().setMemberAreaShowCustom(
            group?.goods?.firstOrNull()?.sellAmount ?: "-"
        )

        vb.tvBtn.onClick {
            // The dialog receives the raw first entry together with the group parsed from it.
            borrowerConfigsEntity?.data?.get(0)?.let { item ->
                RouterManager.getInstance().showGroupOrVirtualDialogTip(
                    baseActivity,
                    item,
                    group,
                    false
                )
            }

            // 会员中心_按钮_点击
            GrowingTrackCustomManager.getInstance().setMemberAreaClickCustom(
                group?.goods?.firstOrNull()?.sellAmount ?: "-"
            )
        }
    }

    // 刷新数据
    fun setBorrowerData(data: BorrowerConfigsEntity) {
        this.borrowerConfigsEntity = data
        // isBorrowerData is false only for "GROUP_AD" with a non-empty data list, so only then
        // does the row redraw.
        if (!isBorrowerData()) {
            onRefresh()
        }
    }

    // false:请求接口数据 ; true过期
    private fun isBorrowerData(): Boolean {
        val s = borrowerConfigsEntity?.componentType

        // Any componentType other than "GROUP_AD", including null, returns true. For "GROUP_AD",
        // one or more data entries give false, and null or empty data gives true.
        return if (s.equals("GROUP_AD")) {
            !(borrowerConfigsEntity?.data != null && (borrowerConfigsEntity?.data?.size ?: 0) > 0)
        } else {
            true
        }
    }
}
