/*
 * Builds a new Handler bound to the main looper on every call, so posted work runs on the UI
 * thread.
 */
package com.example.borrower.ui

import android.os.Handler
import android.os.Looper

object MainHandlerFactory : Function0<Handler> {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }

}
