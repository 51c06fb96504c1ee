/*
 * Sizes each entry so four fit across the screen and adds an 18 edge margin to the first and last
 * entries only. It then loads the entry's icon and title.
 */
package com.example.borrower.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.example.borrower.databinding.BAdapterBorrowerKongKimBinding
import com.xc.base.adapter.BaseHolder
import com.xc.base.adapter.NewBaseAdapter
import com.xc.base.entity.ApplicationHomeDataEntity
import com.xc.base.extension.getPx
import com.xc.base.extension.screenWidth
import com.xc.base.imgload.GlideUtil

class BorrowerKongKimAdapter : NewBaseAdapter<ApplicationHomeDataEntity, BAdapterBorrowerKongKimBinding>() {
    override fun convert(
        holder: BaseHolder<BAdapterBorrowerKongKimBinding>,
        vb: BAdapterBorrowerKongKimBinding,
        item: ApplicationHomeDataEntity
    ) {
        val lp = vb.llRoot.layoutParams as ConstraintLayout.LayoutParams
        // Example: on a 1080px screen where getPx(36) gives 108, realWidth is 972 and each entry
        // is 243px wide.
        val realWidth = screenWidth - getPx(36)
        // Both margins are reset first because a recycled view may still carry margins from
        // another position.
        lp.leftMargin = getPx(0)
        lp.rightMargin = getPx(0)
        when (holder.layoutPosition) {
            0 -> {
                lp.leftMargin = getPx(18)
            }
            // In a one-item list, position 0 matches the first branch, so only the left margin is
            // set.
            data.size - 1 -> {
                lp.rightMargin = getPx(18)
            }
            else -> {
                lp.leftMargin = getPx(0)
            }
        }
        // Four items fit across the screen width minus the outer margins
        lp.width = realWidth / 4
        // Reassigning layoutParams applies the new width and margins to the view.
        vb.llRoot.layoutParams = lp

        GlideUtil.load(vb.ivIcon, context, item.icon)
        vb.tvName.text = item.title
    }
}
