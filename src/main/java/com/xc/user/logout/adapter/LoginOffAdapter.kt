/*
 * Binds the list of cancellation reasons with single selection. Each row's text color and icon
 * state follow the item's isSelect flag. A tap moves the flag from the row stored in pos to the
 * tapped one, reports the position through Callback and redraws the whole list.
 */
package com.xc.user.logout.adapter

import android.graphics.Color
import com.xc.base.adapter.BaseHolder
import com.xc.base.adapter.NewBaseAdapter
import com.xc.base.extension.onClick
import com.xc.bean.LoginOffTypeEntity
import com.xc.user.databinding.UAdapterLoginOffBinding

class LoginOffAdapter(private val callback: Callback) :
    NewBaseAdapter<LoginOffTypeEntity, UAdapterLoginOffBinding>() {
    // position of the selected item, -1 while nothing is selected
    var pos = -1
    override fun convert(
        holder: BaseHolder<UAdapterLoginOffBinding>,
        vb: UAdapterLoginOffBinding,
        item: LoginOffTypeEntity
    ) {
        vb.tvName.text = item.text
        if(item.isSelect) vb.tvName.setTextColor(Color.parseColor("#1A7EFD"))
        else vb.tvName.setTextColor(Color.parseColor("#3B4664"))
        vb.ivIcon.isSelected = item.isSelect
        vb.llRoot.onClick {
            if(pos == -1){
                item.isSelect = true
            }else{
                // Clears the previous choice by index, so pos must still match the data. Tapping
                // the row that is already selected clears it and sets it again, so it stays
                // selected.
                data[pos].isSelect = false
                item.isSelect = true
            }
            pos = holder.layoutPosition
            callback.onILoginOffClick(holder.layoutPosition)
            notifyDataSetChanged()
        }
    }

    interface Callback {
        fun onILoginOffClick(position: Int)
    }
}
