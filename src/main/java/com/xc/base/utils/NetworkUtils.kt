/*
 * Network helpers: a connectivity check and a lookup of the device's local IPv4 address across its
 * network interfaces.
 */
package com.xc.base.utils

import android.content.Context
import android.net.ConnectivityManager
import java.net.Inet4Address
import java.net.NetworkInterface

object NetworkUtils {

    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // False when the service is missing, no network is active or the active one is not
        // connected.
        return cm?.activeNetworkInfo?.isConnected == true
    }

    /**
     * 本机 IPv4 地址，取不到时为空串
     */
    fun getIpAddressLogo(context: Context): String {
        try {
            // Returns the first non-loopback IPv4 address in interface enumeration order, so when
            // several networks are up, whichever is listed first wins. Failures are logged and
            // give "".
            for (nif in NetworkInterface.getNetworkInterfaces()) {
                for (address in nif.inetAddresses) {
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        return address.hostAddress ?: ""
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.error("NetworkUtils", e.toString())
        }
        return ""
    }
}
