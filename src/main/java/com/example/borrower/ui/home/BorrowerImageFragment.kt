/*
 * Shows an image component's optional title and the background of its first data item, records a
 * show event for that item, and routes to that item's target on tap. The entity comes from the
 * constructor or from setBorrowerData. The binding set in onInit must exist before initViewEvent
 * or setBorrowerData draws, and both reach the screen through onRefresh.
 */
package com.example.borrower.ui.home

import android.os.Bundle
import android.view.View
import com.example.borrower.R
import com.example.borrower.databinding.BFragmentBorrowerImageBinding
import com.xc.base.entity.BorrowerConfigsEntity
import com.xc.base.extension.onClick
import com.xc.base.imgload.GlideUtil
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.RouterManager
import com.xc.base.ui.BaseFragment

@Deprecated("请使用 BorrowerImageItemDelegate，废弃，碎片化写法 留着备用")
class BorrowerImageFragment(data: BorrowerConfigsEntity) : BaseFragment() {
    private lateinit var vb: BFragmentBorrowerImageBinding
    /**
     * Nullable so setBorrowerData can swap the entity later; every reader uses safe calls except
     * the data list in onRefresh.
     */
    private var borrowerConfigsEntity: BorrowerConfigsEntity? = data


    override fun getLayoutId(): Int {
        return R.layout.b_fragment_borrower_image
    }

    override fun lazyInitData() {
    }

    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as BFragmentBorrowerImageBinding
    }

    private fun onRefresh() {
        vb.tvTitle.visibility = if (borrowerConfigsEntity?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        vb.tvTitle.text = borrowerConfigsEntity?.title
        // Throws when data is null. Only index 0 does work, so a three-item list loads and tracks
        // just the first item, and an empty list draws no image.
        borrowerConfigsEntity?.data!!.forEachIndexed { index, configsDataEntity ->
            if (index == 0) {
                GlideUtil.loadDefLoad(
                    vb.ivBag,
                    borrowerConfigsEntity?.data?.get(index)?.background,
                    false
                )
                GrowingTrackCustomManager.getInstance().setHomeAreaContentShowCustom(
                    borrowerConfigsEntity?.name, borrowerConfigsEntity?.data?.get(index)?.name
                )
            }
        }
    }

    override fun initViewEvent() {
        borrowerConfigsEntity?.let {
            onRefresh()
        }
        vb.ivBag.onClick {
            borrowerConfigsEntity?.data?.get(0)?.let { RouterManager.getInstance().goPageOrH5Router(context, it, {}, {}) }
        }
    }

    override fun onUserDataBind(): Boolean {
        return true
    }

    fun setBorrowerData(data: BorrowerConfigsEntity) {
        this.borrowerConfigsEntity = data
        // Redraws only for an IMAGE entity with at least one data item; otherwise the new entity
        // is stored but the views keep their old content.
        if (!isBorrowerData()) {
            onRefresh()
        }
    }

    /**
     * 数据是否为空
     */
    private fun isBorrowerData(): Boolean {
        // Returns false, meaning usable data, only when both checks pass; a null componentType
        // compares unequal to IMAGE.
        if (borrowerConfigsEntity?.componentType.equals("IMAGE") && (borrowerConfigsEntity?.data?.size ?: 0) > 0) {
            return false
        }
        return true
    }
}
