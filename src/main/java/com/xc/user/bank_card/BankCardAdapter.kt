package com.xc.user.bank_card

import com.xc.base.adapter.BaseHolder
import com.xc.base.adapter.NewBaseAdapter
import com.xc.base.entity.BankCardEntity
import com.xc.base.extension.onClick
import com.xc.user.databinding.UAdapterBankCardBinding

/**
 * Binds each BankCardEntity to a row showing its bank name and card number, and sends taps on the
 * row's change control to the Callback.
 */
class BankCardAdapter (private val callback: Callback) : NewBaseAdapter<BankCardEntity, UAdapterBankCardBinding>() {

    override fun convert(
        holder: BaseHolder<UAdapterBankCardBinding>,
        vb: UAdapterBankCardBinding,
        item: BankCardEntity
    ) {
        vb.tvBank.text = "${item.bankName} 储蓄卡(${item.cardNo}）"
        vb.tvChange.onClick {
            // layoutPosition is read at tap time, not at bind time, so it is the row's current
            // position.
            callback.onChangeClick(holder.layoutPosition)
        }
    }

    interface Callback {
        fun onChangeClick(position: Int)
    }
}
