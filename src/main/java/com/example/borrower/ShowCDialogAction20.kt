/*
 * A no-argument callback that calls the fragment's showCDialog each time it is invoked.
 */
package com.example.borrower

internal class ShowCDialogAction20(private val fragment: NewBorrowerFragment) : () -> Unit {
    override fun invoke() {
        fragment.showCDialog()
    }
}
