/*
 * Watches the SMS provider, and on each change passes a 4- to 6-digit code from the newest inbox
 * message to the callback, but only when that message contains sign.
 */
package com.xc.user.sms

import android.Manifest.permission.READ_SMS
import android.app.Activity
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat

/**
 * 监听短信收件箱：新短信带有签名sign时，取出其中的验证码回调（主线程）
 */
class SmsObserver(
    private val activity: Activity,
    private val callback: SmsResponseCallback,
    private val sign: String
) : ContentObserver(Handler(Looper.getMainLooper())) {

    fun registerSMSObserver() {
        // 没有读短信权限时不能监听短信库
        if (ContextCompat.checkSelfPermission(activity, READ_SMS) != PackageManager.PERMISSION_GRANTED) return
        activity.contentResolver.registerContentObserver(Uri.parse("content://sms/"), true, this)
    }

    fun unregisterSMSObserver() {
        activity.contentResolver.unregisterContentObserver(this)
    }

    override fun onChange(selfChange: Boolean) {
        // Sorting by date desc makes the first row the newest message; a null cursor or an empty
        // inbox ends here without a callback.
        val body = activity.contentResolver.query(
            Uri.parse("content://sms/inbox"), arrayOf("body"), null, null, "date desc"
        )?.use { if (it.moveToFirst()) it.getString(0) else null } ?: return
        if (!body.contains(sign)) return
        // Only the first match is used: in "code 123456, ref 7890" the result is 123456.
        Regex("\\d{4,6}").find(body)?.let { callback.onCallbackSmsContent(it.value) }
    }
}
