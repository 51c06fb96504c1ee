/*
 * Adds a fixed pixel gap after every item of a linear RecyclerView except the last one, below each
 * item when the orientation is VERTICAL and to its right for any other value, and is built only
 * through its nested Builder, which starts out vertical with a zero gap.
 */
package com.xc.base.helper.itemdecoration.linear

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 线性列表的条目间隔(px)：竖向在条目下方，横向在条目右侧，最后一项不留
 */
class LinearLayoutDividerItemDecoration private constructor(
    private val orientation: Int,
    private val dividerHeight: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Only positions before the last get the gap: with 5 items, positions 0 to 3 get
        // dividerHeight and position 4 gets 0; with no adapter the count is 0, so nothing gets a
        // gap.
        val size = if (position < count - 1) dividerHeight else 0
        // Only one side is set; the other sides of outRect keep their incoming values.
        if (orientation == RecyclerView.VERTICAL) outRect.bottom = size else outRect.right = size
    }

    class Builder {
        private var orientation = RecyclerView.VERTICAL
        private var dividerHeight = 0

        fun setOrientation(orientation: Int): Builder {
            this.orientation = orientation
            return this
        }

        fun setDividerHeight(dividerHeight: Int): Builder {
            this.dividerHeight = dividerHeight
            return this
        }

        fun build() = LinearLayoutDividerItemDecoration(orientation, dividerHeight)
    }
}
