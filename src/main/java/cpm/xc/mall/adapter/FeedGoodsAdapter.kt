/*
 * Fills a goods card from a GoodsBean with its productName and its price, which appears twice. The
 * points line is a span built from the price at size 16 in the accent colour, followed by " 积分" at
 * size 10 in black. The price line is "¥" plus the price, drawn struck through.
 */
package cpm.xc.mall.adapter

import android.graphics.Paint
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xc.base.custom_view.RoundCornerImageView
import com.xc.base.entity.GoodsBean
import com.xc.base.utils.ResUtils
import com.xc.base.utils.Utils
import com.xc.mall.R
import com.tortenix.spanbuilder.Spans

class FeedGoodsAdapter : BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    constructor(data: MutableList<GoodsBean>) : super(R.layout.item_mall_feed_goods, data) {

    }

    override fun convert(helper: BaseViewHolder, item: GoodsBean) {
        val iv_image = helper.getView<RoundCornerImageView>(R.id.goods_imageview)
        val tv_title = helper.getView<TextView>(R.id.goods_title_tv)
        val tv_integer = helper.getView<TextView>(R.id.goods_integral_tv)
        val tv_price = helper.getView<TextView>(R.id.goods_price_tv)
        tv_title.text = item!!.productName
        // For example, a price of 200 shows "200" large and coloured, followed by " 积分" small and
        // black.
        tv_integer.setText(Spans.builder()
                .text(item!!.price.toString())
                .size(16).color(ResUtils.getColor(Utils.getAppContext(), R.color.color_ff1a7efd))
                .text(" 积分")
                .size(10).color(ResUtils.getColor(Utils.getAppContext(), R.color.colorAppBlack))
                .build())
        tv_price.text = "¥" + item!!.price
        // Assigning flags replaces every paint flag with exactly strike-through and anti-alias, so
        // each bind leaves a recycled view in the same state.
        tv_price.paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
    }
}
