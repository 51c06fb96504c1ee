/*
 * Shows each message's content and its send time.
 */
package com.example.borrower.adapter

import com.example.borrower.databinding.BAdapterMessageCentreBinding
import com.example.borrower.entity.MessageEntity
import com.xc.base.adapter.BaseHolder
import com.xc.base.adapter.NewBaseAdapter

class MessageCentreAdapter :
    NewBaseAdapter<MessageEntity, BAdapterMessageCentreBinding>() {

    override fun convert(
        holder: BaseHolder<BAdapterMessageCentreBinding>,
        vb: BAdapterMessageCentreBinding,
        item: MessageEntity
    ) {
        vb.tvContent.text = item.content
        // Swaps the T separator of an ISO-style timestamp for a space; a null sendTime leaves the
        // text null.
        vb.tvTime.text = item.sendTime?.replace("T"," ")
    }
}
