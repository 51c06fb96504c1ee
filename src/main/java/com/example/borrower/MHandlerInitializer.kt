/*
 * Creates a new Handler bound to the main looper each time it is invoked.
 */
package com.example.borrower

import android.os.Handler
import android.os.Looper

object MHandlerInitializer:() -> Handler{
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
