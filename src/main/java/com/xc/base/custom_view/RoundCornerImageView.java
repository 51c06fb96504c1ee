/*
 * Image view that clips what it draws to a rounded rectangle covering the whole view. The radius
 * is read once from attributes at construction, while onDraw rebuilds the clip path from the
 * current size on every draw, so resizing needs no extra handling.
 */
package com.xc.base.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.xc.base.R;

/**
 * 圆角图片，圆角半径由riv_radius设置（默认5dp）
 */
public class RoundCornerImageView extends AppCompatImageView {
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        // The fallback is 5dp converted to pixels: on a screen with density 2.0 that is 5 × 2 =
        // 10px.
        mRadius = ta.getDimension(R.styleable.RoundCornerImageView_riv_radius, 5 * getResources().getDisplayMetrics().density);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Saving and restoring around the clip keeps it limited to the image drawn by
        // super.onDraw.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
