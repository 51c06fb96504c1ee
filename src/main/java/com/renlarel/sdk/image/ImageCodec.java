/*
 * Turns a raw pixel buffer (NV21, packed RGB, BGR or RGBA) or a Bitmap into a JPEG of a
 * sub-rectangle and passes those JPEG bytes to the native engine's encrypt call, tagged with a
 * per-install identifier. The identifier is read from a file in the app's private files directory;
 * when it is missing or empty, a random UUID is generated and written back so later calls reuse
 * it. The pixel converters pack each source pixel into one ARGB int and build an ARGB_8888 Bitmap.
 * The region methods clamp the caller's Rect in place, crop, and hand off to encodeBitmap, while
 * the NV21 path compresses directly through YuvImage and then goes through encryptJpeg.
 */
package com.renlarel.sdk.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.text.TextUtils;

import com.renlarel.sdk.jni.JniEngine;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * <p>
 *     Description:  数据处理类
 */
public final class ImageCodec {

    //将rgb格式的数据转为bitmap
    private static Bitmap rgbToBitmap(int srcW, int srcH, byte[] src) {
        // The source must hold at least 3*srcW*srcH bytes because j advances three per pixel; a
        // 2x2 image reads 12 bytes.
        int size = srcW * srcH;
        int[] dst = new int[size];

        for (int i = 0, j = 0; i < size; i++) {
            // The & 0xFF maps signed bytes to 0..255; without it byte 0x80 becomes -128 and its
            // sign bits would overwrite the other channels when ORed.
            int r = src[j++] & 0xFF;
            int g = src[j++] & 0xFF;
            int b = src[j++] & 0xFF;

            int pixel = 0;
            // Alpha is forced opaque, so r=0x12, g=0x34, b=0x56 packs to 0xFF123456.
            pixel |= (0xff << 24) // A
                    | (r << 16) // R
                    | (g << 8) // G
                    | b;// B
            dst[i] = pixel;
        }

        return Bitmap.createBitmap(dst, srcW, srcH, Bitmap.Config.ARGB_8888);
    }

    /**
     * Returns "" when context is null, the directory is absent or reading fails, and callers treat
     * "" as "no id yet".
     */
    private static String readDeviceId(Context context) {
        String deviceId = "";

        if (context == null) {
            return deviceId;
        }

        // The id lives in file "iiid" inside the ".mg" directory under the app files dir, and
        // writeDeviceId uses the same path, so the two must change together.
        final File dir = new File(context.getFilesDir(), ".mg");
        if(!dir.exists()) {
            return deviceId;
        }

        BufferedInputStream bis = null;
        try{
            bis = new BufferedInputStream(new FileInputStream(dir + File.separator + "iiid"));
            final byte bytesData[] = new byte[bis.available()];
            bis.read(bytesData);
            // Decoded with the platform default charset, the same one writeDeviceId encodes with.
            deviceId = new String(bytesData);
        }catch (Exception e) {
            e.printStackTrace();
        }finally {
            if(bis != null){
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return deviceId;
    }

    /**
     * Creates the directory when needed and returns silently if mkdirs fails. Write errors are
     * only printed, so after a failed write the next read returns "" and a new UUID is generated.
     */
    private static void writeDeviceId(Context context, String deviceId) {

        if (context == null) {
            return;
        }

        final File dir = new File(context.getFilesDir(), ".mg");
        // 如果文件夹不存在
        if (!dir.exists()) {
            // 创建文件夹
            if (!dir.mkdirs()) {
                return;
            }
        }

        BufferedOutputStream bufferedOutputStream = null;
        try {
            // FileOutputStream without append replaces any earlier id in the file.
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(dir + File.separator + "iiid"));
            bufferedOutputStream.write(deviceId.getBytes());
        }catch (Exception e) {
            e.printStackTrace();
        }finally {
            if(bufferedOutputStream != null){
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The fixed prefix joined with the id forms the second argument to the engine's encrypt call.
     */
    private static String buildTag(String deviceId) {
        return "ocrcard 510 "+deviceId;
    }

    /**
     * Callers pass ByteArrayOutputStream, whose close has no effect, so its buffer stays readable
     * afterwards.
     */
    private static void closeQuietly(OutputStream outputStream) {
        try {
            outputStream.close();
        } catch (IOException ignored) {}
    }

    /**
     * A null source returns null without touching the id file. Otherwise the id is ensured
     * (created and persisted if needed) before encrypt runs.
     */
    private static byte[] encryptJpeg(Context context, JniEngine jniEngine, byte[] source) {
        if (source == null) {
            return null;
        }
        String deviceId = readDeviceId(context);
        if(TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            writeDeviceId(context, deviceId);
        }

        return jniEngine.encrypt(source, buildTag(deviceId));
    }

    /**
     * The data is read as NV21 with the given width and height. The rect is clamped in place, so
     * the caller sees the change: (-5,10,700,500) on a 640x480 frame becomes (0,10,640,480). JPEG
     * quality is fixed at 100.
     */
    public static byte[] encodeYuvRegion(Context context, JniEngine jniEngine, byte[] data, int width, int height, Rect rect, int qulith) {

        YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);

        rect.left = Math.max(0, rect.left);
        rect.top = Math.max(0, rect.top);
        rect.right = Math.min(rect.right, width);
        rect.bottom = Math.min(rect.bottom, height);

        ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
        image.compressToJpeg(rect, 100, baos2);

        closeQuietly(baos2);

        // toByteArray after closeQuietly still works because closing a ByteArrayOutputStream does
        // not discard its contents.
        byte[] buffer = baos2.toByteArray();

        return encryptJpeg(context, jniEngine, buffer);
    }

    /**
     * Needs 4*srcW*srcH bytes in R,G,B,A order; alpha comes from the source instead of being
     * forced opaque.
     */
    private static Bitmap rgbaToBitmap(int srcW, int srcH, byte[] src) {

        int size = srcW * srcH;
        int[] dst = new int[size];

        for (int i = 0, d = 0; i < size; i++) {
            int r = src[d++] & 0xFF;
            int g = src[d++] & 0xFF;
            int b = src[d++] & 0xFF;
            int a = src[d++] & 0xFF;
            int pixel = 0;
            pixel |= (a << 24) // A
                    | (r << 16) // R
                    | (g << 8) // G
                    | b; // B
            dst[i] = pixel;
        }

        Bitmap bitmap = Bitmap.createBitmap(srcW, srcH, Bitmap.Config.ARGB_8888);
        // The stride equals srcW because the rows in dst are packed with no padding.
        bitmap.setPixels(dst, 0, srcW, 0, 0, srcW, srcH);
        return bitmap;
    }

    /**
     * Converts the whole buffer first, then crops. After clamping, w and h must be positive, or
     * Bitmap.createBitmap throws IllegalArgumentException.
     */
    public static byte[] encodeRgbaRegion(Context context, JniEngine jniEngine, byte[] rgbBuffer, int width, int height, Rect rect) {

        Bitmap bitmap = rgbaToBitmap(width, height, rgbBuffer);

        rect.left = Math.max(0, rect.left);
        rect.top = Math.max(0, rect.top);
        rect.right = Math.min(rect.right, width);
        rect.bottom = Math.min(rect.bottom, height);

        // Example: rect (-10,-10,110,60) on a 100x50 buffer clamps to (0,0,100,50), giving w=100
        // and h=50.
        int w = rect.right - rect.left;
        int h = rect.bottom - rect.top;

        bitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top, w, h);

        return encodeBitmap(context, jniEngine, bitmap);
    }

    /**
     * Each pixel is three bytes in B,G,R order, the reverse of rgbToBitmap, and alpha is always
     * opaque.
     */
    private static Bitmap bgrToBitmap(int srcW, int srcH, byte[] src) {

        int size = srcW * srcH;
        int[] dst = new int[size];

        for (int i = 0, d = 0; i < size; i++) {
            int b = src[d++] & 0xFF;
            int g = src[d++] & 0xFF;
            int r = src[d++] & 0xFF;
            int a = 0xff;
            int pixel = 0;
            pixel |= (a << 24) // A
                    | (r << 16) // R
                    | (g << 8) // G
                    | b; // B
            dst[i] = pixel;
        }

        Bitmap bitmap = Bitmap.createBitmap(srcW, srcH, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(dst, 0, srcW, 0, 0, srcW, srcH);
        return bitmap;
    }

    /**
     * Same clamp, crop and encode path as encodeRgbaRegion, but the buffer is read as 3-byte BGR
     * pixels.
     */
    public static byte[] encodeBgrRegion(Context context, JniEngine jniEngine, byte[] rgbBuffer, int width, int height, Rect rect) {

        Bitmap bitmap = bgrToBitmap(width, height, rgbBuffer);

        rect.left = Math.max(0, rect.left);
        rect.top = Math.max(0, rect.top);
        rect.right = Math.min(rect.right, width);
        rect.bottom = Math.min(rect.bottom, height);

        int w = rect.right - rect.left;
        int h = rect.bottom - rect.top;

        bitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top, w, h);

        return encodeBitmap(context, jniEngine, bitmap);
    }

    /**
     * Same clamp, crop and encode path, with the buffer read as 3-byte RGB pixels.
     */
    public static byte[] encodeRgbRegion(Context context, JniEngine jniEngine, byte[] rgbBuffer, int width, int height, Rect rect) {

        Bitmap bitmap = rgbToBitmap(width, height, rgbBuffer);

        rect.left = Math.max(0, rect.left);
        rect.top = Math.max(0, rect.top);
        rect.right = Math.min(rect.right, width);
        rect.bottom = Math.min(rect.bottom, height);

        int w = rect.right - rect.left;
        int h = rect.bottom - rect.top;

        bitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top, w, h);

        return encodeBitmap(context, jniEngine, bitmap);
    }

    /**
     * A null bitmap returns null. Otherwise it compresses to JPEG at quality 100 and repeats
     * encryptJpeg's id lookup before encrypting.
     */
    public static byte[] encodeBitmap(Context context, JniEngine jniEngine, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos2);

        String deviceId = readDeviceId(context);
        if(TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            writeDeviceId(context, deviceId);
        }

        return jniEngine.encrypt(baos2.toByteArray(), buildTag(deviceId));
    }

    /**
     * The bitmap must be non-null because its size is read for clamping before any check. The rect
     * is modified in place.
     */
    public static byte[] encodeBitmapRegion(Context context, JniEngine jniEngine, Bitmap bitmap, Rect rect) {

        rect.left = Math.max(0, rect.left);
        rect.top = Math.max(0, rect.top);
        rect.right = Math.min(rect.right, bitmap.getWidth());
        rect.bottom = Math.min(rect.bottom, bitmap.getHeight());

        int w = rect.right - rect.left;
        int h = rect.bottom - rect.top;

        bitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top, w, h);

        return encodeBitmap(context, jniEngine, bitmap);
    }
}
