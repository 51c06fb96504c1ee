/*
 * Gives a per-install device id: a random UUID created on first use and kept through
 * PreferenceUtil under did_v2.
 */
package com.renlarel.sdk.info;

import android.content.Context;
import android.text.TextUtils;

import com.renlarel.sdk.image.PreferenceUtil;

import java.util.UUID;

public final class DeviceIdStore {
    private static final String KEY_DEVICE_ID = "did_v2";

    /**
     * 首次调用生成随机 id 并保存，之后一直返回同一个值。
     */
    public static synchronized String getDeviceId(Context context) {
        String deviceId = (String) PreferenceUtil.get(context, KEY_DEVICE_ID, "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            PreferenceUtil.put(context, KEY_DEVICE_ID, deviceId);
        }
        return deviceId;
    }
}
