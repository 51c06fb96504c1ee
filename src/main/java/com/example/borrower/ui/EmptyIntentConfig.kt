/*
 * Intent configurer that does nothing, so the given Intent is left as it was.
 */
package com.example.borrower.ui

import android.content.Intent

object EmptyIntentConfig : Function1<Intent, Unit> {
    override fun invoke(startActivity: Intent) {

    }

}
