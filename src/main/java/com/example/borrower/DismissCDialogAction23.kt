/*
 * A stored callback that delegates each invocation to the fragment's dismissCDialog.
 */
package com.example.borrower

internal class DismissCDialogAction23(private val fragment: NewBorrowerFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissCDialog()
    }
}
