/*
 * Intent handler that ignores its intent and does nothing.
 */
package com.example.borrower.ui

import android.content.Intent

internal object BindConfirmStartActivityLambda : (Intent) -> Unit {
    override fun invoke(p1: Intent) = Unit
}
