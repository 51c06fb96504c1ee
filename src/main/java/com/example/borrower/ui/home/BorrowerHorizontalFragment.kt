/*
 * Renders one borrower config into three fixed cards in its bound layout, sends one show event per
 * filled card, and routes a tap on a card to the item at the same position. The entity comes from
 * the constructor and can be swapped through setBorrowerData. Click handlers read the field when
 * tapped, so after a swap, taps follow the new entity without rebinding the listeners.
 */
package com.example.borrower.ui.home

import android.os.Bundle
import com.example.borrower.R
import com.example.borrower.databinding.BFragmentBorrowerHorizontalBinding
import com.xc.base.entity.BorrowerConfigsDataEntity
import com.xc.base.entity.BorrowerConfigsEntity
import com.xc.base.extension.onClick
import com.xc.base.imgload.GlideUtil
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.RouterManager
import com.xc.base.ui.BaseFragment

/**
 * 首页 借贷区  水平列表 根据数量渲染3个
 * 已废弃 使用 BorrowerHorizontalItemDelegate, 废弃, 碎片化写法 留着备用
 */
@Deprecated("请使用 BorrowerHorizontalItemDelegate，废弃，碎片化写法 留着备用")
class BorrowerHorizontalFragment(data: BorrowerConfigsEntity) : BaseFragment() {

    /**
     * Set in onInit. Any read before that, including onRefresh, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vb: BFragmentBorrowerHorizontalBinding

    /**
     * Nullable, so every read goes through safe calls; setBorrowerData replaces it.
     */
    private var borrowerConfigsEntity: BorrowerConfigsEntity? = data

    fun onRefresh() {
        //   有多少显示多少
        var index = 0
        // A null data list draws nothing. Only positions 0 to 2 have a card. With 5
        // items, three cards are filled, three show events fire, and items 3 and 4 are skipped.
        // With fewer than 3, the unfilled cards keep their previous content.
        while (index < (borrowerConfigsEntity?.data?.size ?: 0)) {
            // Card 0 puts subTitle in tvSubTitle and buttonText in tvBtn. Cards 1 and 2 put
            // buttonText into tvSubTitle and also load icon into ivImg.
            if (index == 0) {
                GlideUtil.loadDefLoad(vb.horizontalOne.ivBag, borrowerConfigsEntity?.data?.get(index)?.background, false)
                vb.horizontalOne.tvTitle.text = borrowerConfigsEntity?.data?.get(index)?.title
                vb.horizontalOne.tvSubTitle.text = borrowerConfigsEntity?.data?.get(index)?.subTitle
                vb.horizontalOne.tvBtn.text = borrowerConfigsEntity?.data?.get(index)?.buttonText
                // Each call to onRefresh sends these events again, so drawing twice reports the
                // same item twice.
                GrowingTrackCustomManager.getInstance().setHomeAreaContentShowCustom(borrowerConfigsEntity?.name, borrowerConfigsEntity?.data?.get(index)?.name)
            }
            if (index == 1) {
                GlideUtil.loadDefLoad(vb.horizontalTow.ivBag, borrowerConfigsEntity?.data?.get(index)?.background, false)
                vb.horizontalTow.tvTitle.text = borrowerConfigsEntity?.data?.get(index)?.title
                vb.horizontalTow.tvSubTitle.text = borrowerConfigsEntity?.data?.get(index)?.buttonText
                GlideUtil.loadDefLoad(vb.horizontalTow.ivImg, borrowerConfigsEntity?.data?.get(index)?.icon, false)
                GrowingTrackCustomManager.getInstance().setHomeAreaContentShowCustom(borrowerConfigsEntity?.name, borrowerConfigsEntity?.data?.get(index)?.name)
            }
            if (index == 2) {
                GlideUtil.loadDefLoad(vb.horizontalTow2.ivBag, borrowerConfigsEntity?.data?.get(index)?.background, false)
                vb.horizontalTow2.tvTitle.text = borrowerConfigsEntity?.data?.get(index)?.title
                vb.horizontalTow2.tvSubTitle.text = borrowerConfigsEntity?.data?.get(index)?.buttonText
                GlideUtil.loadDefLoad(vb.horizontalTow2.ivImg, borrowerConfigsEntity?.data?.get(index)?.icon, false)
                GrowingTrackCustomManager.getInstance().setHomeAreaContentShowCustom(borrowerConfigsEntity?.name, borrowerConfigsEntity?.data?.get(index)?.name)
            }
            index++
        }
    }

    override fun getLayoutId() = R.layout.b_fragment_borrower_horizontal

    override fun onInit(savedInstanceState: Bundle?) {
        // initViewEvent and onRefresh both read vb, so this assignment has to run before them.
        vb = dataBinding as BFragmentBorrowerHorizontalBinding
    }

    override fun initViewEvent() {
        // The first draw happens only when an entity is present; a null entity leaves the cards as
        // the layout defines them.
        borrowerConfigsEntity?.let { onRefresh() }

        // getOrNull makes a card with no matching item ignore taps. With two items, the third card
        // does nothing.
        onClick(vb.horizontalOne.root) {
            borrowerConfigsEntity?.data?.getOrNull(0)?.let { setKongKimPageRoute(it) }
        }
        onClick(vb.horizontalTow.root) {
            borrowerConfigsEntity?.data?.getOrNull(1)?.let { setKongKimPageRoute(it) }
        }
        onClick(vb.horizontalTow2.root) {
            borrowerConfigsEntity?.data?.getOrNull(2)?.let { setKongKimPageRoute(it) }
        }
    }

    private fun setKongKimPageRoute(borrowerConfigsDataEntity: BorrowerConfigsDataEntity) {
        // Both callbacks are empty, so this fragment does nothing with the navigation outcome.
        RouterManager.getInstance().goPageOrH5Router(context, borrowerConfigsDataEntity, {

        }, {

        })
    }

    /**
     * Stores the data before checking it, so a skipped redraw still changes where taps go.
     */
    fun setBorrowerData(data: BorrowerConfigsEntity) {
        this.borrowerConfigsEntity = data
        if (!isBorrowerData()) {
            onRefresh()
        }

    }

    /**
     * Returns false only when componentType is exactly "HORIZONTAL_LIST" (case-sensitive) and data
     * holds at least 3 items. For example, "HORIZONTAL_LIST" with 2 items returns true, so
     * setBorrowerData does not redraw. A null entity, null data or another type also returns true.
     */
    private fun isBorrowerData(): Boolean {
        return if (this.borrowerConfigsEntity?.componentType.equals(
                "HORIZONTAL_LIST",
                false
            )
        ) {
            if (this.borrowerConfigsEntity?.data != null) {
                var lenth = this.borrowerConfigsEntity?.data?.size ?: 0
                if (lenth >= 3) {
                    false
                } else {
                    true
                }
            } else {
                true
            }
        } else {
            true
        }
    }

    /**
     * Empty, so no data is loaded lazily here.
     */
    override fun lazyInitData() {

    }

    override fun onUserDataBind() = true
}
