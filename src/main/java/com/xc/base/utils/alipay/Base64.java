/*
 * Decodes Base64 text to bytes with the platform's android.util.Base64 decoder and DEFAULT flags.
 */
package com.xc.base.utils.alipay;

/**
 * Base64 解码
 */
public final class Base64 {
    public static byte[] decode(String str) {
        return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
    }
}
