/*
 * TextView clipped to a rounded rectangle whose four corner radii are set separately with
 * setCorner. draw clips the canvas before the normal drawing, so the background, text and
 * drawables are all cut at the corners.
 */
package com.xc.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可分别设置四个圆角的TextView（背景与内容都按圆角裁剪）
 */
public class RoundCornerTextView extends AppCompatTextView {
    /**
     * Radius pairs (x, y) clockwise from top-left, in the order addRoundRect expects; all zero
     * until setCorner, which gives square corners.
     */
    private final float[] mRadii = new float[8];
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RoundCornerTextView(Context context) {
        this(context, null);
    }

    public RoundCornerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 左上、右上、右下、左下的圆角半径(px)
     */
    public void setCorner(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        mRadii[0] = mRadii[1] = leftTop;
        mRadii[2] = mRadii[3] = rightTop;
        mRadii[4] = mRadii[5] = rightBottom;
        mRadii[6] = mRadii[7] = leftBottom;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
        // save and restore limit the clip to this draw call, so it does not affect anything drawn
        // after the view.
        canvas.save();
        canvas.clipPath(mPath);
        super.draw(canvas);
        canvas.restore();
    }
}
