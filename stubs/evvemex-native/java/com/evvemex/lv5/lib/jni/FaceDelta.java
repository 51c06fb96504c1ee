// Stand-in for the evvemex native codec (JNI): no .so can load here. decodeParameter yields no
// embedded configuration (empty), encodeDelta hands the bytes back unencoded.
package com.evvemex.lv5.lib.jni;

public class FaceDelta {

    public static byte[] decodeParameter(boolean privateMode, String key, byte[] data) {
        return new byte[0];
    }

    public static byte[] encodeDelta(boolean privateMode, byte[] data) {
        return data;
    }
}
