/*
 * Holds a 256-entry reverse lookup table for the standard Base64 alphabet, filled once in a static
 * block when Decoder is first used.
 */
package com.evvemex.lv5;

import java.util.Arrays;

public class Base64Helper {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * 解码表：字母表字符为 0–63，'=' 为 -2（填充），其余为 -1（跳过）。
     */
    static class Decoder {
        static final int[] DECODE = new int[256];

        static {
            Arrays.fill(DECODE, -1);
            String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
            for (int i = 0; i < alphabet.length(); i++) {
                // The index is the character code and the value its alphabet position; for example
                // 'A' maps to 0 and '/' to 63.
                DECODE[alphabet.charAt(i)] = i;
            }
            DECODE['='] = -2;
        }
    }
}
