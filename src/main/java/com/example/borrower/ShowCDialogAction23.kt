/*
 * A stored callback that delegates each invocation to the fragment's showCDialog.
 */
package com.example.borrower

internal class ShowCDialogAction23(private val fragment: NewBorrowerFragment) : () -> Unit {
    override fun invoke() {
        fragment.showCDialog()
    }
}
