/*
 * Draws a bar indicator for a ViewPager2: a rounded track split into count equal slots, with a
 * thumb filling the current page's slot. setViewPager binds one pager at a time by swapping its
 * page callback. Each page selection maps the adapter position to a slot and redraws.
 */
package com.xc.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 轮播条形指示器：灰色底条上按当前页移动的滑块
 */
public class MyViewPagerIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mCount;
    private int mPosition;
    private ViewPager2 mViewPager;
    private ViewPager2.OnPageChangeCallback mCallback;

    public MyViewPagerIndicator(Context context) {
        this(context, null);
    }

    public MyViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(final ViewPager2 viewPager, final int count) {
        mCount = count;
        mPosition = 0;
        // Removes the callback from the previous pager, so rebinding does not leave two pagers
        // moving the thumb.
        if (mViewPager != null && mCallback != null) {
            mViewPager.unregisterOnPageChangeCallback(mCallback);
        }
        mViewPager = viewPager;
        mCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mCount <= 0) {
                    return;
                }
                // A looping banner adds one page before the first and one after the last.
                boolean loop = viewPager.getAdapter() != null && viewPager.getAdapter().getItemCount() > mCount;
                // In loop mode adapter position 1 is page 0; with count 3, positions 0, 1 and 4
                // map to 2, 0 and 0. Without loop, the position is wrapped by count.
                mPosition = loop ? (position - 1 + mCount) % mCount : position % mCount;
                invalidate();
            }
        };
        viewPager.registerOnPageChangeCallback(mCallback);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn for zero or one page.
        if (mCount <= 1) {
            return;
        }
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(Color.parseColor("#33000000"));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // The thumb is width / count wide, e.g. 90px with 3 pages gives 30px, and page 2 spans 60
        // to 90.
        float thumb = (float) getWidth() / mCount;
        mRect.set(thumb * mPosition, 0, thumb * (mPosition + 1), getHeight());
        mPaint.setColor(Color.parseColor("#FFDC4D"));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
