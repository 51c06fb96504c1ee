/*
 * Symmetric AES helpers using the fixed KEY in ECB mode with PKCS5 padding. aesEncrypt turns UTF-8
 * text into Base64 ciphertext, and aesDecrypt reverses exactly that sequence. Each call builds its
 * own Cipher, so calls share no cipher state.
 */
package com.xc.base.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求体 AES 加解密（AES/ECB/PKCS5Padding，Base64）；密钥与服务端约定
 */
public class AesUtils {
    private static final String KEY = "0000000000000000";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String aesEncrypt(String content) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        // Base64.DEFAULT wraps output at 76 characters and ends it with a newline, so callers that
        // compare or embed the string must allow for line breaks.
        return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
    }

    public static String aesDecrypt(String content) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        // Malformed Base64, the wrong key or broken padding reaches the caller as an exception,
        // not as an empty result.
        return new String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
