/*
 * Singleton factory; each call constructs a new BorrowerGoodsPointAdapter, never a shared one.
 */
package com.example.borrower.control

import com.example.borrower.adapter.BorrowerGoodsPointAdapter

object GoodsPointAdapterFactory : () -> BorrowerGoodsPointAdapter {

    override fun invoke(): BorrowerGoodsPointAdapter = BorrowerGoodsPointAdapter()

}
