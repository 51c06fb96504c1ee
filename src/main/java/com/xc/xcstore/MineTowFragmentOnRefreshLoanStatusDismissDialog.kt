/*
 * Calls dismissDialog on the fragment's activity, and skips the call when baseActivity is null.
 */
package com.xc.xcstore

internal class MineTowFragmentOnRefreshLoanStatusDismissDialog(
    private val fragment: MineTowFragment
) : () -> Unit {
    override fun invoke() {

        fragment.baseActivity?.dismissDialog()
    }
}
