/*
 * Toggle switch drawn entirely in onDraw: a pill-shaped track colored by state, with a white knob
 * at the left end when off and the right end when on. A click flips the state, redraws, then
 * notifies the listener with the new value. setChecked changes the state and redraws without
 * notifying, so code can set the initial value without firing callbacks.
 */
package com.xc.base.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮，点击切换并回调OnSwitchChangedListener
 */
public class SwitchButton extends View {
    private static final int COLOR_ON = Color.parseColor("#FFDC4D");
    private static final int COLOR_OFF = Color.parseColor("#E5E5E5");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mChecked;
    private OnSwitchChangedListener mListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Marked clickable so that taps reach performClick and toggle the switch.
        setClickable(true);
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        invalidate();
    }

    public void setOnSwitchChangedListener(OnSwitchChangedListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        // The state changes before the listener runs, so the listener and isChecked both see the
        // new value.
        setChecked(!mChecked);
        if (mListener != null) {
            mListener.onSwitchChanged(this, mChecked);
        }
        // super.performClick still runs, so any ordinary OnClickListener set on the view fires
        // after the switch callback.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 50×30dp, and resolveSize honors exact or at-most limits from the
        // parent. At density 2.0 with no limit, that gives 100×60px.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec), resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        // Using half the height as the corner radius makes both track ends full semicircles.
        float radius = h / 2;
        mRect.set(0, 0, getWidth(), h);
        mPaint.setColor(mChecked ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        // The knob center sits one radius in from the active end: width 100 and height 60 give x =
        // 70 when on and x = 30 when off.
        float cx = mChecked ? getWidth() - radius : radius;
        // The knob is smaller than the track ends by h/15 to leave a rim: height 60 gives 30 − 4 =
        // 26.
        canvas.drawCircle(cx, radius, radius - h / 15, mPaint);
    }

    public interface OnSwitchChangedListener {
        void onSwitchChanged(SwitchButton view, boolean isChecked);
    }
}
