/*
 * A callback that does nothing, passed to RouterManager by QueryPopupRoute3.
 */
package com.example.borrower.control

object QueryPopupRouteNoop6 : () -> Unit {
    override fun invoke() {
    }
}
