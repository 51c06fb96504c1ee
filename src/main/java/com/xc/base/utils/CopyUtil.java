/*
 * Static copy entry point that forwards text to the inherited copyText.
 */
package com.xc.base.utils;

public class CopyUtil extends CopyUtils {
    public static void copy(String text) {
        copyText(text);
    }
}
