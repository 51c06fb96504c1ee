/*
 * Calls showDialog on the fragment's activity, and skips the call when baseActivity is null.
 */
package com.xc.xcstore

internal class MineTowFragmentOnRefreshLoanStatusShowDialog(
    private val fragment: MineTowFragment
) : () -> Unit {
    override fun invoke() {

        fragment.baseActivity?.showDialog()
    }
}
