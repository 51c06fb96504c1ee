/*
 * Binds a GoodsBean to a points-goods card: it loads img, shows productName and a struck-through
 * cash price, and shows the point value styled by PriceUtils.
 */
package com.example.borrower.adapter

import android.graphics.Paint
import com.example.borrower.databinding.BAdapterBorrowerGoodsBinding
import com.xc.base.adapter.BaseHolder
import com.xc.base.adapter.NewBaseAdapter
import com.xc.base.entity.GoodsBean
import com.xc.base.imgload.GlideUtil
import com.xc.base.utils.PriceUtils

class BorrowerGoodsPointAdapter : NewBaseAdapter<GoodsBean, BAdapterBorrowerGoodsBinding>() {
    override fun convert(holder: BaseHolder<BAdapterBorrowerGoodsBinding>, vb: BAdapterBorrowerGoodsBinding, item: GoodsBean) {
        GlideUtil.load(vb.goodsImageview, context, item.img)
        vb.tvName.text = item.productName
        vb.tvOldMoney.text = "¥${item.price}"
        // The point count is passed as text with the sizes 11 and 13; how they are applied is up
        // to setPriceSize.
        vb.tvMoney.text = PriceUtils.setPriceSize(context, "${item.point}", 11, 13)
        vb.tvOldMoney.paint.apply {
            isAntiAlias = true
            // ORs strike-through into the existing flags, so any flags already set stay.
            flags = flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
