/*
 * Defines a private Intent callback whose body ignores its argument.
 */
package com.example.borrower.ui

import android.content.Intent

private val confirmStartIntentBlock: (Intent) -> Unit = {
}
