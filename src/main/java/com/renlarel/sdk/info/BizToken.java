/*
 * Lazily creates one process-wide token of epoch seconds, a comma and a UUID, and returns it until
 * resetBizToken clears it.
 */
package com.renlarel.sdk.info;

import java.util.UUID;

public final class BizToken {
    private static String token = null;

    public static String getBizToken() {
        if(token == null) {
            token = System.currentTimeMillis() / 1000L + "," + UUID.randomUUID().toString();
        }
        return token;
    }

    public static void resetBizToken() {
        token = null;
    }
}
