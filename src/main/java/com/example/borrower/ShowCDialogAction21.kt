/*
 * This callback holds the fragment and calls its showCDialog when invoked.
 */
package com.example.borrower

internal class ShowCDialogAction21(private val fragment: NewBorrowerFragment) : () -> Unit {
    override fun invoke() {
        fragment.showCDialog()
    }
}
