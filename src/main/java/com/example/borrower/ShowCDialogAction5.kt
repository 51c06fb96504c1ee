/*
 * This callback forwards every invocation to the fragment's showCDialog, with no arguments.
 */
package com.example.borrower

internal class ShowCDialogAction5(private val fragment: NewBorrowerFragment) : () -> Unit {
    override fun invoke() {
        fragment.showCDialog()
    }
}
