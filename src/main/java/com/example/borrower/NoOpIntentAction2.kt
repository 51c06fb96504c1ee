/*
 * An Intent callback that adds nothing and leaves the intent unchanged.
 */
package com.example.borrower

import android.content.Intent

object NoOpIntentAction2:(Intent) -> Unit {
    override fun invoke(intent: Intent) {
    }
}
