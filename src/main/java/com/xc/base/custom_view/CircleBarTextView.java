/*
 * A text view that can paint a gradient-filled disc behind its text, with a gradient ring around
 * it. The constructor reads colors, ring stroke width and the ring-to-disc gap from the
 * CircleTextView attributes. Each draw works out both radii from the current width. The two linear
 * gradient shaders are built on the first draw and reused after that. The text is painted last,
 * over the shapes.
 */
package com.xc.base.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.xc.base.R;

public class CircleBarTextView extends AppCompatTextView {
    private LinearGradient linearGradientRing, linearGradientBg;

    /**
     * 画笔
     */
    private Paint mPaintRing, mPaintBg;
    /**
     * 圆环的半径
     */
    private float mRadiusRing;
    /**
     * 背景的半径
     */
    private float mRadiusBg;
    /**
     * 圆环的宽度
     */
    private float mRingStrokeWidth;
    /**
     * 圆环和背景的距离
     */
    private float mPaddingRing2Bg;
    /**
     * 渐变圆环的颜色集合
     */
    private int[] ringColors;
    /**
     * 渐变圆的颜色集合
     */
    private int[] bgColors;
    /**
     * 是否画圆环
     */
    private boolean mIsRingShow;
    /**
     * 是否画背景
     */
    private boolean mIsBgShow;

    public CircleBarTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ts = context.obtainStyledAttributes(attrs, R.styleable.CircleTextView);
        int ringColor1 = ts.getColor(R.styleable.CircleTextView_ringColor1, Color.RED);
        // Each second color falls back to the first, so a single given color gives a flat fill.
        int ringColor2 = ts.getColor(R.styleable.CircleTextView_ringColor2, ringColor1);
        ringColors = new int[]{ringColor1, ringColor2};
        int bgColor1 = ts.getColor(R.styleable.CircleTextView_bgColor1, Color.RED);
        int bgColor2 = ts.getColor(R.styleable.CircleTextView_bgColor2, bgColor1);
        bgColors = new int[]{bgColor1, bgColor2};
        mPaddingRing2Bg = ts.getDimension(R.styleable.CircleTextView_paddingRing2Bg, 0);
        mRingStrokeWidth = ts.getDimension(R.styleable.CircleTextView_ringStrokeWidth, 0);
        ts.recycle();

        // 初始化背景画笔
        mPaintBg = new Paint();
        mPaintBg.setColor(bgColor1);
        mPaintBg.setStyle(Paint.Style.FILL);
        mPaintBg.setAntiAlias(true);

        // 初始化圆环画笔
        mPaintRing = new Paint();
        mPaintRing.setColor(ringColor1);
        mPaintRing.setStyle(Paint.Style.STROKE);
        mPaintRing.setStrokeWidth(mRingStrokeWidth);
        mPaintRing.setAntiAlias(true);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both center coordinates come from the width, so the circles sit at the view's center
        // when width equals height.
        float cX = getWidth() / 2;
        float cY = getWidth() / 2;

        // The stroke is centered on the path, so half of it is taken off: width 200 and stroke 10
        // give radius 95, which puts the ring's outer edge at 100.
        mRadiusRing = getWidth() / 2 - mRingStrokeWidth / 2;// 圆环半径
        // Continuing that example with a gap of 4, the disc radius is 95 - 4 - 5 = 86, which
        // leaves 4 pixels between the disc and the ring's inner edge at 90.
        mRadiusBg = mRadiusRing - mPaddingRing2Bg - mRingStrokeWidth / 2;// 背景半径

        // 圆环渐变
        if (linearGradientRing == null) {
            // The gradient axis joins the lower-left and upper-right points at 45 degrees on the
            // outer circle, with (radius, radius) taken as the center: radius 100 runs from (29.3,
            // 170.7) to (170.7, 29.3).
            double radius = mRadiusRing + mRingStrokeWidth / 2;
            float leftPointX = (float) (radius - radius / Math.sqrt(2));
            float leftPointY = (float) (radius + radius / Math.sqrt(2));
            float rightPointX = (float) (radius + radius / Math.sqrt(2));
            float rightPointY = (float) (radius - radius / Math.sqrt(2));
            linearGradientRing = new LinearGradient(
                    leftPointX,
                    leftPointY,
                    rightPointX,
                    rightPointY,
                    ringColors,
                    null,
                    Shader.TileMode.CLAMP);
            mPaintRing.setShader(linearGradientRing);
        }

        // 背景渐变
        if (linearGradientBg == null) {
            float tempRadius = mRadiusRing + mRingStrokeWidth / (float) 2;
            // Horizontal gradient along the center line; with outer radius 100, stroke 10, gap 4
            // and disc radius 86 it runs from x = 86 to x = 186 and clamps outside that span.
            linearGradientBg = new LinearGradient(
                    tempRadius - mRingStrokeWidth - mPaddingRing2Bg,
                    tempRadius,
                    tempRadius + mRadiusBg,
                    tempRadius,
                    bgColors,
                    null,
                    Shader.TileMode.CLAMP);
            mPaintBg.setShader(linearGradientBg);
        }

        // Both flags start false, so nothing is painted behind the text until a setter turns it
        // on; the disc is drawn before the ring so the ring lies on top.
        if (mIsBgShow)
            canvas.drawCircle(cX, cY, mRadiusBg, mPaintBg);

        if (mIsRingShow)
            canvas.drawCircle(cX, cY, mRadiusRing, mPaintRing);

        super.onDraw(canvas);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 设置是否显示内圆
     */
    public void setBgShow(boolean bgShow) {
        mIsBgShow = bgShow;
        // postInvalidate lets this be called from a thread other than the UI thread.
        postInvalidate();// 刷新
    }

    /**
     * 设置是否显示外环
     */
    public void setRingShow(boolean ringShow) {
        mIsRingShow = ringShow;
        postInvalidate();// 刷新
    }
}
