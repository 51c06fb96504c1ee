/*
 * One mutable static flag, false by default, that any code can read or change.
 */
package com.evvemex.lv5;

public class SdkConstants {
    /** 私有化部署模式 */
    public static boolean privateMode = false;
}
