/*
 * Rounds each of a bitmap's four corners with its own radius as a Glide transformation, and keeps
 * one shared instance whose radii are all zero.
 */
package com.xc.base.imgload;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundRadiusTransform extends BitmapTransformation {

    private static final String ID = "com.xxx.xxx.xxxx.xxx.RoundRadiusTransform";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private int leftTop;
    private int rightTop;
    private int leftBottom;
    private int rightBottom;

    public RoundRadiusTransform(int leftTop, int rightTop, int leftBottom, int rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Glide takes the radii clockwise from the top left, so the bottom pair is passed as
        // right, then left; outWidth and outHeight are not used.
        return TransformationUtils.roundedCorners(pool, toTransform, this.leftTop, this.rightTop, this.rightBottom, this.leftBottom);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    private static RoundRadiusTransform mInstance = null;

    /**
     * Creates the zero-radius instance on the first call. The second null check inside the lock
     * stops two threads that both passed the first check from each making one.
     */
    public static RoundRadiusTransform getDefault() {
        if (mInstance == null) {
            synchronized (RoundRadiusTransform.class) {
                if (mInstance == null) {
                    mInstance = new RoundRadiusTransform(0,0,0,0);
                }
            }
        }
        return mInstance;
    }
}
