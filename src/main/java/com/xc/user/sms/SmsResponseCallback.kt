/*
 * Receives the digit code that SmsObserver extracts, on the main thread.
 */
package com.xc.user.sms

interface SmsResponseCallback {
    fun onCallbackSmsContent(code: String)
}
