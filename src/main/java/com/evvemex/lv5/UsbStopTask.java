/*
 * Undoes UsbStartTask under the monitor's lock: unregisters the receiver, lets the thread finish
 * pending messages and quit, and clears both references.
 */
package com.evvemex.lv5;

/**
 * 注销 USB 状态广播并结束监控线程。
 */
public class UsbStopTask implements Runnable {
    private final UsbMonitor monitor;

    public UsbStopTask(UsbMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        synchronized (monitor) {
            if (monitor.receiver != null) {
                monitor.context.unregisterReceiver(monitor.receiver);
                // Nulling stops a second run from unregistering again, which would throw.
                monitor.receiver = null;
            }
            if (monitor.monitorThread != null) {
                monitor.monitorThread.quitSafely();
            }
            monitor.monitorThread = null;
            monitor.monitorHandler = null;
        }
    }
}
