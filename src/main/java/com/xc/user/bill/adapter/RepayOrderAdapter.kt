/*
 * Binds each repayment order into a row showing the loan date, amount and period count, plus the
 * planned repayment for the current period. By default the repay button is visible; when
 * makingRepayment is true, the button is swapped for an in-progress label. Button taps report the
 * row position to Callback.
 */
package com.xc.user.bill.adapter

import com.xc.base.adapter.BaseHolder
import com.xc.base.adapter.NewBaseAdapter
import com.xc.base.entity.RepayListEntity
import com.xc.base.extension.hide
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.tool.takeOutDecimals
import com.xc.user.databinding.UAdapterRepayOrderlBinding

class RepayOrderAdapter(
    private val callback: Callback,
) : NewBaseAdapter<RepayListEntity, UAdapterRepayOrderlBinding>() {

    override fun convert(
        holder: BaseHolder<UAdapterRepayOrderlBinding>,
        vb: UAdapterRepayOrderlBinding,
        item: RepayListEntity,
    ) {
        // This restores the default visibility, so a reused holder does not keep the in-progress
        // label from an earlier item.
        vb.tvPendingRepayment.hide()
        vb.tvImmediateRepayment.show()
        vb.tvDate.text = item.loanDate ?: ""
        vb.tvBorrowMoney.text = "借款${item.loanAmount.takeOutDecimals()}元"
        vb.tvPeriods.text = "共${item.loanPeriods}期"
        vb.tvPaymentMoney.text = "第${item.planRepayPeriod}期 应还金额"
        vb.tvMoney.text = item.planRepayAmount.takeOutDecimals()
        vb.tvRepayDate.text = item.planRepayDate ?: ""
        // The explicit == true treats null like false, which keeps the button visible.
        if (item.makingRepayment == true) {
            vb.tvPendingRepayment.text = "还款中"
            vb.tvPendingRepayment.show()
            vb.tvImmediateRepayment.hide()
        }

        vb.tvImmediateRepayment.onClick { callback.onRepayOrderClick(holder.layoutPosition) }
    }

    interface Callback {
        fun onRepayOrderClick(position: Int)
    }
}
