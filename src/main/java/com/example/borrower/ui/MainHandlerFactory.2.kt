package com.example.borrower.ui

import android.os.Handler
import android.os.Looper

internal object MainHandlerFactory : () -> Handler {
    /**
     * Bound to the main looper, so posted work can touch views.
     */
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
