// Stand-in for the renlarel native licence functions (JNI): no .so can load here. It builds the
// auth context as plain JSON, accepts no licence and so reports no expiry time (0: expired).
package com.renlarel.sdk.jni;

import org.json.JSONObject;

public class RenlaRelCardDetect {

    public static String nativeGetContext(String authMsg, String version, String licensePath) {
        try {
            return new JSONObject().put("auth_msg", authMsg).put("version", version).toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean nativeSetLicence(String license) {
        return false;
    }

    public static long nativeGetExpireTime(String version) {
        return 0L;
    }
}
