/*
 * Shared no-op for callers that require an Intent configurator but set nothing.
 */
package com.example.borrower.ui

import android.content.Intent

internal object EmptyIntentConfigurator : (Intent) -> Unit {
    override fun invoke(p1: Intent) = Unit
}
