/*
 * A no-argument callback that wraps the fragment and calls dismissCDialog when invoked.
 */
package com.example.borrower

internal class DismissCDialogAction6(private val fragment: NewBorrowerFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissCDialog()
    }
}
