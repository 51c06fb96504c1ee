/*
 * Suspends the calling coroutine for 1000 ms without blocking its thread.
 */
package com.example.borrower.ui

import kotlinx.coroutines.delay

internal suspend fun countdownDelay() {
    delay(1000)
}
