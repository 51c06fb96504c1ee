/*
 * A stateless singleton click listener: each tap on the LinearLayout posts a new
 * ManStoreClickEvent(1) to the default EventBus.
 */
package com.example.borrower

import android.widget.LinearLayout

import com.xc.base.event.ManStoreClickEvent

import org.greenrobot.eventbus.EventBus

/**
 * 点击时通过 EventBus 发送 ManStoreClickEvent
 */
internal object ManStoreClickHandler : Function1<LinearLayout, Unit> {
    override fun invoke(it: LinearLayout) {
        EventBus.getDefault().post(ManStoreClickEvent(1))
    }
}
