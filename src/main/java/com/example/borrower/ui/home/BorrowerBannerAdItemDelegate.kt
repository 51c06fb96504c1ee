/*
 * Binds the BANNER-type component in a RecyclerView list of borrower configs. It draws the first
 * item's background, reports a show event and routes a tap on the image to that item's page or H5
 * target. isForViewType picks this delegate by componentType. convert defers to the base class and
 * then runs initViewEvent, and setBorrowerData lets the entity be swapped and redrawn later. vb
 * and borrowerConfigsEntity come from BorrowerBaseItemDelegate and are read here only through
 * null-safe calls.
 */
package com.example.borrower.ui.home

import com.example.borrower.R
import com.example.borrower.databinding.BFragmentBorrowerBannerAdBinding
import com.xc.base.adapter.recyclerview.base.ViewHolder
import com.xc.base.entity.BorrowerConfigsEntity
import com.xc.base.extension.onClick
import com.xc.base.imgload.GlideUtil
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.RouterManager

class BorrowerBannerAdItemDelegate :
    BorrowerBaseItemDelegate<BFragmentBorrowerBannerAdBinding>() {
    override fun getItemViewLayoutId(): Int {
        return R.layout.b_fragment_borrower_banner_ad
    }

    /**
     * initViewEvent runs after super.convert, so it sees whatever state the base class sets while
     * binding this position.
     */
    override fun convert(holder: ViewHolder, data: BorrowerConfigsEntity, position: Int) {
        super.convert(holder, data, position)
        initViewEvent()
    }

    /**
     * Kotlin == on strings compares content and is null-safe, so a null componentType never
     * selects this delegate.
     */
    override fun isForViewType(item: BorrowerConfigsEntity, position: Int): Boolean {
        return item.componentType == "BANNER"
    }

    private fun onRefresh() {
        // Only the first item is drawn and tracked. The image load is skipped while vb or ivBag is
        // null, but tracking still runs. A null data list draws and tracks nothing.
        for (i in 0 until (borrowerConfigsEntity?.data?.size ?: 0)) {
            //获取第一个广告
            if (i == 0) {
                vb?.let {
                    it.ivBag?.let { image ->
                        GlideUtil.loadDefLoad(
                            image, borrowerConfigsEntity?.data?.get(i)?.background
                        )
                    }
                }
                GrowingTrackCustomManager.getInstance()
                    .setHomeAreaContentShowCustom(
                        borrowerConfigsEntity?.name,
                        borrowerConfigsEntity?.data?.get(i)?.name
                    )
            }
        }
    }

    /**
     * Runs on each bind. It refreshes whenever an entity is set, regardless of componentType, and
     * sets up the ivBag click handling again.
     */
    fun initViewEvent() {
        if (borrowerConfigsEntity != null) {
            onRefresh()
        }
        vb?.let {
            it.ivBag?.onClick {
                // The entity is read when the tap happens, and baseActivity serves as the routing
                // context. An empty item list makes the tap do nothing.
                borrowerConfigsEntity?.let { data ->
                    data.data?.let { it ->
                        it.getOrNull(0)?.let { itemBean ->
                            //广告Banner跳转
                            RouterManager.getInstance()
                                .goPageOrH5Router(
                                    baseActivity,
                                    itemBean,
                                    onNoneH5 = {

                                    },
                                    onNonePage = {

                                    })
                        }
                    }
                }
            }
        }
    }

    /**
     * Only redraws here. The click target follows on its own because the handler reads the field
     * at tap time.
     */
    fun setBorrowerData(data: BorrowerConfigsEntity) {
        borrowerConfigsEntity = data
        if (!isBorrowerData()) {
            onRefresh()
        }
    }

    /**
     * Returns false only for componentType "BANNER" with a non-empty data list, so setBorrowerData
     * refreshes only in that case.
     */
    private fun isBorrowerData(): Boolean {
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
