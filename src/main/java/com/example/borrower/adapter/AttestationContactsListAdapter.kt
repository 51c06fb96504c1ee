/*
 * Binds each ContactsInfo to a contacts list row by showing its name and phone number.
 */
package com.example.borrower.adapter

import com.example.borrower.databinding.BAdapterContactsListBinding
import com.xc.base.adapter.BaseHolder
import com.xc.base.adapter.NewBaseAdapter
import com.xc.base.entity.ContactsInfo

class AttestationContactsListAdapter : NewBaseAdapter<ContactsInfo, BAdapterContactsListBinding>() {
    override fun convert(
        holder: BaseHolder<BAdapterContactsListBinding>,
        vb: BAdapterContactsListBinding,
        item: ContactsInfo
    ) {
        // Null fields become empty strings, so a recycled row never keeps the previous contact's
        // text.
        vb.tvName.text = item.contactName ?: ""
        vb.tvPhone.text = item.phoneNumber ?: ""
    }
}
