/*
 * Binds the home page item whose componentType is "REPAY" to an image banner. After the base class
 * stores the binding and entity, initViewEvent feeds the entity's data list to the banner and
 * sends a repay-area tracking event. setBorrowerData runs the same refresh, but only for REPAY
 * entities with a non-empty list. Before convert has bound a view, vb is null, so the safe calls
 * make any refresh do nothing.
 */
package com.example.borrower.ui.home

import androidx.core.view.isVisible
import com.example.borrower.R
import com.example.borrower.adapter.HomeBannerAdapter
import com.example.borrower.databinding.BFragmentBorrowerBannerBinding
import com.xc.base.adapter.recyclerview.base.ViewHolder
import com.xc.base.entity.BorrowerConfigsDataEntity
import com.xc.base.entity.BorrowerConfigsEntity
import com.xc.base.extension.hide
import com.xc.base.extension.show
import com.xc.base.manager.GrowingTrackCustomManager

/**
 * 首页 还款区域 banner
 */
class BorrowerBannerItemDelegate :
    BorrowerBaseItemDelegate<BFragmentBorrowerBannerBinding>() {

    override fun getItemViewLayoutId(): Int {
        return R.layout.b_fragment_borrower_banner
    }

    /**
     * Only this exact componentType selects the delegate, and a null type yields false.
     */
    override fun isForViewType(item: BorrowerConfigsEntity, position: Int): Boolean =
        item.componentType == "REPAY"

    override fun convert(holder: ViewHolder, data: BorrowerConfigsEntity, position: Int) {
        // This must run first because it sets vb and borrowerConfigsEntity, which initViewEvent
        // and the banner refresh read.
        super.convert(holder, data, position)
        initViewEvent()
    }

    fun onRefresh() {
        borrowerConfigsEntity?.let {
            it.data?.let { it1 ->
                initBanner(it1.toMutableList())
            }
        }
    }

    private fun initBanner(imgUrls: MutableList<BorrowerConfigsDataEntity>) {
        if (imgUrls.isNotEmpty()) {
            // The indicator is hidden for a single image: 1 item makes it hidden and 3 items make
            // it visible.
            vb?.indicator?.isVisible = imgUrls.size != 1
            vb?.banner?.show()
            // An existing adapter only receives the new list, so the indicator is attached just
            // once, when the adapter is first created.
            if (vb?.banner?.adapter != null) {
                vb?.banner?.adapter?.run { setDatas(imgUrls) }
            } else {
                vb?.banner?.setAdapter(HomeBannerAdapter(imgUrls))
                vb?.banner?.setIndicator(vb?.indicator, false)
            }
        } else {
            vb?.banner?.hide()
            vb?.indicator?.hide()
        }
    }

    fun initViewEvent() {
        if (borrowerConfigsEntity!=null) {
            onRefresh()
        }
        GrowingTrackCustomManager.getInstance().setRepayAreaShowCustom()

    }

    fun setBorrowerData(data: BorrowerConfigsEntity) {
        borrowerConfigsEntity = data
        if (!isBorrowerData()) {
            onRefresh()
        }
    }

    /**
     * 类型为 REPAY 且数据不为空时返回 false，否则返回 true
     */
    private fun isBorrowerData(): Boolean {
        return if (borrowerConfigsEntity?.componentType.equals("REPAY")) {
            borrowerConfigsEntity?.data == null || (borrowerConfigsEntity?.data?.size ?: 0) <= 0
        } else {
            true
        }
    }
}
