/*
 * Draws a home-screen block of three promo cards from a BorrowerConfigsEntity whose componentType
 * is "HORIZONTAL_LIST", as one item type of a multi-type RecyclerView adapter. convert binds the
 * row, stores the entity, then initViewEvent fills the cards through onRefresh and attaches tap
 * handlers that route through RouterManager. setBorrowerData swaps in new data later and redraws
 * only when the type matches and at least three entries exist. The binding, activity and entity
 * live in fields, so each convert replaces what an earlier row set.
 */
package com.example.borrower.ui.home

import androidx.databinding.DataBindingUtil
import com.example.borrower.R
import com.example.borrower.databinding.BFragmentBorrowerHorizontalBinding
import com.xc.base.adapter.recyclerview.base.ItemViewDelegate
import com.xc.base.adapter.recyclerview.base.ViewHolder
import com.xc.base.entity.BorrowerConfigsDataEntity
import com.xc.base.entity.BorrowerConfigsEntity
import com.xc.base.extension.onClick
import com.xc.base.imgload.GlideUtil
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.RouterManager
import com.xc.base.ui.BaseActivity

class BorrowerHorizontalItemDelegate : ItemViewDelegate<BorrowerConfigsEntity> {


    /**
     * Read by onRefresh; the last convert or setBorrowerData call wins.
     */
    private var borrowerConfigsEntity: BorrowerConfigsEntity? = null
    private lateinit var vb: BFragmentBorrowerHorizontalBinding
    private lateinit var baseActivity: BaseActivity

    override fun getItemViewLayoutId(): Int {
        return R.layout.b_fragment_borrower_horizontal
    }

    override fun convert(holder: ViewHolder, data: BorrowerConfigsEntity, position: Int) {
        // The cast throws ClassCastException unless the row's context is a BaseActivity, which the
        // router needs when a card is tapped.
        this.baseActivity = holder.itemView.context as BaseActivity
        // With the non-null assertion, a view with no data-binding layout fails here with a
        // NullPointerException.
        vb = DataBindingUtil.bind<BFragmentBorrowerHorizontalBinding>(holder.itemView)!!
        borrowerConfigsEntity = data
        initViewEvent()
    }

    override fun isForViewType(item: BorrowerConfigsEntity, position: Int): Boolean {
        // The same type string is checked again in isBorrowerData.
        return item.componentType == "HORIZONTAL_LIST"
    }

    fun onRefresh() {

        // A null data list draws nothing. Only indexes 0 to 2 fill a card; further entries are
        // ignored, and with fewer than three the remaining cards keep their earlier content.
        borrowerConfigsEntity?.data?.let {
            for (index in it.indices) {
                if (index == 0) {
                    GlideUtil.loadDefLoad(vb.horizontalOne.ivBag, borrowerConfigsEntity?.data?.get(index)?.background,false)
                    vb.horizontalOne.tvTitle.text = borrowerConfigsEntity?.data?.get(index)?.title
                    vb.horizontalOne.tvSubTitle.text = borrowerConfigsEntity?.data?.get(index)?.subTitle
                    vb.horizontalOne.tvBtn.text = borrowerConfigsEntity?.data?.get(index)?.buttonText

                    // Each filled card sends a show event with the block's name and the entry's
                    // name, so every refresh sends these events again.
                    GrowingTrackCustomManager.getInstance().setHomeAreaContentShowCustom(borrowerConfigsEntity?.name, borrowerConfigsEntity?.data?.get(index)?.name)
                }
                if (index == 1) {
                    GlideUtil.loadDefLoad(vb.horizontalTow.ivBag, borrowerConfigsEntity?.data?.get(index)?.background,false)
                    vb.horizontalTow.tvTitle.text = borrowerConfigsEntity?.data?.get(index)?.title
                    // Unlike the first card, the second and third cards show buttonText in the
                    // subtitle view and load icon into ivImg.
                    vb.horizontalTow.tvSubTitle.text = borrowerConfigsEntity?.data?.get(index)?.buttonText

                    GlideUtil.loadDefLoad(vb.horizontalTow.ivImg, borrowerConfigsEntity?.data?.get(index)?.icon,false)

                    GrowingTrackCustomManager.getInstance().setHomeAreaContentShowCustom(borrowerConfigsEntity?.name, borrowerConfigsEntity?.data?.get(index)?.name)
                }
                if (index == 2) {
                    GlideUtil.loadDefLoad(vb.horizontalTow2.ivBag, borrowerConfigsEntity?.data?.get(index)?.background,false)
                    vb.horizontalTow2.tvTitle.text = borrowerConfigsEntity?.data?.get(index)?.title
                    vb.horizontalTow2.tvSubTitle.text = borrowerConfigsEntity?.data?.get(index)?.buttonText

                    GlideUtil.loadDefLoad(vb.horizontalTow2.ivImg, borrowerConfigsEntity?.data?.get(index)?.icon,false)

                    GrowingTrackCustomManager.getInstance().setHomeAreaContentShowCustom(borrowerConfigsEntity?.name, borrowerConfigsEntity?.data?.get(index)?.name)
                }
            }
        }

    }

    fun initViewEvent() {
        borrowerConfigsEntity?.let {
            onRefresh()
        }

        // Copied to a local so the click lambdas keep the entity from this bind, even if the field
        // is replaced later. getOrNull makes a tap on a card with no matching entry do nothing.
        val entity = borrowerConfigsEntity
        vb.horizontalOne.root.onClick {
            entity?.data?.getOrNull(0)?.let { setKongKimPageRoute(it) }
        }

        vb.horizontalTow.root.onClick {
            entity?.data?.getOrNull(1)?.let { setKongKimPageRoute(it) }
        }

        vb.horizontalTow2.root.onClick {
            entity?.data?.getOrNull(2)?.let { setKongKimPageRoute(it) }
        }
    }

    /**
     *  跳转页面的路由
     */
    private fun setKongKimPageRoute(data: BorrowerConfigsDataEntity) {
        // Both callbacks are empty, so success and failure of the route are ignored.
        RouterManager.getInstance().goPageOrH5Router(baseActivity, data, {}, {})
    }


    fun setBorrowerData(data: BorrowerConfigsEntity) {
        borrowerConfigsEntity = data
        //数据有问题
        if (!isBorrowerData()) {
            // Example: two entries give isBorrowerData true and no redraw, while three entries
            // give false and onRefresh runs.
            onRefresh()
        }
    }

    /**
     *  是否是错误的数据
     */
    private fun isBorrowerData(): Boolean {
        // Returns true for unusable data. A null entity or type gives false from equals, so it
        // falls to the else branch, and null data counts as size 0.
        return if (borrowerConfigsEntity?.componentType.equals("HORIZONTAL_LIST")) {
            (borrowerConfigsEntity?.data?.size ?: 0) < 3
        } else {
            true
        }
    }

}
