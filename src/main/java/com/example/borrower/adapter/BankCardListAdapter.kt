/*
 * Binds each AgreementListItemEntity to a bank card row by showing only its name.
 */
package com.example.borrower.adapter

import com.example.borrower.databinding.BAdapterBankCardListBinding
import com.xc.base.adapter.BaseHolder
import com.xc.base.adapter.NewBaseAdapter
import com.xc.base.entity.AgreementListItemEntity

class BankCardListAdapter : NewBaseAdapter<AgreementListItemEntity, BAdapterBankCardListBinding>() {

    override fun convert(
        holder: BaseHolder<BAdapterBankCardListBinding>,
        vb: BAdapterBankCardListBinding,
        item: AgreementListItemEntity
    ) {
        // A null name is written as an empty string, so a recycled row's old text is always
        // overwritten.
        vb.tvName.text = item.name ?: ""
    }
}
