/*
 * Bitmap helpers used before recognition or upload: cropping a fixed margin, scaling, converting
 * to one gray byte per pixel, and encoding as JPEG.
 */
package cn.beltadex.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

public class SNBitmapUtils {

    /**
     * 四周各裁掉 margin 像素；图片太小时原样返回。
     */
    public static Bitmap cropBitmap(Bitmap bitmap, int margin) {
        // Example: a 100x60 bitmap with margin 10 gives an 80x40 crop starting at (10,10). With
        // margin 30 the height becomes 0 and the original bitmap is returned.
        int w = bitmap.getWidth() - 2 * margin;
        int h = bitmap.getHeight() - 2 * margin;
        if (w <= 0 || h <= 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, margin, margin, w, h);
    }

    /**
     * 灰度数据，每像素一个字节，按行排列。
     */
    public static byte[] getByteArrayByBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] gray = new byte[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // The gray value is a weighted sum with weights 299, 587 and 114 per thousand. White
            // gives 255*1000/1000 = 255, which as a signed Java byte reads as -1, so readers must
            // mask with 0xff.
            gray[i] = (byte) ((Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000);
        }
        return gray;
    }

    public static Bitmap getResizedBitmap(Bitmap bitmap, int width, int height) {
        // Passing true enables bilinear filtering, so down-scaling smooths rather than drops
        // pixels.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * 上传用的 JPEG 数据。
     */
    public static byte[] getBytesByBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 90 of 100. The output size depends on image content, not only on dimensions.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
