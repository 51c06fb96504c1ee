/*
 * Creates and registers a receiver for the USB state action, with callbacks delivered on the
 * monitor's handler, then seeds usbConnected from the sticky intent that registration returns.
 */
package com.evvemex.lv5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 注册 USB 状态广播；粘性广播给出当前状态。
 */
public class UsbStartTask implements Runnable {
    private final UsbMonitor monitor;

    public UsbStartTask(UsbMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        monitor.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra reads as not connected.
                monitor.usbConnected = intent.getBooleanExtra("connected", false);
            }
        };
        // If monitorHandler is null, callbacks run on the main thread instead.
        Intent sticky = monitor.context.registerReceiver(monitor.receiver,
                new IntentFilter(UsbMonitor.ACTION_USB_STATE), null, monitor.monitorHandler);
        if (sticky != null) {
            monitor.usbConnected = sticky.getBooleanExtra("connected", false);
        }
    }
}
