/*
 * Binds one row of a repayment schedule dialog for each OrderRepayPlanEntity. Each row is labelled
 * with its term by position and draws timeline connectors that stop at both ends of the list.
 */
package com.example.borrower.adapter

import com.example.borrower.databinding.BDialogAdapterRepaymentScheduleBinding
import com.example.borrower.entity.OrderRepayPlanEntity
import com.xc.base.adapter.BaseHolder
import com.xc.base.adapter.NewBaseAdapter
import com.xc.base.extension.hide
import com.xc.base.extension.show

class DialogRepaymentScheduleAdapter : NewBaseAdapter<OrderRepayPlanEntity, BDialogAdapterRepaymentScheduleBinding>() {
    override fun convert(
        holder: BaseHolder<BDialogAdapterRepaymentScheduleBinding>,
        vb: BDialogAdapterRepaymentScheduleBinding,
        item: OrderRepayPlanEntity
    ) {
        // Position 0 gets the first-term label and no top connector. Later rows use position plus
        // one, so position 2 reads 3期.
        if (holder.layoutPosition==0){
            vb.tvWhichVolume.text = "首期"
            vb.viewTop.hide()
        }else{
            vb.viewTop.show()
            vb.tvWhichVolume.text = "${holder.layoutPosition+1}期"
        }
        // The last row hides its bottom line. With a single entry, both the top connector and the
        // bottom line are hidden.
        if (data.size-1 == holder.layoutPosition){
            vb.viewLine.hide()
        }else{
            vb.viewLine.show()
        }
        vb.tvDate.text = item.repayDate
        vb.tvMoney.text = item.totalAmt
        vb.tvPrincipalIncluded.text = "含本金 ${item.principal}+利息${item.interest}+担保费${item.guaranteeAmt}"
    }
}
