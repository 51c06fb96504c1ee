/*
 * Lists limit-change groups; each row shows the group name above a nested list of that group's
 * records.
 */
package com.example.borrower.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.example.borrower.databinding.BAdapterLimitCentreListBinding
import com.xc.base.adapter.BaseHolder
import com.xc.base.adapter.NewBaseAdapter
import com.xc.base.entity.LimitCentreListEntity

class LimitCentreListAdapter :
    NewBaseAdapter<LimitCentreListEntity, BAdapterLimitCentreListBinding>() {
    override fun convert(
        holder: BaseHolder<BAdapterLimitCentreListBinding>,
        vb: BAdapterLimitCentreListBinding,
        item: LimitCentreListEntity
    ) {
        // A new child adapter and layout manager are created on every bind, so a recycled row
        // never shows the previous group's records.
        var childAdapter = LimitCentreListChildAdapter()
        vb.tvTitle.text = item.groupName
        vb.recycler.layoutManager = LinearLayoutManager(context)
        vb.recycler.adapter = childAdapter
        childAdapter.setNewInstance(item.revolvingRecord?.toMutableList())
    }
}
