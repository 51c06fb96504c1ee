/*
 * Sets a gap below every item of a vertical RecyclerView except the last, and is built only
 * through its Builder, whose size defaults to zero.
 */
package com.xc.base.helper.itemdecoration.linear

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 竖向线性列表的条目间距(px)，最后一项下方不留
 */
class LinearLayoutSpaceItemDecoration_ private constructor(private val spaceSize: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 3 items and spaceSize 16, positions 0 and 1 get a bottom offset of 16 and position
        // 2 gets 0; with no adapter attached every item gets 0.
        outRect.bottom = if (position < count - 1) spaceSize else 0
    }

    class Builder {
        private var spaceSize = 0

        fun setSpaceSize(spaceSize: Int): Builder {
            this.spaceSize = spaceSize
            return this
        }

        fun build() = LinearLayoutSpaceItemDecoration_(spaceSize)
    }
}
