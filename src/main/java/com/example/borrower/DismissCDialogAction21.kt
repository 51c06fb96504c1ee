/*
 * This callback holds the fragment and calls its dismissCDialog when invoked.
 */
package com.example.borrower

internal class DismissCDialogAction21(private val fragment: NewBorrowerFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissCDialog()
    }
}
