/*
 * A no-argument callback whose only work is calling the fragment's dismissCDialog.
 */
package com.example.borrower

internal class DismissCDialogAction22(private val fragment: NewBorrowerFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissCDialog()
    }
}
