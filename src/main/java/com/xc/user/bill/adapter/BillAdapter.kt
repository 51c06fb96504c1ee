/*
 * Binds each loan bill plan into a list row, choosing which repayment status label or action
 * button to show from canRepay and repayState. convert first hides every optional view and then
 * reveals only the ones the item calls for, so a recycled row never keeps state from an earlier
 * item. Taps on the repay button go to the Callback with the row position. Taps on the status
 * label only show a toast, and only while it reads as in progress.
 */
package com.xc.user.bill.adapter

import com.xc.base.adapter.BaseHolder
import com.xc.base.adapter.NewBaseAdapter
import com.xc.base.entity.LoanBillPlansEntity
import com.xc.base.extension.hide
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.tool.replenishDecimals
import com.xc.base.tool.takeOutDecimals
import com.xc.base.utils.ToastUtil
import com.xc.user.databinding.UAdapterBillBinding

class BillAdapter(private val callback: Callback) :
    NewBaseAdapter<LoanBillPlansEntity, UAdapterBillBinding>() {

    override fun convert(
        holder: BaseHolder<UAdapterBillBinding>,
        vb: UAdapterBillBinding,
        item: LoanBillPlansEntity,
    ) {
        // Holders are reused, so without this reset a row could keep a label or overdue badge
        // shown for a previous item.
        vb.tvImmediateRepayment.hide()
        vb.tvPendingRepayment.hide()
        vb.tvUnpaid.hide()
        vb.viewLine.hide()
        vb.tvOverdue.hide()


        // Repayable items show the repay button only when repayState is not INIT, PROCESSING or
        // SUCCEED; for example, a null state shows the button.
        if (item.canRepay) {
            if (item.repayState == "INIT" || item.repayState == "PROCESSING") {
                vb.tvPendingRepayment.show()
                vb.tvPendingRepayment.text = "还款中"
            } else if (item.repayState == "SUCCEED") {
                vb.tvPendingRepayment.show()
                vb.tvPendingRepayment.text = "已还款"
            } else {
                vb.tvImmediateRepayment.show()
            }
            if (!item.remainAmt.isNullOrEmpty()) {
                vb.tvUnpaid.text = "剩余待还 ${item.remainAmt}"
                vb.tvUnpaid.show()
            }
        } else {
            // Non-repayable items always get the status label, and any other state falls back to
            // the pending text.
            if (item.repayState == "INIT" || item.repayState == "PROCESSING") {
                vb.tvPendingRepayment.text = "还款中"
            } else if (item.repayState == "SUCCEED") {
                vb.tvPendingRepayment.text = "已还款"
            } else {
                vb.tvPendingRepayment.text = "待还款"
            }
            vb.tvPendingRepayment.show()
        }
        vb.tvPendingRepayment.onClick {
            // This checks the label's current text, so the toast only appears when an INIT or
            // PROCESSING state set it.
            if (vb.tvPendingRepayment.text == "还款中") {
                ToastUtil.showLongToast("正在扣款，请耐心等待扣款结果")
            }
        }

        // Only the last row shows viewLine; with 3 items, that is position 2.
        if (data.size - 1 == holder.layoutPosition) {
            vb.viewLine.show()
        }
        vb.tvInterest.text =
            "含本金 ${item.prinAmt}+利息${item.intAmt}+担保费${item.guaranteeAmt}"
        vb.tvPaymentDate.text =
            "第${item.period}期 | 还款日 ${item.repayDate}"
        if (!item.overdueDays.isNullOrEmpty()) {
            vb.tvOverdue.show()
            vb.tvOverdue.text =
                "已逾期${item.overdueDays.takeOutDecimals()}天"
        }
        vb.tvMoney.text = item.totalAmt.replenishDecimals()
        vb.tvImmediateRepayment.onClick {
            // The position is read when the tap happens rather than captured at bind time.
            callback.onImmediateRepaymentClick(holder.layoutPosition)
        }
    }

    interface Callback {
        fun onImmediateRepaymentClick(position: Int)
    }
}
