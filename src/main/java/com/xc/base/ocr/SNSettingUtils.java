/*
 * Scan orientation codes: 0 is portrait, 1 is landscape left, and 2 is landscape right.
 */
package com.xc.base.ocr;

/**
 *   设置数据util
 *
 */

public class SNSettingUtils {

    public static final int SN_SCAN_ORIENTATION_PORTRAIT = 0;
    public static final int SN_SCAN_ORIENTATION_LANDSCAPE_LEFT = 1;
    public static final int SN_SCAN_ORIENTATION_LANDSCAPE_RIGHT = 2;
}
