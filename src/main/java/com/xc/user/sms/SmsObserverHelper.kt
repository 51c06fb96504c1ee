/*
 * Keeps at most one SmsObserver alive, because each registration first unregisters and drops the
 * current one. The permission variant asks for RECEIVE_SMS and READ_SMS through RxPermissions and
 * registers only when all are granted. On denial nothing is registered and the callback is never
 * called.
 */
package com.xc.user.sms

import android.Manifest.permission.READ_SMS
import android.Manifest.permission.RECEIVE_SMS
import android.app.Activity
import com.tbruyelle.rxpermissions2.RxPermissions

object SmsObserverHelper {
    private var smsObserver : SmsObserver ?= null
    fun registerSMSObserver(context: Activity, callback: SmsResponseCallback){
        unregisterSMSObserver()
        smsObserver = SmsObserver(context, callback,"示例商城")
        smsObserver!!.registerSMSObserver()
    }

    fun registerSMSObserverPermissions(context: Activity, callback: SmsResponseCallback){
        RxPermissions(context)
            .request(RECEIVE_SMS, READ_SMS)
            .subscribe {
                if (it) {
                    unregisterSMSObserver()
                    smsObserver = SmsObserver(context, callback,"示例商城")
                    smsObserver!!.registerSMSObserver()
                }
            }
    }

    fun unregisterSMSObserver(){
        smsObserver?.unregisterSMSObserver()
        smsObserver = null
    }
}
