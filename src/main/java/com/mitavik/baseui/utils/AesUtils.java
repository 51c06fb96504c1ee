/*
 * Encrypts a string with AES in ECB mode using the static key and returns single-line Base64, or
 * an empty string when no key is set, content is null or encryption throws.
 */
package com.mitavik.baseui.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    /** 与服务端约定的 16 字节密钥；未设置时无法加密，返回空串。 */
    public static String key;

    /**
     * AES/ECB/PKCS5Padding 加密，结果为不换行的 Base64；失败返回空串。
     */
    public static String encrypt(String content) {
        if (TextUtils.isEmpty(key) || content == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The UTF-8 bytes of key are used directly as the AES key, so they must be 16, 24 or
            // 32 bytes long; otherwise init throws and the method returns "".
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
