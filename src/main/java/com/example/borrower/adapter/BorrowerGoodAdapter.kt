/*
 * Binds a GoodListEntity to a goods card: badge, image, name, sale and original prices, and buyer
 * count.
 */
package com.example.borrower.adapter

import android.graphics.Paint
import androidx.core.view.isVisible
import com.example.borrower.databinding.ItemBorrowerGoodBinding
import com.xc.base.adapter.BaseHolder
import com.xc.base.adapter.NewBaseAdapter
import com.xc.base.entity.GoodListEntity
import com.xc.base.imgload.GlideUtil
import com.xc.base.utils.StringUtil

class BorrowerGoodAdapter : NewBaseAdapter<GoodListEntity, ItemBorrowerGoodBinding>() {
    override fun convert(
        holder: BaseHolder<ItemBorrowerGoodBinding>,
        vb: ItemBorrowerGoodBinding,
        item: GoodListEntity
    ) {
        // The badge shows only when special is exactly "Y"; null or any other value hides it.
        vb.tvState.isVisible = item.special =="Y"
        GlideUtil.loadDefLoad(
            vb.goodsImageview,
            item.goodsTransparentImg ?: ""
        )
        vb.tvGoodName.text = item.goodsName ?: "-"
        // A missing amount sends the placeholder "-" to formatPrice0 instead of a number.
        vb.tvGoodAmount.text = StringUtil.formatPrice0(item.goodsSellAmount ?: "-")
        vb.tvGoodAmountOriginal.text = "¥${StringUtil.formatPrice0(item.goodsOriginAmount ?: "-")}"
        vb.tvGoodNum.text = "${item.buyCount}人付款"
        vb.tvGoodAmountOriginal.paint.apply {
            isAntiAlias = true
            // Assigning flags replaces whatever flags the paint had with just strike-through and
            // anti-alias, so the original price is always crossed out.
            flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
    }
}
