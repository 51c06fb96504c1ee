/*
 * Shows one advertisement banner image from a config entity. The first data item's background is
 * loaded into ivBag, a show event is reported with the config and item names, and a tap routes to
 * that item's page or H5 target. The entity comes from the constructor and can be replaced through
 * setBorrowerData, which redraws only for a BANNER entity with items. vb is lateinit and set in
 * onInit, so any refresh or click setup must come after onInit.
 */
package com.example.borrower.ui.home

import android.os.Bundle
import com.example.borrower.R
import com.example.borrower.databinding.BFragmentBorrowerBannerAdBinding
import com.xc.base.entity.BorrowerConfigsEntity
import com.xc.base.extension.onClick
import com.xc.base.imgload.GlideUtil
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.RouterManager
import com.xc.base.ui.BaseFragment

@Deprecated("请使用 BorrowerBannerAdItemDelegate，废弃，碎片化写法 留着备用")
class BorrowerBannerAdFragment(data: BorrowerConfigsEntity) : BaseFragment() {
    private lateinit var vb: BFragmentBorrowerBannerAdBinding
    private var borrowerConfigsEntity: BorrowerConfigsEntity? = null

    init {
        borrowerConfigsEntity = data
    }

    private fun onRefresh() {
        // Only index 0 is used. With three items, only the first background is loaded and tracked,
        // and an empty or null list does nothing.
        for (i in 0 until (borrowerConfigsEntity?.data?.size ?: 0)) {
            //获取第一个广告
            if (i == 0) {
                GlideUtil.loadDefLoad(vb.ivBag, borrowerConfigsEntity?.data?.get(i)?.background)
                GrowingTrackCustomManager.getInstance().setHomeAreaContentShowCustom(borrowerConfigsEntity?.name, borrowerConfigsEntity?.data?.get(i)?.name)
            }
        }
    }

    override fun initViewEvent() {
        // Refreshes whenever an entity is set, without the componentType check that
        // setBorrowerData applies.
        if (borrowerConfigsEntity != null) {
            onRefresh()
        }
        vb.ivBag.onClick {
            // The entity is read when the tap happens, so a later setBorrowerData changes the
            // target. With no items the tap does nothing.
            borrowerConfigsEntity?.let { data ->
                data.data?.let { it ->
                    it.getOrNull(0)?.let { itemBean ->
                        //广告Banner跳转
                        RouterManager.getInstance().goPageOrH5Router(context, itemBean, onNoneH5 = {

                        }, onNonePage = {

                        })
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.b_fragment_borrower_banner_ad
    }

    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as BFragmentBorrowerBannerAdBinding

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
        // For componentType "BANNER" with two items this returns false and setBorrowerData
        // refreshes. A null or different componentType, or a null or empty list, returns true.
        if ("BANNER".equals(borrowerConfigsEntity?.componentType)) {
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
