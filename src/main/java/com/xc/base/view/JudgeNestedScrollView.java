/*
 * NestedScrollView whose interception of drag moves can be switched off with setNeedScroll.
 */
package com.xc.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * setNeedScroll(false)时不拦截滑动，交给子View(吸顶后的列表)滚动
 */
public class JudgeNestedScrollView extends NestedScrollView {
    private boolean isNeedScroll = true;

    public JudgeNestedScrollView(Context context) {
        super(context);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNeedScroll(boolean isNeedScroll) {
        this.isNeedScroll = isNeedScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only MOVE is skipped: DOWN still reaches super, so the scroll view keeps its touch
        // state, and children receive the drag while the flag is false.
        if (ev.getAction() == MotionEvent.ACTION_MOVE && !isNeedScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
