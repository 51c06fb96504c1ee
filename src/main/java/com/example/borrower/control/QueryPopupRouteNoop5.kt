/*
 * A callback that does nothing, passed to RouterManager by QueryPopupRoute3.
 */
package com.example.borrower.control

object QueryPopupRouteNoop5 : () -> Unit {
    override fun invoke() {
    }
}
