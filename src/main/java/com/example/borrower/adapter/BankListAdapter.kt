/*
 * Binds each CardBinEntity to a bank row by loading its icon from iconUrl and showing its name.
 */
package com.example.borrower.adapter

import com.example.borrower.databinding.BAdapterBankListBinding
import com.example.borrower.entity.CardBinEntity
import com.xc.base.adapter.BaseHolder
import com.xc.base.adapter.NewBaseAdapter
import com.xc.base.imgload.GlideUtil

class BankListAdapter : NewBaseAdapter<CardBinEntity, BAdapterBankListBinding>() {
    override fun convert(
        holder: BaseHolder<BAdapterBankListBinding>,
        vb: BAdapterBankListBinding,
        item: CardBinEntity
    ) {
        // Loads the icon through GlideUtil using the adapter's context.
        GlideUtil.load(vb.ivIcon, context, item.iconUrl)
        // A null name shows as empty text.
        vb.tvName.text = item.name ?: ""
    }
}
