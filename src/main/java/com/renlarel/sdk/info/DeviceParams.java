/*
 * Collects one request's parameters into a map: device brand, model and OS, fixed SDK labels, host
 * app package and version name, the shared biz token and a device id.
 */
package com.renlarel.sdk.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class DeviceParams {

    private Context context;

    public DeviceParams(Context context) {
        this.context = context;
    }

    /**
     * "zid" is a fresh UUID on every call, while biz_token stays the same until reset, so two
     * calls share biz_token but differ in zid. log_id and purity_version are Integers, while the
     * other values are Strings.
     */
    public final Map buildParams() {
        Map localHashMap = new HashMap();
        localHashMap.put("zid", UUID.randomUUID().toString());
        localHashMap.put("user_brand", Build.BRAND);
        localHashMap.put("user_model", Build.MODEL);
        localHashMap.put("user_os", "Android_"+ Build.VERSION.RELEASE);
        localHashMap.put("sdk_version", "OCRCardQuality 5.4.6A");
        localHashMap.put("sdk_name", "OCRCardQuality 5.4.6A");
        localHashMap.put("sdk_type", "OCRCardQuality 5.4.6A");
        localHashMap.put("log_id", 1);
        localHashMap.put("sdk_language", "ch");
        localHashMap.put("platform", "renlarel");
        localHashMap.put("host_app", getHostPackageName());
        localHashMap.put("host_app_version", getHostVersionName());
        localHashMap.put("biz_token", BizToken.getBizToken());
        localHashMap.put("purity_version", 0);
        localHashMap.put("did_v2", DeviceIdStore.getDeviceId(this.context));
        return localHashMap;
    }
    /**
     * Looks up the context's own package through PackageManager and returns "" when
     * NameNotFoundException is thrown.
     */
    private String getHostPackageName() {
        try {
            String packageName = this.context.getPackageName();
            PackageInfo info = this.context.getPackageManager().getPackageInfo(packageName, 0);
            return info.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Uses the same package lookup as getHostPackageName, but returns the versionName, or "" when
     * the package is not found.
     */
    private String getHostVersionName() {
        try {
            String packageName = this.context.getPackageName();
            PackageInfo info = this.context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
