/*
 * A callback that does nothing, passed to RouterManager by QueryPopupRoute1.
 */
package com.example.borrower.control

object QueryPopupRouteNoop2 : () -> Unit {
    override fun invoke() {
    }
}
