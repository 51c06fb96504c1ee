/*
 * Single instance holding USB connection state plus the receiver, thread and handler used to watch
 * it; UsbStartTask and UsbStopTask change these fields directly.
 */
package com.evvemex.lv5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * USB 连接状态，由 UsbStartTask / UsbStopTask 在监控线程上开始、结束监听。
 */
public class UsbMonitor {
    /**
     * Broadcast action for USB state; its "connected" boolean extra drives usbConnected.
     */
    static final String ACTION_USB_STATE = "android.hardware.usb.action.USB_STATE";
    private static UsbMonitor instance;

    final Context context;
    BroadcastReceiver receiver;
    public boolean monitoring;
    public volatile boolean usbConnected;
    public HandlerThread monitorThread;
    public Handler monitorHandler;

    private UsbMonitor(Context context) {
        this.context = context;
    }

    public static synchronized UsbMonitor getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, which outlives whichever Activity asks first.
            instance = new UsbMonitor(context.getApplicationContext());
        }
        return instance;
    }
}
