/*
 * Singleton callback taking an Intent; invoke ignores the intent and runs nothing.
 */
package com.example.borrower.control

import android.content.Intent

object StartActivityAction : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
    }

}
