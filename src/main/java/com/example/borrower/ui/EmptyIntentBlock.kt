/*
 * A shared callback that accepts an Intent and does nothing with it.
 */
package com.example.borrower.ui

import android.content.Intent

internal object EmptyIntentBlock : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {}
}
