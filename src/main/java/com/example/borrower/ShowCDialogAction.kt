/*
 * A stored no-argument callback that forwards to the fragment's showCDialog.
 */
package com.example.borrower

internal class ShowCDialogAction(private val fragment: NewBorrowerFragment) : () -> Unit {
    override fun invoke() {
        fragment.showCDialog()
    }
}
