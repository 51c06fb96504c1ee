/*
 * Draws an arc-shaped progress gauge: a track arc cut from a circle so that its chord has the
 * given width and height, a sweep-gradient progress arc over the track, and a dot on a halo at the
 * end of the progress. onMeasure turns circleWidth and circleHeight into the circle radius, start
 * and sweep angles, the arc rect and a horizontal shift, and onDraw relies on all of these.
 * setProgress starts CircleBarAnim, which grows the drawn sweep frame by frame and can push text
 * into an attached TextView. getAngleX and getAngleY give points along the arc.
 */
package com.xc.base.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.huawei.hms.base.ui.LogUtil;
import com.xc.base.R;

public class CircleBarView extends View {
    private static final String TAG = "circle_bar";

    private OnAnimationListener onAnimationListener;
    private int defaultSize;
    /**
     * The first color appears twice so the gradient holds it flat over its lead-in before
     * blending.
     */
    private int[] progressColors;
    private TextView textView;
    private LinearGradient linearGradient;
    /**
     * 画笔宽度
     */
    private float barWidth;

    /**
     * 宽度
     */
    private float circleWidth;
    /**
     * 高度
     */
    private float circleHeight;
    /**
     * 开始绘制角度
     */
    private int startAngle;
    /**
     * 扫过角度
     */
    private float sweepAngle, progressSweepAngle;
    /**
     * 锚点圆（渐变小圆点）半径和背景锚点圆半径
     */
    private float anchorRadius, anchorBgRadius;
    /**
     * 进度条画笔, 背景画笔
     */
    private Paint progressPaint, bgPaint;
    /**
     * 实例化扫描渐变对象
     */
    private SweepGradient sweepGradient;
    /**
     * RectF用于定义的圆弧的形状和大小的界限
     */
    private RectF mRectF;
    /**
     * 进度值
     */
    private float progress;
    /**
     * 最大值
     */
    private float maxProgress;
    /**
     * 特殊背景
     */
    private int bgColor;
    /**
     * anchor 背景颜色
     */
    private int anchorBgColor;
    /**
     * anchor 圆点颜色
     */
    private int anchorColor;
    private Paint rPaint;
    private Paint anchorPaint;
    private CircleBarAnim anim;
    private Paint anchorBgPaint;
    /**
     * Horizontal shift that centers the full circle's 2r-wide box on the circleWidth-wide area; it
     * is set in onMeasure.
     */
    private float xDiff;

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleBarView);
        int progress_color1 = typedArray.getColor(R.styleable.CircleBarView_progress_color1, Color.RED);
        int progress_color2 = typedArray.getColor(R.styleable.CircleBarView_progress_color2, progress_color1);
        int progress_color3 = typedArray.getColor(R.styleable.CircleBarView_progress_color3, progress_color2);
        /**
         * 圆弧的颜色
         */
        progressColors = new int[]{progress_color1, progress_color1, progress_color2, progress_color3};

        /**
         * 背景颜色
         */
        bgColor = typedArray.getColor(R.styleable.CircleBarView_bg_color, Color.GRAY);
        /**
         * 圆弧宽度
         */
        circleWidth = typedArray.getDimension(R.styleable.CircleBarView_circle_width, dip2px(context, 200));
        /**
         *圆弧高度
         */
        circleHeight = typedArray.getDimension(R.styleable.CircleBarView_circle_height, dip2px(context, 80));
        /**
         * 画笔宽度
         */
        barWidth = typedArray.getDimension(R.styleable.CircleBarView_bar_width, dip2px(context, 10));
        /**
         * anchor圆点半径
         */
        anchorRadius = typedArray.getDimension(R.styleable.CircleBarView_anchor_radius, dip2px(context, 5));
        /**
         * anchor背景圆
         */
        anchorBgRadius = typedArray.getDimension(R.styleable.CircleBarView_anchor_bg_radius, dip2px(context, 8.5f));
        /**
         * anchor颜色
         */
        anchorColor = typedArray.getColor(R.styleable.CircleBarView_anchor_color, 0);
        /**
         * anchor背景颜色
         */
        anchorBgColor = typedArray.getColor(R.styleable.CircleBarView_anchor_bg_color, 0);
        /**
         * 最大值
         */
        maxProgress = typedArray.getInt(R.styleable.CircleBarView_progress_max, 100);


        typedArray.recycle();

        rPaint = new Paint();
        rPaint.setStyle(Paint.Style.STROKE);
        rPaint.setColor(Color.RED);// 这里先让圆环颜色为红色
        // 初始化画笔并设置其各种属性
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(barWidth);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);// 把每段圆弧改成圆角的

        anchorPaint = new Paint();
        anchorPaint.setAntiAlias(true);
        anchorPaint.setColor(anchorColor);

        anchorBgPaint = new Paint();
        anchorBgPaint.setAntiAlias(true);
        // The alpha is split off and applied after the RGB, which gives back the same ARGB value;
        // both anchor colors default to 0, which is fully transparent, so the dot and halo show
        // only when set.
        int a = Color.alpha(anchorBgColor);
        int r = Color.red(anchorBgColor);
        int g = Color.green(anchorBgColor);
        int b = Color.blue(anchorBgColor);
        LogUtil.e(TAG, "a=" + a + ",r=" + r + ",g=" + g + ",b=" + b);
        anchorBgPaint.setColor(Color.rgb(r, g, b));
        anchorBgPaint.setAlpha(a);

        anim = new CircleBarAnim();

        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(bgColor);
        bgPaint.setStrokeWidth(barWidth);
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);// 把每段圆弧改成圆角的

        mRectF = new RectF();
        defaultSize = dip2px(context, 200);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制底部外弧
        canvas.drawArc(mRectF, startAngle, sweepAngle, false, bgPaint);

        float radius = mRectF.width() / 2;
        // 绘制渐变
        if (sweepGradient == null) {
            // Built lazily and cleared by setProgress, so the gradient stops follow the latest
            // progress.
            float x = (mRectF.left + mRectF.right) / 2;
            float y = (mRectF.top + mRectF.bottom) / 2;
            // 计算好各个渐变点位置
            float theta = 30;
            int rotate = startAngle - 30;
            // Stop positions are angles divided by 180: color1 holds for 30 degrees, blends to
            // color2 at the progress end and to color3 at 1. Sweep 154 and progress 50 of 100 give
            // p5 = (77 + 30) / 180 ≈ 0.594.
            float p5 = ((sweepAngle * progress / maxProgress * 1.0f + theta) / 180);
            LogUtil.e(TAG, "startAngle=" + startAngle + ",sweepEndPosition=" + p5);
            float[] p = {0, theta * 1.0f / 180, p5, 1};
            sweepGradient = new SweepGradient(x, y, progressColors, p);
            Matrix matrix = new Matrix();
            // Rotates position zero to 30 degrees before startAngle, to match the 30-degree
            // lead-in of the stops.
            matrix.setRotate(rotate, x, y);
            sweepGradient.setLocalMatrix(matrix);
            progressPaint.setShader(sweepGradient);

        }
        // 绘制渐变进度圆弧
        canvas.drawArc(mRectF, startAngle, progressSweepAngle, false, progressPaint);
        // Since cos(a - 180) = -cos a, the dot sits at center + r(cos a, sin a) with a =
        // startAngle + progressSweepAngle, on the arc's middle line. With r 102.5, halo radius 17
        // and xDiff 2.5, zero progress puts it near (17.1, 96.4).
        double angleA = progressSweepAngle + (startAngle - 180);
        double coordinateX = Math.cos(Math.toRadians(angleA));
        double coordinateY = Math.sin(Math.toRadians(angleA));
        float anchorX = (float) (radius - coordinateX * radius + anchorBgRadius);
        float anchorY = (float) (radius - coordinateY * radius + anchorBgRadius);
        // 绘制小圆点背景
        canvas.drawCircle(anchorX - xDiff, anchorY, anchorBgRadius, anchorBgPaint);
        // 绘制圆点
        canvas.drawCircle(anchorX - xDiff, anchorY, anchorRadius, anchorPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 求弧度
        float h = (circleWidth * circleWidth - 4 * circleHeight * circleHeight) / (8 * circleHeight);
        float r = h + circleHeight;
        // Half-angle truncated to whole degrees: asin(100 / 102.5) ≈ 77.3 becomes 77, so
        // startAngle is 193 and sweepAngle is 154, symmetric about the top at 270 degrees.
        int angle = (int) Math.toDegrees(Math.asin(circleWidth / 2 / r));
        this.startAngle = 90 - angle + 180;
        this.sweepAngle = angle * 2;

        double y = Math.sqrt(Math.pow((anchorBgRadius + r), 2) - Math.pow(h, 2));
        float endX = anchorBgRadius + circleWidth / 2;
        float endY = anchorBgRadius + circleHeight;
        // The chord gets one halo radius of room on each side, above and below: a halo radius of
        // 17 makes the example 234 by 114.
        int width = (int) ((endX * 2) + 0.5f);
        int height = (int) (endY + 0.5f + anchorBgRadius);


        // xDiff = 102.5 - 100 = 2.5 moves the 205-wide box left so its center lands at x = 117,
        // the middle of the view.
        xDiff = r - circleWidth / 2;
        LogUtil.e(TAG, "xDiff=" + xDiff);
        // 重新设置数值
        setMeasuredDimension(width, height);
        // 比较最小值
        float radius = Math.min(width, height);
        // If the smaller side is under twice the bar width, the rect keeps its old value, which is
        // an empty RectF before the first layout.
        if (radius < barWidth * 2) {
            return;
        }

        float rL = anchorBgRadius - barWidth / 2;
        // The bar-width terms cancel: the rect is a 2r square with its top-left at (halo radius -
        // xDiff, halo radius), such as (14.5, 17) to (219.5, 222), so only the top of the circle
        // lies inside the view.
        mRectF.set(rL + barWidth / 2 - xDiff, rL + barWidth / 2, rL + (r * 2) + barWidth / 2 - xDiff, rL + (r * 2) + barWidth / 2);
    }

    /**
     * 根据模式确定具体大小
     */
    private int measureSize(int size, int measureSpec) {
        int ret = size;
        int mode = MeasureSpec.getMode(measureSpec);
        int val = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            ret = val;
            LogUtil.e(TAG, "=EXACTLY");
        } else if (mode == MeasureSpec.AT_MOST) {
            ret = Math.min(size, val);
            LogUtil.e(TAG, "=AT_MOST");
        } else {
            LogUtil.e(TAG, "=defaultSize");
        }
        return ret;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnAnimationListener(OnAnimationListener onAnimationListener) {
        this.onAnimationListener = onAnimationListener;
    }

    /**
     * 设置进度百分比（带动画）
     *
     * @param progress 百分比
     */
    public void setProgress(float progress, int duration) {
        // The animation's frames run later and read the progress set below, and clearing
        // sweepGradient makes the next draw rebuild the stops.
        anim.setDuration(duration);
        startAnimation(anim);
        this.progress = progress;
        sweepGradient = null;
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 延圆弧获取X坐标
     */
    public float getAngleX(float rate, int offsetPx) {
        // Uses the radius to the stroke's outer edge. The first terms equal center x + xDiff, so
        // the result is center x + cos(startAngle + rate * sweepAngle) * (radius + offset), where
        // rate 0 is the arc start and rate 1 its end. offsetPx goes through dip2px and is scaled
        // by density.
        float radium = mRectF.width() / 2 + barWidth / 2;
        float r2 = radium;
        return (float) (anchorBgRadius - barWidth / 2 + (r2) - Math.cos(Math.toRadians(startAngle - 180 + rate * sweepAngle)) * (radium + dip2px(getContext(), offsetPx)) - xDiff);
    }

    /**
     * 延圆弧获取Y坐标
     */
    public float getAngleY(float rate, int offsetPx) {
        float radium = mRectF.width() / 2 + barWidth / 2;
        float coordA = startAngle - 180 + rate * sweepAngle;
        LogUtil.e(TAG, "coordA=" + coordA);
        float coordY = (float) Math.sin(Math.toRadians(coordA)) * (radium + dip2px(getContext(), offsetPx));
        LogUtil.e(TAG, "coordY=" + coordY);
        // tempR equals the circle's center y, so, as in getAngleX, the point sits beyond the
        // stroke's outer edge by the offset.
        float tempR = anchorBgRadius - barWidth / 2 + radium;
        LogUtil.e(TAG, "tempR=" + tempR + ",=" + circleWidth);
        LogUtil.e(TAG, "mRectF.width()/2=" + mRectF.width() / 2);
        return tempR - coordY;
    }

    /**
     * Called on every animation frame; rate is the interpolated time from 0 to 1.
     */
    public interface OnAnimationListener {
        /**
         * 设置文本
         *
         * @param rate     消耗比例
         * @param progress 当前消耗多少
         * @param maxStep  最大消耗
         * @return String 显示文本
         */
        String howToChangeText(float rate, float progress, float maxStep);
    }

    /**
     * Applies no transformation and serves only as a per-frame time source for the sweep.
     */
    public class CircleBarAnim extends Animation {

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // 根据时间因子的变化获得当前扫过的角度
            progressSweepAngle = sweepAngle * interpolatedTime * progress / maxProgress;
            postInvalidate();
            if (textView != null && onAnimationListener != null) {
                textView.setText(onAnimationListener.howToChangeText(interpolatedTime, progress, maxProgress));
            }
        }
    }
}
