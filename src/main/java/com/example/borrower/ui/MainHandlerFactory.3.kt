package com.example.borrower.ui

import android.os.Handler
import android.os.Looper
import kotlin.jvm.functions.Function0

internal object MainHandlerFactory : Function0<Handler> {
    /**
     * Each call creates a new Handler bound to the main looper, so posted work runs on the UI
     * thread.
     */
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
