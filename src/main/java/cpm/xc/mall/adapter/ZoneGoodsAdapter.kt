/*
 * Fills fixed-width product cards from ProductEntity: an image, the title, a points span and a
 * struck-through "¥" price. It also shows either a label tag or a sold-out icon, chosen from
 * labelName. The card width is worked out once per adapter so that three cards fit across the
 * screen, and every bind writes that width onto the item view. The image is loaded at the s_512
 * resize type, with placeholder and error drawables. The points span uses the same price value as
 * the "¥" line.
 */
package cpm.xc.mall.adapter

import android.graphics.Paint
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xc.base.custom_view.RoundCornerImageView
import com.xc.base.imgload.ImgLoader
import com.xc.base.imgload.ResizeEmue
import com.xc.base.utils.ResUtils
import com.xc.base.utils.Utils
import com.xc.base.utils.display.DisplayInfoUtils
import com.xc.base.utils.ext.gone
import com.xc.base.utils.ext.visible
import com.xc.mall.R
import com.tortenix.spanbuilder.Spans

import cpm.xc.mall.bean.ProductEntity

class ZoneGoodsAdapter : BaseQuickAdapter<ProductEntity, BaseViewHolder> {

    /**
     * Screen width minus 60dp, converted to int, then split into thirds with integer division. For
     * example, a 1080 px wide screen at density 3 gives 60dp = 180 px, and (1080 - 180) / 3 = 300
     * px per card.
     */
    private var zoneWidth = (DisplayInfoUtils.getInstance().getWidthPixels() - DisplayInfoUtils.getInstance().dp2px(60f)).toInt() / 3

    constructor(data: MutableList<ProductEntity>?) : super(R.layout.item_zone_goods, data) {

    }

    override fun convert(helper: BaseViewHolder, item: ProductEntity) {
        // Assumes the item view already has layout params. The width is changed in place and then
        // written back.
        val layoutParams = helper.itemView.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = zoneWidth
        // Setting layoutParams again makes the view request a new layout, so the new width takes
        // effect on recycled views too.
        helper.itemView.layoutParams = layoutParams
        val iv_image = helper.getView<RoundCornerImageView>(R.id.goods_imageview)
        val tv_state = helper.getView<TextView>(R.id.tv_state)
        val tv_title = helper.getView<TextView>(R.id.goods_title_tv)
        val tv_integer = helper.getView<TextView>(R.id.goods_integral_tv)
        val tv_price = helper.getView<TextView>(R.id.goods_price_tv)
        val iv_sell_out = helper.getView<ImageView>(R.id.iv_sell_out)
        ImgLoader.Builder(context)
                .setErrorId(R.drawable.ic_errorholder)
                .setPlaceholderId(R.drawable.bg_placeholder)
                .setUrl(item.img)
                .setResizeType(ResizeEmue.s_512)
                .into(iv_image)
        tv_title.text = item.productName
        tv_integer.setText(Spans.builder()
                .text((item.price).toString())
                .size(16).color(ResUtils.getColor(Utils.getAppContext(), R.color.color_ff1a7efd))
                .text(" 积分")
                .size(10).color(ResUtils.getColor(Utils.getAppContext(), R.color.colorAppBlack))
                .build())
        tv_price.text = "¥" + item!!.price
        // Replaces all paint flags with strike-through and anti-alias, so the result is the same
        // on every bind.
        tv_price.paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        // Each branch below sets the visibility of both the tag and the icon. A recycled card
        // therefore never keeps the previous product's state.
        val labelName = item.labelName
        // "新到" and "限时兑" show the tag with their own background and hide the sold-out icon. An
        // empty label shows the sold-out icon and hides the tag. Any other label, or null,
        // hides the tag and the sold-out icon.
        if (labelName != null) {
            when (labelName) {
                "新到" -> {
                    iv_sell_out.gone()
                    tv_state.visible()
                    tv_state.text = "新到"
                    tv_state.setBackgroundResource(R.drawable.shape_goods_xindao)
                }
                "限时兑" -> {
                    iv_sell_out.gone()
                    tv_state.visible()
                    tv_state.text = "限时兑"
                    tv_state.setBackgroundResource(R.drawable.shape_goods_xianshi)
                }
                "" -> {
                    iv_sell_out.visible()
                    tv_state.gone()
                }
                else -> {
                    iv_sell_out.gone()
                    tv_state.gone()
                }
            }

        } else {
            iv_sell_out.gone()
            tv_state.gone()
        }
    }

}
