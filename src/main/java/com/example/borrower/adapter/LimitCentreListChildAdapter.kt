/*
 * Renders one limit adjustment record as a signed amount, a description and a time.
 */
package com.example.borrower.adapter

import com.example.borrower.databinding.BAdapterLimitCentreListChildBinding
import com.xc.base.adapter.BaseHolder
import com.xc.base.adapter.NewBaseAdapter
import com.xc.base.entity.RevolvingRecordListEntity
import com.xc.base.tool.replenishDecimals

class LimitCentreListChildAdapter :
    NewBaseAdapter<RevolvingRecordListEntity, BAdapterLimitCentreListChildBinding>() {
    override fun convert(
        holder: BaseHolder<BAdapterLimitCentreListChildBinding>,
        vb: BAdapterLimitCentreListChildBinding,
        item: RevolvingRecordListEntity
    ) {
        // Only positive amounts get an explicit plus, since negative ones already carry a minus
        // from toString and zero stays unsigned; for example, 500.0 shows as "+" followed by the
        // replenishDecimals form of "500.0".
        if(item.adjustAmount>0.0) {
            vb.tvMoney.text = "+${replenishDecimals(item.adjustAmount.toString())}"
        }else{
            vb.tvMoney.text = "${replenishDecimals(item.adjustAmount.toString())}"
        }
        vb.tvTitle.text = item.adjustDesc
        vb.tvTime.text = item.adjustTime
    }
}
