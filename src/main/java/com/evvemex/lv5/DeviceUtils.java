/*
 * Device helpers: a private preferences file that holds a device id and SDK settings, checks on
 * the active network's type, and lookup of the wlan0 hardware address. Reads from preferences fall
 * back to empty text, 0 or false when a key was never written.
 */
package com.evvemex.lv5;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceUtils {
    private static final String NAME = "evvemex_lv5";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getDeviceId(Context context) {
        return prefs(context).getString("device_id", "");
    }

    public static void saveDeviceId(Context context, String deviceId) {
        // apply() writes to disk in the background but updates memory at once, so a getDeviceId
        // call right after already sees the new id.
        prefs(context).edit().putString("device_id", deviceId).apply();
    }

    private static boolean isConnected(Context context, int type) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Only the active network counts, so while Wi-Fi is active isMobileConnected returns false
        // even if mobile data is also up.
        return info != null && info.isConnected() && info.getType() == type;
    }

    public static boolean isWifiConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isMobileConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_MOBILE);
    }

    /**
     * Builds a new SdkSettings on every call; changing the returned object writes nothing back to
     * preferences.
     */
    public static SdkSettings getSdkSettings(Context context) {
        SharedPreferences sp = prefs(context);
        SdkSettings settings = new SdkSettings();
        settings.serverType = sp.getInt("server_type", 0);
        settings.extendedMode = sp.getBoolean("extended_mode", false);
        settings.appId = sp.getString("app_id", "");
        return settings;
    }

    /**
     * wlan0 的硬件地址；取不到时为系统返回的固定值 02:00:00:00:00:00。
     */
    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                // Interfaces other than wlan0, and any with no hardware address, are skipped; the
                // first match wins.
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || mac == null) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two uppercase hex digits and a colon; %X prints a negative
                    // byte as its unsigned value, so -1 gives FF.
                    sb.append(String.format("%02X:", b));
                }
                // Drops the trailing colon, so six bytes give 17 characters; an empty address
                // would throw here and end in the fallback below.
                return sb.substring(0, sb.length() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }
}
