/*
 * Stand-in for Android_CN_OAID's DeviceID (com.github.gzuliyujiang.oaid, not served). No vendor
 * OAID provider is reachable here, so getOAID always reports onOAIDGetError, on the main thread.
 */
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DeviceID {

    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        new Handler(Looper.getMainLooper()).post(() ->
                getter.onOAIDGetError(new UnsupportedOperationException("OAID not supported on this device")));
    }
}
