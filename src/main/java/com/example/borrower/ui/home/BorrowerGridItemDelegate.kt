/*
 * Binds a "GRID_LIST" config row of a multi-type list as a titled two-column grid and routes a
 * tapped cell to its page. convert stores the row's binding, activity and data in fields, then
 * sets the grid up once per view and refills it. Those fields hold whichever row was bound last,
 * so the other methods work on that row.
 */
package com.example.borrower.ui.home

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.example.borrower.R
import com.example.borrower.adapter.BorrowerGrid2Adapter
import com.example.borrower.databinding.BFragmentBorrowerGridBinding
import com.xc.base.adapter.decoration.CMMGridItemDecoration
import com.xc.base.adapter.recyclerview.base.ItemViewDelegate
import com.xc.base.adapter.recyclerview.base.ViewHolder
import com.xc.base.entity.BorrowerConfigsDataEntity
import com.xc.base.entity.BorrowerConfigsEntity
import com.xc.base.entity.GroupAdDataEntity
import com.xc.base.manager.RouterManager
import com.xc.base.ui.BaseActivity

/**
 * Des: 借款组件的部分宫格组件
 */
class BorrowerGridItemDelegate : ItemViewDelegate<BorrowerConfigsEntity> {

    private lateinit var vb: BFragmentBorrowerGridBinding
    private var group: GroupAdDataEntity? = null
    private var baseActivity: BaseActivity? = null

    /**
     * 宫格布局 适配器, one per row: the adapter of the row being bound, or a new one for a new row
     */
    private val mAdapter: BorrowerGrid2Adapter
        get() = vb.recycler.adapter as? BorrowerGrid2Adapter ?: BorrowerGrid2Adapter()

    override fun getItemViewLayoutId(): Int {
        return R.layout.b_fragment_borrower_grid
    }

    override fun convert(holder: ViewHolder, data: BorrowerConfigsEntity, position: Int) {
        // The cast throws if the row's context is not a BaseActivity.
        baseActivity = (holder.itemView.context as BaseActivity)
        // The non-null assertion throws if bind returns null for this view.
        vb = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)!! as BFragmentBorrowerGridBinding
        borrowerConfigsEntity = data

        initViewEvent()
    }

    override fun isForViewType(item: BorrowerConfigsEntity, position: Int): Boolean {
        return item.componentType == "GRID_LIST"
    }

    private var borrowerConfigsEntity: BorrowerConfigsEntity? = null

    private fun onRefresh() {
        vb.tvTitle.setText(borrowerConfigsEntity?.title)
        mAdapter.setNewInstance(borrowerConfigsEntity?.data?.toMutableList())
    }

    private fun initRecycler() {
        // A recycled view keeps its grid, so each rebind skips setup here instead of adding
        // another decoration and listener.
        if (vb.recycler.adapter != null) {
            return
        }

        val decoration = CMMGridItemDecoration.Builder(baseActivity)
                .setHorizontalSpan(R.dimen.dp_8)
                .setVerticalSpan(R.dimen.dp_5)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false).build()
        vb.recycler.layoutManager = GridLayoutManager(baseActivity, 2)
        vb.recycler.addItemDecoration(decoration)
        vb.recycler.adapter = mAdapter

        // position indexes the items of the row that was tapped.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as? BorrowerConfigsDataEntity)?.also {
                RouterManager.getInstance().goPageOrH5Router(baseActivity, it, {}, {})
            }
        }
    }

    fun initViewEvent() {
        initRecycler()
        if (borrowerConfigsEntity != null) {
            onRefresh()
        }
    }

    fun setBorrowerData(data: BorrowerConfigsEntity) {
        borrowerConfigsEntity = data
        // Refreshes only for a "GRID_LIST" entity with at least one item, and needs vb from an
        // earlier convert.
        if (!isBorrowerData()) {
            onRefresh()
        }
    }

    private fun isBorrowerData(): Boolean {
        if (borrowerConfigsEntity?.componentType.equals("GRID_LIST")) {
            if (borrowerConfigsEntity?.data != null) {
                if ((borrowerConfigsEntity?.data?.size ?: 0) > 0) {
                    return false
                }
            }
        }
        return true
    }
}
