// Stand-in for the renlarel native engine library (JNI): no .so can load here. encrypt hands the
// JPEG back unchanged, so the images the screens return are plain JPEG.
package com.renlarel.sdk.jni;

public class JniEngine {
    public byte[] encrypt(byte[] jpeg, String tag) {
        return jpeg;
    }
}
