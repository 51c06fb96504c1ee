/*
 * Computes message digests of strings or files with java.security.MessageDigest and returns them
 * as lowercase hexadecimal text. The DIGEST_ALGORITHM annotation limits callers to the five
 * standard algorithm names at compile time. Both digest methods print any failure and return null,
 * and both pass the final hash bytes to bytesToHex.
 */
package com.xc.base.utils;

import androidx.annotation.StringDef;

import java.io.File;
import java.io.FileInputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.security.MessageDigest;

/**
 * Digest = 摘要
 */
@SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
public class DigestUtil {
    // Looked up with a 4-bit value from 0 to 15 to get that value's hex digit.
    private static final char[] HEX_ARRAY = "0123456789abcdef".toCharArray();

    public static final String MD5 = "MD5";
    public static final String SHA1 = "SHA-1";
    public static final String SHA256 = "SHA-256";
    public static final String SHA384 = "SHA-384";
    public static final String SHA512 = "SHA-512";

    /**
     * 摘要类型
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({MD5, SHA1, SHA256, SHA384, SHA512})
    public @interface DIGEST_ALGORITHM {
    }

    /**
     * 获取字符串摘要
     *
     * @param value 字符串
     * @return 摘要
     */
    public static String getDigest(String value, @DIGEST_ALGORITHM String algorithm) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance(algorithm);
            // Encodes with the platform default charset, so the same text can give different
            // digests on systems whose default charsets differ.
            messageDigest.update(value.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return bytesToHex(messageDigest.digest());
    }

    /**
     * 获取文件摘要
     *
     * @param file 文件
     * @return 摘要
     */
    @SuppressWarnings("boxing")
    public static String getFileDigest(File file, @DIGEST_ALGORITHM String algorithm) {
        // Directories and paths that do not exist return null before any stream is opened.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance(algorithm);
            in = new FileInputStream(file);
            // Reads in 1024-byte chunks and hashes only the len bytes that were actually read, so
            // a short last chunk does not add old bytes left in the buffer.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // closeSilent is called whether reading succeeded or threw.
            Utility.closeSilent(in);
        }
        return bytesToHex(digest.digest());
    }

    /**
     * 将字节数组转换为字符串
     *
     * @param bytes byte[]
     * @return String
     */
    public static String bytesToHex(byte[] bytes) {
        // Writes two characters per byte. Masking with 0xFF turns the signed byte into 0..255, the
        // high nibble picks the first digit and the low nibble picks the second, so byte -1
        // becomes 255 and then ff.
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        return new String(hexChars);
    }
}
