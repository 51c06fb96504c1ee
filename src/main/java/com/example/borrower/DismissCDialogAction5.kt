/*
 * This callback forwards every invocation to the fragment's dismissCDialog, with no arguments.
 */
package com.example.borrower

internal class DismissCDialogAction5(private val fragment: NewBorrowerFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissCDialog()
    }
}
