/*
 * A TextureView for the camera preview that is resized to a width and height computed elsewhere.
 */
package com.lantafen.renlarel.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.ViewGroup;

/**
 * 相机预览，大小随预览区域调整。
 */
public class FinAuthcardTexture extends TextureView {

    public FinAuthcardTexture(Context context) {
        super(context);
    }

    public FinAuthcardTexture(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refreshView(int width, int height) {
        // getLayoutParams is null until the view has layout params, so call this after the view is
        // in a layout.
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.width = width;
        lp.height = height;
        setLayoutParams(lp);
    }
}
