/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns the 32-byte digest as 64 lowercase hex
 * characters.
 */
package cn.beltadex.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Sha256 {

    /**
     * 小写十六进制的 SHA-256；失败返回空串。
     */
    public static String getSHA256(String str) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // Masking turns the signed byte into 0 to 255 before formatting, so byte -1 prints
                // as "ff" and byte 10 as "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
