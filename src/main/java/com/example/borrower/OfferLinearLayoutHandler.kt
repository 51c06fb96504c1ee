/*
 * A singleton Function1 used where an OfferLinearLayout callback is required; invoking it changes
 * nothing.
 */
package com.example.borrower

import com.xc.base.tool.drawable.widget.OfferLinearLayout

/**
 * 空的点击回调
 */
internal object OfferLinearLayoutHandler : Function1<OfferLinearLayout, Unit> {
    override fun invoke(it: OfferLinearLayout) {
    }
}
