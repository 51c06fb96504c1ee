/*
 * Loads each BannerEntity's img into a rounded image, showing a placeholder while it loads and an
 * error drawable if it fails. Tapping the banner routes by jumpType. Three jump types pass the
 * entity's jumpPath and jumpType to SchemeUtils, and any other value, including null, does
 * nothing.
 */
package cpm.xc.mall.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xc.base.custom_view.RoundCornerImageView
import com.xc.base.entity.ClickDataBean
import com.xc.base.imgload.ImgLoader
import com.xc.base.utils.SchemeUtils
import com.xc.mall.R

import cpm.xc.mall.bean.BannerEntity

class ZoneBannerAdapter : BaseQuickAdapter<BannerEntity, BaseViewHolder> {

    constructor(data: MutableList<BannerEntity>?) : super(R.layout.item_zone_banner, data) {

    }

    override fun convert(helper: BaseViewHolder, item: BannerEntity) {
        val iv_img = helper.getView<RoundCornerImageView>(R.id.zone_img)
        ImgLoader.Builder(context)
                .setErrorId(R.drawable.ic_errorholder)
                .setPlaceholderId(R.drawable.bg_placeholder)
                .setUrl(item!!.img)
                .into(iv_img)
        // The listener is replaced on every bind and captures the current item, so a recycled view
        // opens the banner it now shows.
        iv_img.setOnClickListener {
            val jumpType = item!!.jumpType
            if (jumpType != null) {
                when (jumpType) {
                    "NONE" -> {//无跳转

                    }
                    "NATIVE_PATH", //站内跳转
                    "INNER_H5", //站内H5跳转
                    "SYSTEM_BROWSER" -> {//外部H5跳转
                        // All three jump types share one call. SchemeUtils receives the jumpType
                        // unchanged and tells the kinds apart itself.
                        SchemeUtils.jumpPageByScheme(context, ClickDataBean(item.jumpPath, jumpType))
                    }

                    else -> {

                    }
                }
            }
        }
    }
}
