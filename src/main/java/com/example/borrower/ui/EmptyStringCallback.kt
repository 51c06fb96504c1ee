/*
 * Shared no-op string callback for when the result needs no handling.
 */
package com.example.borrower.ui

internal object EmptyStringCallback : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
