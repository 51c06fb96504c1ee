/*
 * Starts and stops USB plug monitoring on the UsbMonitor singleton. Starting, under the monitor's
 * lock, resets usbConnected to false, creates a new HandlerThread and Handler, and posts a
 * UsbStartTask. Stopping clears the flag and posts a UsbStopTask to that same handler.
 */
package com.mitefen.safex;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.evvemex.lv5.UsbMonitor;
import com.evvemex.lv5.UsbStartTask;
import com.evvemex.lv5.UsbStopTask;

/**
 * USB设备监控工具类，提供启动/停止USB插拔监控功能
 * 使用示例：
 * UsbMonitorCtrl.startMonitoring(context);
 * UsbMonitorCtrl.stopMonitoring(context);
 */
public class UsbMonitorCtrl {
    // 开始监控
    public static void startMonitoring(Context context) {
        UsbMonitor um = UsbMonitor.getInstance(context);
        synchronized (um) {
            // The monitoring flag makes a repeated start a no-op, so only one monitor thread is
            // created per start/stop cycle.
            if (!um.monitoring) {
                um.monitoring = true;
                um.usbConnected = false;
                um.monitorThread = new HandlerThread("USBMonitorThread");
                um.monitorThread.start();
                um.monitorHandler = new Handler(um.monitorThread.getLooper());
                um.monitorHandler.post(new UsbStartTask(um));
            }
        }
    }
    // 停止监控
    public static void stopMonitoring(Context context) {
        UsbMonitor um = UsbMonitor.getInstance(context);
        synchronized (um) {
            if (um.monitoring) {
                um.monitoring = false;
                // The stop task is queued behind any earlier work on the monitor thread. This
                // method does not quit that thread.
                um.monitorHandler.post(new UsbStopTask(um));
            }
        }
    }

    // 返回USB设备的插拔状态
    // 返回 true - 连接, false - 不连接
    public static boolean isUsbConnected(Context context) {
        // Read without taking the monitor's lock.
        return UsbMonitor.getInstance(context).usbConnected;
    }
}
