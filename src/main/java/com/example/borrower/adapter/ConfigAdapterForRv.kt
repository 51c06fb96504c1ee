/*
 * Builds the list adapter for borrower config entries by registering ten item delegates with the
 * base multi-type adapter. The base adapter then renders each BorrowerConfigsEntity with whichever
 * delegate it selects for that entry. The adapter keeps the caller's list as its data, and no
 * rendering logic lives here.
 */
package com.example.borrower.adapter

import android.content.Context
import com.example.borrower.ui.home.BorrowerBannerAdItemDelegate
import com.example.borrower.ui.home.BorrowerBannerItemDelegate
import com.example.borrower.ui.home.BorrowerFooterItemDelegate
import com.example.borrower.ui.home.BorrowerGoodsItemDelegate
import com.example.borrower.ui.home.BorrowerGridItemDelegate
import com.example.borrower.ui.home.BorrowerGroupItemDelegate
import com.example.borrower.ui.home.BorrowerGroupVirtualItemDelegate
import com.example.borrower.ui.home.BorrowerHorizontalItemDelegate
import com.example.borrower.ui.home.BorrowerImageItemDelegate
import com.example.borrower.ui.home.BorrowerLoanCoreItemDelegate
import com.xc.base.adapter.recyclerview.MultiItemTypeAdapter
import com.xc.base.entity.BorrowerConfigsEntity

class ConfigAdapterForRv(context: Context, datas: MutableList<BorrowerConfigsEntity>) :
    MultiItemTypeAdapter<BorrowerConfigsEntity>(context, datas) {
    /**
     * Delegates are registered once at construction, in this order, before any binding happens.
     * Supporting a new config row type means adding its delegate here.
     */
    init {
        addItemViewDelegate(BorrowerLoanCoreItemDelegate())
        addItemViewDelegate(BorrowerBannerItemDelegate())
        addItemViewDelegate(BorrowerGroupItemDelegate())
        addItemViewDelegate(BorrowerGroupVirtualItemDelegate())
        addItemViewDelegate(BorrowerHorizontalItemDelegate())
        addItemViewDelegate(BorrowerBannerAdItemDelegate())
        addItemViewDelegate(BorrowerGridItemDelegate())
        addItemViewDelegate(BorrowerImageItemDelegate())
        addItemViewDelegate(BorrowerGoodsItemDelegate())
        addItemViewDelegate(BorrowerFooterItemDelegate())
    }
}
