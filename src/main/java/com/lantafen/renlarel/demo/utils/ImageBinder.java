/*
 * Carries image bytes inside a Binder; getImage returns the same array that was passed in.
 */
package com.lantafen.renlarel.demo.utils;

import android.os.Binder;

/**
 * 通过 Bundle 在同一进程内传递图片字节。
 */
public class ImageBinder extends Binder {
    private final byte[] image;

    public ImageBinder(byte[] image) {
        this.image = image;
    }

    public byte[] getImage() {
        return image;
    }
}
