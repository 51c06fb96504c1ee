/*
 * Binds the GOOD_LIST component of the borrower home list as a two-column grid of goods. convert
 * captures the activity and binding, stores the entity and calls initViewEvent, which sets up the
 * RecyclerView once and then hands the goods list to the adapter. Tapping a goods cell copies its
 * routing fields into a BaseConfigsEntity, routes through RouterManager and logs a click event.
 * The adapter is created lazily and kept for the delegate's lifetime, so every row this delegate
 * binds shares it.
 */
package com.example.borrower.ui.home

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.example.borrower.R
import com.example.borrower.adapter.BorrowerGoodAdapter
import com.example.borrower.databinding.BFragmentBorrowerGoodsBinding
import com.xc.base.adapter.decoration.CMMGridItemDecoration
import com.xc.base.adapter.recyclerview.base.ItemViewDelegate
import com.xc.base.adapter.recyclerview.base.ViewHolder
import com.xc.base.entity.BaseConfigsEntity
import com.xc.base.entity.BorrowerConfigsEntity
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.RouterManager
import com.xc.base.ui.BaseActivity

class BorrowerGoodsItemDelegate: ItemViewDelegate<BorrowerConfigsEntity>{

    private lateinit var vb: BFragmentBorrowerGoodsBinding
    private lateinit var baseActivity: BaseActivity
    private val mAdapter: BorrowerGoodAdapter by lazy { BorrowerGoodAdapter() }
    //显示首页资源位数据
    private var borrowerConfigsEntity: BorrowerConfigsEntity? = null

    override fun getItemViewLayoutId(): Int {
        return R.layout.b_fragment_borrower_goods
    }

    override fun convert(holder: ViewHolder, data: BorrowerConfigsEntity, position: Int) {
        baseActivity = holder.itemView.context as BaseActivity
        vb = DataBindingUtil.bind<BFragmentBorrowerGoodsBinding>(holder.itemView)!!
        borrowerConfigsEntity = data
        initViewEvent()
    }

    override fun isForViewType(item: BorrowerConfigsEntity, position: Int): Boolean {
        return item.componentType.equals("GOOD_LIST")
    }

    /**
     * 展示首页数据
     */
    private fun onRefresh() {
       //设置商品列表数据
       mAdapter.setNewInstance(borrowerConfigsEntity?.goodListEntity?.toMutableList())
    }

    private fun initRecycler() {
        // An attached adapter means setup has already run; running it again would stack another
        // item decoration and register the click listener again.
        if (vb.recycler.adapter == null) { //处理适配器重复添加item Decoration问题
            val decoration = CMMGridItemDecoration
                .Builder(baseActivity)
                .setHorizontalSpan(R.dimen.dp_15)
                .setVerticalSpan(R.dimen.dp_15)
                .setColorResource(R.color.transparent)
                .setShowLastLine (true)
                .build()
            // Two columns, with 15dp horizontal and vertical spacing supplied by the decoration
            // above.
            vb.recycler.layoutManager = GridLayoutManager(baseActivity, 2)
            vb.recycler.addItemDecoration(decoration)
            vb.recycler.adapter = mAdapter
            //添加点击事件

            mAdapter.setOnItemClickListener { adapter, view, position ->//商品列表
                borrowerConfigsEntity?.goodListEntity?.get(position)?.let {
                    // The listener reads borrowerConfigsEntity at tap time, so it uses the latest
                    // list, and the tapped position indexes straight into it.
                    val goodsConfig = BaseConfigsEntity()
                    goodsConfig.route = it.router
                    goodsConfig.routeType = it.routerType
                    goodsConfig.modelType = it.modelType
                    goodsConfig.id = it.goodsId
                    RouterManager.getInstance().goPageOrH5Router(baseActivity, goodsConfig,{}, {})
                    GrowingTrackCustomManager.getInstance().setGoodsAreaClickCustom(it.goodsId, it.goodsType, it.goodsSellAmount, it.goodsPackageName, it.rightsSupplier)
                }
            }
        }
    }

    /**
     * 初始化界面事件
     */
    fun initViewEvent() {
        initRecycler()
        borrowerConfigsEntity?.let {
            onRefresh()
        }
    }

    fun setBorrowerData(data: BorrowerConfigsEntity){
        borrowerConfigsEntity = data
        if (isBorrowerData()){
            onRefresh()
        }
    }

    /**
     * 初始数据为空
     */
    private fun isBorrowerData(): Boolean {
        // True when the entity is missing, is not GOOD_LIST, or holds a null or empty goods list;
        // setBorrowerData refreshes only when this returns true.
        return (borrowerConfigsEntity?.componentType.equals("GOOD_LIST") && borrowerConfigsEntity?.goodListEntity != null
                && (borrowerConfigsEntity?.goodListEntity?.size ?: 0) > 0).not()
    }
}
