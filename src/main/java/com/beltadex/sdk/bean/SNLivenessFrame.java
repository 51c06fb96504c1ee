/*
 * Holds one liveness frame as JPEG bytes encoded at quality 100 when it is built.
 */
package com.beltadex.sdk.bean;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

/**
 * 活体检测的一帧，以 JPEG 字节保存以便序列化。
 */
public class SNLivenessFrame implements Serializable {
    private static final long serialVersionUID = 1L;
    private final byte[] jpeg;

    public SNLivenessFrame(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        jpeg = out.toByteArray();
    }

    public Bitmap getBitmap() {
        // Each call decodes a new Bitmap from the stored bytes.
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }
}
