/*
 * Binds discount coupon cards whose action area depends on the list mode mType. Mode 0 shows a use
 * button styled by the coupon's status, while modes 1 and 2 show a used or expired stamp instead.
 * Each card shows an amount or discount by coupon type, an expiry line, and optional
 * applicable-terms and applicable-amount rows inside a collapsible bottom section. The expanded
 * flag is stored on the item itself. The use button reports its position to Callback only for
 * coupons whose status is the unused value.
 */
package com.example.borrower.adapter

import android.graphics.Color
import com.example.borrower.R
import com.example.borrower.databinding.UAdapterDiscountCouponNewBinding
import com.xc.base.adapter.BaseHolder
import com.xc.base.adapter.NewBaseAdapter
import com.xc.base.entity.DiscountCouponBean
import com.xc.base.extension.getPx
import com.xc.base.extension.hide
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.tool.drawable.gradientDrawable

class DiscountCouponAdapter(
    val mType: Int = 0,
    private val callback: Callback
) : NewBaseAdapter<DiscountCouponBean, UAdapterDiscountCouponNewBinding>() {
    override fun convert(
        holder: BaseHolder<UAdapterDiscountCouponNewBinding>,
        vb: UAdapterDiscountCouponNewBinding,
        item: DiscountCouponBean
    ) {
        // tvKeyDollar is always hidden. tvDiscount is hidden here but shown again below for every
        // card.
        vb.tvKeyDollar.hide()
        vb.tvDiscount.hide()
        // Any mType other than 0, 1 or 2 leaves tvImmediateUse and ivUsed in whatever state the
        // holder last had.
        when (mType) {
            0 -> {
                vb.tvImmediateUse.show()
                vb.ivUsed.hide()
                if (item.status == "未使用") {
                    vb.tvImmediateUse.background = gradientDrawable(strokeWidth = 1.getPx(),
                        strokeColor = Color.parseColor("#1A7EFD"), cornerRadius = 23.getPx())
                    vb.tvImmediateUse.setTextColor(Color.parseColor("#1A7EFD"))
                } else {
                    vb.tvImmediateUse.background = gradientDrawable(strokeWidth = 1.getPx(),
                        strokeColor = Color.parseColor("#80A6A6A6"), cornerRadius = 23.getPx())
                    vb.tvImmediateUse.setTextColor(Color.parseColor("#4D24242A"))
                }
            }

            1 -> {
                vb.tvImmediateUse.hide()
                vb.ivUsed.setImageResource(R.drawable.img_mine_have_been_used)
                vb.ivUsed.show()
            }

            2 -> {
                vb.tvImmediateUse.hide()
                vb.ivUsed.setImageResource(R.drawable.img_mine_overdue)
                vb.ivUsed.show()
            }
        }
        vb.tvDiscount.show()
        // Credit-increase and interest-free coupons show the amount with 元, falling back to 0.
        // Rights discounts show the discount with 折, falling back to 9. Any other type keeps the
        // holder's previous text.
        when (item.couponType) {
            "CREDIT_INCREASE" -> {
                vb.tvDiscount.text = "元"
                vb.tvMoney.text = item.amount ?: "0"
            }

            "INTEREST_FREE_COUPON" -> {
                vb.tvDiscount.text = "元"
                vb.tvMoney.text = item.amount ?: "0"
            }

            "RIGHTS_DISCOUNT" -> {
                vb.tvDiscount.text = "折"
                vb.tvMoney.text = item.discount ?: "9"
            }

        }
        vb.tvTimeDesc.text = "有效期至${item.expirationDate}"
        vb.tvTips.text = item.couponName
        // The toggle arrow is shown only when at least one of the two detail rows has content.
        vb.ivUp.hide()
        if (item.applicableTerms.isNullOrEmpty()) {
            vb.tvPeriods.hide()
        } else {
            vb.ivUp.show()
            vb.tvPeriods.show()
            vb.tvPeriods.text = "适用期数："+item.applicableTerms
        }
        if (item.applicableAmount.isNullOrEmpty()) {
            vb.tvApplicableQuota.hide()
        } else {
            vb.ivUp.show()
            vb.tvApplicableQuota.show()
            vb.tvApplicableQuota.text = "适用额度：${item.applicableAmount}"
        }
        // Reading isShowBottom from the item restores each card's expanded or collapsed state when
        // the row is rebound.
        vb.ivUp.setImageResource(if (item.isShowBottom) R.drawable.img_mine_up else R.drawable.img_mine_down)
        if (item.isShowBottom) vb.llBottom.show() else vb.llBottom.hide()
        vb.ivUp.onClick {
            if (item.isShowBottom){
                vb.ivUp.setImageResource(R.drawable.img_mine_down)
                vb.llBottom.hide()
                item.isShowBottom = false
            }else{
                vb.ivUp.setImageResource(R.drawable.img_mine_up)
                vb.llBottom.show()
                item.isShowBottom = true
            }
        }
        // The position is read at click time, so it reflects the row's current place in the list.
        vb.tvImmediateUse.onClick {
            if (item.status == "未使用") {
                callback.onImmediateUseClick(holder.layoutPosition)
            }
        }
    }

    interface Callback {
        fun onImmediateUseClick(position: Int)
    }
}
