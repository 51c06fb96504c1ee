/*
 * A stored no-argument callback that forwards to the fragment's dismissCDialog.
 */
package com.example.borrower

internal class DismissCDialogAction(private val fragment: NewBorrowerFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissCDialog()
    }
}
