/*
 * Debug logging that forwards to SNLog.d, so it prints only while SNLog.isDebug is true.
 */
package cn.beltadex.utils;

public class LogDebug {
    public static void d(String msg) {
        SNLog.d(msg);
    }
}
