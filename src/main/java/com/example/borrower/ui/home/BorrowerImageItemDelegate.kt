/*
 * Adapter delegate for IMAGE-type config entries: isForViewType selects them, and convert runs the
 * base binding and then initViewEvent. initViewEvent draws the title and the first item's
 * background, records a show event and sets the tap route. The binding vb and the entity
 * borrowerConfigsEntity come from the base class, and every view access is null-safe, so a missing
 * binding silently skips drawing.
 */
package com.example.borrower.ui.home

import android.view.View
import com.example.borrower.R
import com.example.borrower.databinding.BFragmentBorrowerImageBinding
import com.xc.base.adapter.recyclerview.base.ViewHolder
import com.xc.base.entity.BorrowerConfigsEntity
import com.xc.base.extension.onClick
import com.xc.base.imgload.GlideUtil
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.RouterManager

class BorrowerImageItemDelegate : BorrowerBaseItemDelegate<BFragmentBorrowerImageBinding>() {

    override fun getItemViewLayoutId(): Int {
        return R.layout.b_fragment_borrower_image
    }

    override fun convert(holder: ViewHolder, data: BorrowerConfigsEntity, position: Int) {
        super.convert(holder, data, position)
        initViewEvent()
    }

    override fun isForViewType(item: BorrowerConfigsEntity, position: Int): Boolean {
        // Exact, case-sensitive match, so a lowercase or null componentType is left to other
        // delegates.
        return item.componentType == "IMAGE"
    }

    private fun onRefresh() {
        vb?.tvTitle?.visibility = if (borrowerConfigsEntity?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        vb?.tvTitle?.text = borrowerConfigsEntity?.title
        // Throws when data is null. Only the first item is drawn and tracked, so an empty list
        // leaves the image unloaded.
        borrowerConfigsEntity?.data!!.forEachIndexed { index, configsDataEntity ->
            if (index == 0) {
                vb?.ivBag?.let {
                    GlideUtil.loadDefLoad(
                        it,
                        borrowerConfigsEntity?.data?.get(index)?.background,
                        false
                    )
                }
                GrowingTrackCustomManager.getInstance().setHomeAreaContentShowCustom(
                    borrowerConfigsEntity?.name, borrowerConfigsEntity?.data?.get(index)?.name
                )
            }
        }
    }

    fun initViewEvent() {
        borrowerConfigsEntity?.let {
            onRefresh()
        }
        vb?.ivBag?.onClick {
            borrowerConfigsEntity?.data?.get(0)?.let {
                // Routes from the host activity, passing two empty callbacks.
                RouterManager.getInstance().goPageOrH5Router(baseActivity, it,{},{})
            }
        }
    }

    fun setBorrowerData(data: BorrowerConfigsEntity) {
        this.borrowerConfigsEntity = data
        // Same gate as isBorrowerData: redraw only for IMAGE entries with a non-empty data list.
        if (!isBorrowerData()) {
            onRefresh()
        }
    }

    /**
     * 数据是否为空
     */
    private fun isBorrowerData(): Boolean {
        if (borrowerConfigsEntity?.componentType.equals("IMAGE") && (borrowerConfigsEntity?.data?.size ?: 0) > 0) {
            return false
        }
        return true
    }
}
