/*
 * Shows a swipeable banner of REPAY config items with an indicator. initViewEvent refreshes from
 * the constructor entity and reports a repay-area show event. setBorrowerData swaps the entity and
 * refreshes only for a REPAY entity with items. initBanner creates the HomeBannerAdapter and
 * attaches the indicator on first use, then only updates its data. vb is lateinit and set in
 * onInit, so refreshes must follow onInit.
 */
package com.example.borrower.ui.home

import android.os.Bundle
import android.view.View
import com.example.borrower.R
import com.example.borrower.adapter.HomeBannerAdapter
import com.example.borrower.databinding.BFragmentBorrowerBannerBinding
import com.xc.base.entity.BorrowerConfigsDataEntity
import com.xc.base.entity.BorrowerConfigsEntity
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.ui.BaseFragment
import com.youth.banner.indicator.Indicator

@Deprecated("请使用 BorrowerBannerItemDelegate，废弃，碎片化写法 留着备用")
class BorrowerBannerFragment(data: BorrowerConfigsEntity) : BaseFragment() {

    private lateinit var vb: BFragmentBorrowerBannerBinding

    private var borrowerConfigsEntity: BorrowerConfigsEntity? = null

    init {
        borrowerConfigsEntity = data
    }

    fun onRefresh() {
        // A null data list leaves the banner views as they are. Only an empty list hides them.
        borrowerConfigsEntity?.data?.let { it ->
            initBanner(it)

        }
    }

    private fun initBanner(imgUrls: List<BorrowerConfigsDataEntity>) {
        if (imgUrls.isNotEmpty()) {
            // One item hides the indicator since there is nothing to page through. Three items
            // show both views.
            vb.indicator.visibility = if (imgUrls.size == 1) View.GONE else View.VISIBLE
            vb.banner.visibility = View.VISIBLE
            // Reusing the existing adapter keeps the indicator from being set up a second time.
            if (vb.banner.adapter != null) {
                vb.banner.adapter.setDatas(imgUrls)
            } else {
                vb.banner.adapter = HomeBannerAdapter(imgUrls)
                vb.banner.setIndicator(vb.indicator as Indicator?, false)
            }
        } else {
            vb.banner.visibility = View.GONE
            vb.indicator.visibility = View.GONE
        }
    }

    override fun initViewEvent() {
        if (borrowerConfigsEntity != null) {
            onRefresh()
        }
        // Reported on every call, even when no entity is set.
        GrowingTrackCustomManager.getInstance().setRepayAreaShowCustom()
    }

    override fun getLayoutId(): Int {
        return R.layout.b_fragment_borrower_banner
    }

    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as BFragmentBorrowerBannerBinding


    }

    override fun onUserDataBind(): Boolean {
        return true
    }

    override fun lazyInitData() {

    }


    fun setBorrowerData(data: BorrowerConfigsEntity) {
        borrowerConfigsEntity = data
        if (!isBorrowerData()) {
            onRefresh()
        }
    }

    private fun isBorrowerData(): Boolean {
        if ("REPAY".equals(borrowerConfigsEntity?.componentType)) {
            if (borrowerConfigsEntity?.data != null) {
                val size = borrowerConfigsEntity?.data?.size ?: 0
                if (size > 0) {
                    return false
                }
            }
        }
        return true
    }

}
