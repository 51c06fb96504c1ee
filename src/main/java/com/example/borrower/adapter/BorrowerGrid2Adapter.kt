/*
 * Binds a BorrowerConfigsDataEntity to a grid cell with icon, titles and an optional badge. It
 * reports a show event to the tracking manager on every bind.
 */
package com.example.borrower.adapter

import com.example.borrower.databinding.ViewBorrowerGridBinding
import com.xc.base.adapter.BaseHolder
import com.xc.base.adapter.NewBaseAdapter
import com.xc.base.entity.BorrowerConfigsDataEntity
import com.xc.base.extension.hide
import com.xc.base.extension.show
import com.xc.base.imgload.GlideUtil
import com.xc.base.manager.GrowingTrackCustomManager

class BorrowerGrid2Adapter : NewBaseAdapter<BorrowerConfigsDataEntity, ViewBorrowerGridBinding>() {
    override fun convert(
        holder: BaseHolder<ViewBorrowerGridBinding>,
        vb: ViewBorrowerGridBinding,
        item: BorrowerConfigsDataEntity
    ) {
        GlideUtil.loadDefLoad(vb.ivImg, item.icon, false)
        // The titles are crossed: tvTitle shows subTitle and tvSubTitle shows title.
        vb.tvTitle.text = item.subTitle
        vb.tvSubTitle.text = item.title
        // Both branches are needed so a recycled cell hides a badge left over from an earlier
        // item.
        if (item.titleBadge != null) {
            vb.tvTip.show()
            vb.tvTip.text = item.titleBadge
        } else {
            vb.tvTip.hide()
        }
        // Runs on every bind, so a cell that scrolls back into view is reported again.
        GrowingTrackCustomManager.getInstance().setHomeAreaContentShowCustom(
            item.nameParent,
            item.name
        )
    }
}
