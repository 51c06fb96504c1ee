/*
 * A no-argument callback that wraps the fragment and calls showCDialog when invoked.
 */
package com.example.borrower

internal class ShowCDialogAction6(private val fragment: NewBorrowerFragment) : () -> Unit {
    override fun invoke() {
        fragment.showCDialog()
    }
}
