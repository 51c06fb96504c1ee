/*
 * Stand-in for sdk.device.info.core.DeviceInfoHelper (no public artifact): the wlan0 MAC address
 * from NetworkInterface ("" when the system hides it), and the exception the app throws when a
 * reflective device lookup fails.
 */
package sdk.device.info.core;

import java.net.NetworkInterface;
import java.util.Locale;

public final class DeviceInfoHelper {

    private DeviceInfoHelper() {
    }

    public static String getMacAddress() {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                sb.append(String.format(Locale.US, "%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static class ReflectionException extends Exception {
        public ReflectionException(String message) {
            super(message);
        }
    }
}
