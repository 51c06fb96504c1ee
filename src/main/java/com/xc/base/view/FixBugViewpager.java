/*
 * ViewPager whose onTouchEvent and onInterceptTouchEvent catch IllegalArgumentException from the
 * parent class. A caught error reports the event as not handled or not intercepted, so that
 * gesture is dropped instead of crashing the app.
 */
package com.xc.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 忽略多指触摸时ViewPager抛出的pointerIndex out of range异常
 */
public class FixBugViewpager extends ViewPager {

    public FixBugViewpager(Context context) {
        super(context);
    }

    public FixBugViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
