/*
 * A no-argument callback whose only work is calling the fragment's showCDialog.
 */
package com.example.borrower

internal class ShowCDialogAction22(private val fragment: NewBorrowerFragment) : () -> Unit {
    override fun invoke() {
        fragment.showCDialog()
    }
}
