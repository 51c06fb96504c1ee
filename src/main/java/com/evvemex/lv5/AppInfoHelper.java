/*
 * Packs the host app's package name, version name and version code into one JSON string by asking
 * the package manager about the app's own package.
 */
package com.evvemex.lv5;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.json.JSONObject;

public class AppInfoHelper {

    /**
     * 宿主应用的包名、版本名与版本号（JSON）；查询失败返回空串。
     */
    public static String getAppInfo(Context context) {
        try {
            // Flags 0 requests only basic package info; any lookup or JSON error is caught.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new JSONObject()
                    .put("package_name", info.packageName)
                    .put("version_name", info.versionName)
                    .put("version_code", info.versionCode)
                    .toString();
        } catch (Exception e) {
            return "";
        }
    }
}
