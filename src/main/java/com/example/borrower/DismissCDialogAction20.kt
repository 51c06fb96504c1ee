/*
 * A no-argument callback that calls the fragment's dismissCDialog each time it is invoked.
 */
package com.example.borrower

internal class DismissCDialogAction20(private val fragment: NewBorrowerFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissCDialog()
    }
}
