/*
 * Base for home page item delegates. convert records the item's binding, host activity and entity
 * in fields that subclasses read when refreshing, so these fields always hold the most recently
 * converted item.
 */
package com.example.borrower.ui.home

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.xc.base.adapter.recyclerview.base.ItemViewDelegate
import com.xc.base.adapter.recyclerview.base.ViewHolder
import com.xc.base.entity.BorrowerConfigsEntity
import com.xc.base.ui.BaseActivity

/**
 * des: 首页item基类
 */
abstract class BorrowerBaseItemDelegate<T : ViewDataBinding> :ItemViewDelegate<BorrowerConfigsEntity>{
    var vb: T? = null
    var baseActivity: BaseActivity? = null
    var borrowerConfigsEntity: BorrowerConfigsEntity? = null

    override fun convert(holder: ViewHolder, data: BorrowerConfigsEntity, position: Int) {
        // Requires the item view's context to be a BaseActivity and its layout to be data-bound,
        // or the cast or the !! throws.
        baseActivity = holder.itemView.context as BaseActivity
        vb = DataBindingUtil.bind(holder.itemView)!!
        borrowerConfigsEntity = data

    }
}
