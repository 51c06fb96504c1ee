/*
 * Stand-in for sdk.device.info.core.DeviceIdUtils (no public artifact): device ids from Android's
 * own APIs. Apps cannot read the IMEI since Android 10 and these calls take no Context, so getImei
 * answers "" and generateId derives a stable id from the Build fields.
 */
package sdk.device.info.core;

import android.os.Build;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class DeviceIdUtils {

    private DeviceIdUtils() {
    }

    /** "a,b" when both are present, else whichever is, else "". */
    public static String joinIds(String first, String second) {
        if (TextUtils.isEmpty(first)) {
            return TextUtils.isEmpty(second) ? "" : second;
        }
        return TextUtils.isEmpty(second) ? first : first + "," + second;
    }

    public static String getImei(int slot) {
        return "";
    }

    public static String generateId() {
        String build = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER
                + Build.MODEL + Build.PRODUCT + Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(build.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
