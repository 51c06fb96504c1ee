/*
 * Drives a paged list inside a RefreshRecycleView. The manager owns the adapter and a page
 * counter; the caller sets currentStatus, calls increasePages for the next page, and reports each
 * result through onDataLoadFinish. A finished refresh resets the counter to 1 and replaces the
 * rows. A finished load-more either appends rows or rolls the counter back.
 */
package com.xc.base.helper

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.xc.base.view.RefreshRecycleView

/**
 * 下拉刷新、上拉加载的分页列表
 * currentStatus：2 加载更多，其它为首次加载或刷新(3)；onDataLoadFinish的status：0 成功，1 失败，2 无数据
 */
class RefreshRecycleViewManager<T, VH : BaseViewHolder, A : BaseQuickAdapter<T, VH>>(
    private val refreshRecycleView: RefreshRecycleView,
    layoutManager: RecyclerView.LayoutManager
) {
    private var adapter: A? = null
    private var pages = 0
    var currentStatus = 0

    init {
        refreshRecycleView.recyclerView.layoutManager = layoutManager
    }

    fun setAdapterCreate(adapterCreate: IAdapterCreate<T, VH, A>) {
        val created = adapterCreate.create(mutableListOf())
        refreshRecycleView.recyclerView.adapter = created
        adapter = created
    }

    fun addRefreshLoadmoreListener(listener: OnRefreshLoadMoreListener) {
        refreshRecycleView.setOnRefreshLoadMoreListener(listener)
    }

    /**
     * Item listeners reach the adapter only if setAdapterCreate ran first; before that, adapter is
     * null and the listener is dropped.
     */
    fun addOnItemClickListener(listener: OnItemClickListener) {
        adapter?.setOnItemClickListener(listener)
    }

    fun addOnItemChildClickListener(listener: OnItemChildClickListener) {
        adapter?.setOnItemChildClickListener(listener)
    }

    /**
     * 页号加一并返回
     */
    fun increasePages(): Int = ++pages

    fun onDataLoadFinish(list: List<T>?, status: Int) {
        // Example: after a refresh, pages is 1 and increasePages returns 2. If that load fails,
        // pages drops back to 1, and the next increasePages asks for page 2 again. Status 0 with a
        // null list also takes this rollback path.
        if (currentStatus == 2) {
            if (status == 0 && list != null) {
                adapter?.addData(list)
                refreshRecycleView.finishLoadMore()
            } else {
                // The page brought nothing, so the next load-more asks for it again.
                pages--
                if (status == 2) refreshRecycleView.finishLoadMoreWithNoMoreData() else refreshRecycleView.finishLoadMore()
            }
        } else {
            // Status 2 counts as a result here too, so an empty refresh replaces the old rows;
            // only status 1 keeps both the rows and the page count.
            if (status != 1) {
                pages = 1
                adapter?.setList(list)
                refreshRecycleView.resetNoMoreData()
            }
            refreshRecycleView.finishRefresh()
        }
    }

    interface IAdapterCreate<T, VH : BaseViewHolder, A : BaseQuickAdapter<T, VH>> {
        fun create(data: MutableList<T>): A
    }
}
