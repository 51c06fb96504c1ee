/*
 * Static lookups of the install channel, app label, device id and system User-Agent. Lookups that
 * can fail return an empty string instead of throwing, and isChannelVOrXOrO builds on
 * getChannelName.
 */
package com.xc.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class DeviceIdUtil {

    /**
     * 安装渠道（清单 meta-data UMENG_CHANNEL）
     */
    public static String getChannelName(Context context) {
        try {
            // GET_META_DATA is required; without it metaData is not filled in.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                // String.valueOf also handles meta-data parsed as a number rather than text,
                // turning an integer channel into its digits.
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static String getAppName(Context context) {
        // Returns the manifest label, resolved for the current locale.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing telephony service or a null id gives "", and the catch turns a thrown
            // permission error into "" as well.
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 系统 User-Agent
     */
    public static String getUaLogo(Context context) {
        String ua = System.getProperty("http.agent");
        return TextUtils.isEmpty(ua) ? "" : ua;
    }

    /**
     * vivo、小米、oppo 应用商店渠道
     */
    public static boolean isChannelVOrXOrO(Context context) {
        String channel = getChannelName(context);
        // Exact, case-sensitive match, so an empty channel or one that differs only in letter case
        // gives false.
        return "vivo".equals(channel) || "xiaomi".equals(channel) || "oppo".equals(channel);
    }
}
