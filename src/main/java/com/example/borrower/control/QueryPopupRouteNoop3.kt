/*
 * A callback that does nothing, passed to RouterManager by QueryPopupRoute2.
 */
package com.example.borrower.control

object QueryPopupRouteNoop3 : () -> Unit {
    override fun invoke() {
    }
}
