/*
 * Binds a DiscountCouponBean as a coupon row that expands and collapses. Its detail section and
 * arrow icon follow the item's isShowBottom flag. Each toggle writes the new state back into the
 * item, so a rebound row comes back expanded or collapsed as it was left.
 */
package com.example.borrower.adapter

import com.example.borrower.R
import com.example.borrower.databinding.BBorrowerAdapterRedPacketBinding
import com.xc.base.adapter.BaseHolder
import com.xc.base.adapter.NewBaseAdapter
import com.xc.base.entity.DiscountCouponBean
import com.xc.base.extension.hide
import com.xc.base.extension.onClick
import com.xc.base.extension.show

class BorrowerRedPacketAdapter : NewBaseAdapter<DiscountCouponBean, BBorrowerAdapterRedPacketBinding>() {
    override fun convert(
        holder: BaseHolder<BBorrowerAdapterRedPacketBinding>,
        vb: BBorrowerAdapterRedPacketBinding,
        item: DiscountCouponBean
    ) {
        // Applied on every bind so a recycled row shows this item's state, not the previous
        // item's.
        if (item.isShowBottom) {
            vb.ivUp.setImageResource(R.drawable.img_mine_up)
            vb.llBottom.show()
        } else {
            vb.ivUp.setImageResource(R.drawable.img_mine_down)
            vb.llBottom.hide()
        }
        // The handler captures this item and binding; each tap flips the icon, the detail
        // visibility and the stored flag together.
        vb.ivUp.onClick {
            if (item.isShowBottom) {
                vb.ivUp.setImageResource(R.drawable.img_mine_down)
                vb.llBottom.hide()
                item.isShowBottom = false
            } else {
                vb.ivUp.setImageResource(R.drawable.img_mine_up)
                vb.llBottom.show()
                item.isShowBottom = true
            }
        }
    }
}
