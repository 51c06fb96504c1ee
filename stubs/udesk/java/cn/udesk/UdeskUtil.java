/*
 * Stand-in for Udesk's UdeskUtil (cn.udesk, not served): formetFileSize writes a byte count in the
 * largest fitting unit, e.g. 1536 -> "1.50KB", 4096000000 -> "3.81GB".
 */
package cn.udesk;

import java.util.Locale;

public final class UdeskUtil {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private UdeskUtil() {
    }

    public static String formetFileSize(long size) {
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? size + UNITS[0] : String.format(Locale.US, "%.2f%s", value, UNITS[unit]);
    }
}
