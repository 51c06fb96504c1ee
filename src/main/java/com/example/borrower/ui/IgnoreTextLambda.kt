/*
 * String handler that throws away its argument; a shared no-op singleton.
 */
package com.example.borrower.ui

internal object IgnoreTextLambda : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
