/*
 * Holds a single Bitmap, set in the constructor and read through getBmp, with no setter.
 */
package com.beltadex.event;

import android.graphics.Bitmap;

/**
 * 将新的帧图片放入到Bean中
 */
public class NewFrameBmp {
    public NewFrameBmp(Bitmap bmp) {
        this.bmp = bmp;
    }

    private Bitmap bmp;

    public Bitmap getBmp() {
        return bmp;
    }
}
