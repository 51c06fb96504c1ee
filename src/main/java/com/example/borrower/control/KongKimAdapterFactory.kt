/*
 * Each invocation of this singleton builds a fresh BorrowerKongKimAdapter instance.
 */
package com.example.borrower.control

import com.example.borrower.adapter.BorrowerKongKimAdapter

object KongKimAdapterFactory : () -> BorrowerKongKimAdapter {

    override fun invoke(): BorrowerKongKimAdapter = BorrowerKongKimAdapter()

}
