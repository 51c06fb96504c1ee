/*
 * Draws a horizontal row of dots for a paged view, enlarging and recoloring the dot at the
 * selected page, and reports which dot a tap lands on. The dot count comes from setCircleCount and
 * the selected index from onPageSelected. onMeasure sizes the view from the count and from the
 * density-scaled radii and spacing fixed in the constructor, and circleX places each dot; onDraw
 * and onTouchEvent both use circleX. After changing the count, call notifyDataSetChanged, because
 * setCircleCount alone neither re-measures nor redraws.
 */
package com.xc.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * 圆点指示器：选中的圆点放大并换色，点击圆点回调其下标
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mMinRadius;
    private final int mMaxRadius;
    private final int mSpacing;
    private int mCircleCount;
    private int mCurrentIndex;
    private int mNormalCircleColor = Color.LTGRAY;
    private int mSelectedCircleColor = Color.GRAY;
    private OnCircleClickListener mCircleClickListener;

    public ScaleCircleNavigator(Context context) {
        super(context);
        // Sizes are dp turned into whole pixels by truncation: at density 1.5 the radii become 4
        // and 6 px and the spacing 12 px.
        float density = context.getResources().getDisplayMetrics().density;
        mMinRadius = (int) (3 * density);
        mMaxRadius = (int) (4 * density);
        mSpacing = (int) (8 * density);
    }

    public void setCircleCount(int count) {
        mCircleCount = count;
    }

    public void setNormalCircleColor(int color) {
        mNormalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        mSelectedCircleColor = color;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        mCircleClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every dot is given the selected diameter, so the width does not change with selection: 3
        // dots at density 2 need 3*16 + 2*16 = 80 px plus padding, and zero dots need only
        // padding.
        int width = mCircleCount * mMaxRadius * 2 + Math.max(0, mCircleCount - 1) * mSpacing + getPaddingLeft() + getPaddingRight();
        int height = mMaxRadius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float circleX(int index) {
        float total = mCircleCount * mMaxRadius * 2 + Math.max(0, mCircleCount - 1) * mSpacing;
        // Centers the row in the full view width: with width 100 and the 80 px row above, start is
        // 10 and the centers fall at 18, 50 and 82.
        float start = (getWidth() - total) / 2;
        return start + mMaxRadius + index * (mMaxRadius * 2 + mSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        for (int i = 0; i < mCircleCount; i++) {
            boolean selected = i == mCurrentIndex;
            mPaint.setColor(selected ? mSelectedCircleColor : mNormalCircleColor);
            canvas.drawCircle(circleX(i), cy, selected ? mMaxRadius : mMinRadius, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCircleClickListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < mCircleCount; i++) {
                // Only x is tested. Each dot owns a band of max radius plus half a spacing on each
                // side, so at density 2 the bands are 32 px wide and meet end to end. A tap
                // exactly on a shared edge goes to the lower index, and a tap beyond the outer
                // bands matches nothing.
                if (Math.abs(event.getX() - circleX(i)) <= mMaxRadius + mSpacing / 2f) {
                    mCircleClickListener.onClick(i);
                    break;
                }
            }
        }
        // Returning true once a listener is set claims ACTION_DOWN, which is what lets the later
        // ACTION_UP reach this method.
        return true;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
        // An index outside 0..count-1 leaves every dot unselected. onPageScrolled is empty, so the
        // highlight moves only when a page is selected, not during a drag.
        mCurrentIndex = position;
        invalidate();
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onAttachToMagicIndicator() {
    }

    public void onDetachFromMagicIndicator() {
    }

    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
