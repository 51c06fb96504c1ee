/*
 * Sets up a vertical list in one call: the layout manager, then a dp spacing decoration, then the
 * adapter.
 */
package com.xc.base.helper

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xc.base.helper.itemdecoration.linear.LinearLayoutSpaceItemDecoration_

object RecyclerViewHelper {

    /**
     * 竖向列表，条目间留spaceDp的间距
     */
    @JvmStatic
    fun initRecyclerViewSpaceV(context: Context, recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>, spaceDp: Int) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Adds a decoration rather than replacing one, so calling this twice on one RecyclerView
        // stacks two spacing decorations. The dp2px result is truncated by toInt.
        recyclerView.addItemDecoration(
            LinearLayoutSpaceItemDecoration_.Builder().setSpaceSize(context.dp2px(spaceDp.toFloat()).toInt()).build()
        )
        recyclerView.adapter = adapter
    }
}
