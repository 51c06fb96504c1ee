/*
 * Shows one borrower config as a titled two-column grid in a fragment and opens the routed page
 * for a tapped cell. The entity arrives through the constructor or setBorrowerData and sits in one
 * nullable field read by onRefresh, the click listener and the check. onInit must assign the
 * binding before initViewEvent or a refresh uses it.
 */
package com.example.borrower.ui.home

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.example.borrower.R
import com.example.borrower.adapter.BorrowerGrid2Adapter
import com.example.borrower.databinding.BFragmentBorrowerGridBinding
import com.xc.base.adapter.decoration.CMMGridItemDecoration
import com.xc.base.entity.BorrowerConfigsEntity
import com.xc.base.manager.RouterManager
import com.xc.base.ui.BaseFragment

@Deprecated("请使用 BorrowerGridItemDelegate，废弃，破碎化写法 留着备用")
class BorrowerGridFragment(data: BorrowerConfigsEntity) : BaseFragment() {


    private lateinit var vb: BFragmentBorrowerGridBinding
    private val mAdapter: BorrowerGrid2Adapter by lazy { BorrowerGrid2Adapter() }

    /**
     * Replaced by setBorrowerData and read again on each tap, so clicks follow the latest data.
     */
    private var borrowerConfigsEntity: BorrowerConfigsEntity? = data

    private fun onRefresh() {
        vb.tvTitle.setText(borrowerConfigsEntity?.title)
        // The adapter gets its own copy rather than the entity's list.
        mAdapter.setNewInstance(borrowerConfigsEntity?.data?.toMutableList())
    }

    private fun initRecycler() {
        val decoration = CMMGridItemDecoration.Builder(context)
                .setHorizontalSpan(R.dimen.dp_8)
                .setVerticalSpan(R.dimen.dp_5)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false).build()
        vb.recycler.layoutManager = GridLayoutManager(context, 2)
        vb.recycler.addItemDecoration(decoration)
        vb.recycler.adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, position ->
            borrowerConfigsEntity?.data?.get(position)?.also {
                RouterManager.getInstance().goPageOrH5Router(context, it, {}, {})
            }
        }
    }

    override fun initViewEvent() {
        initRecycler()
        if (borrowerConfigsEntity != null) {
            onRefresh()
        }
    }

    fun setBorrowerData(data: BorrowerConfigsEntity) {
        borrowerConfigsEntity = data
        // For example, type "GRID_LIST" with three items refreshes, while an empty list or another
        // type only stores the data.
        if (!isBorrowerData()) {
            onRefresh()
        }
    }

    private fun isBorrowerData(): Boolean {
        // equals on a nullable String gives false when the entity or its type is null, so that
        // case returns true.
        if (borrowerConfigsEntity?.componentType.equals("GRID_LIST")) {
            if (borrowerConfigsEntity?.data != null) {
                if ((borrowerConfigsEntity?.data?.size ?: 0) > 0) {
                    return false
                }
            }
        }
        return true
    }

    override fun lazyInitData() {

    }

    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as BFragmentBorrowerGridBinding
    }

    override fun getLayoutId(): Int {
        return R.layout.b_fragment_borrower_grid
    }

    override fun onUserDataBind(): Boolean {
        return true
    }
}
