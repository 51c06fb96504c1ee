// Stand-in for MultiStateView (com.kennyc.view.MultiStateView, not served): shows either its content
// child or a loading, empty or error view.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private final View[] mStateViews = new View[4];
    private int mViewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getView(int state) {
        if (state == VIEW_STATE_CONTENT) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mStateViews[VIEW_STATE_ERROR] && child != mStateViews[VIEW_STATE_EMPTY]
                        && child != mStateViews[VIEW_STATE_LOADING]) {
                    return child;
                }
            }
            return null;
        }
        // Builds a default spinner or text view the first time a state is asked for. The
        // MultiStateView library instead uses views set from layout attributes or setViewForState,
        // and gives null when none was set.
        if (mStateViews[state] == null) {
            View view;
            if (state == VIEW_STATE_LOADING) {
                view = new ProgressBar(getContext());
            } else {
                TextView text = new TextView(getContext());
                text.setGravity(Gravity.CENTER);
                text.setTextColor(0xFF999999);
                text.setText(state == VIEW_STATE_EMPTY ? "暂无数据" : "加载失败，点击重试");
                view = text;
            }
            view.setVisibility(state == mViewState ? VISIBLE : GONE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
            mStateViews[state] = view;
        }
        return mStateViews[state];
    }

    public void setViewState(int state) {
        mViewState = state;
        for (int s = VIEW_STATE_CONTENT; s <= VIEW_STATE_LOADING; s++) {
            View view = getView(s);
            if (view != null) view.setVisibility(s == state ? VISIBLE : GONE);
        }
    }
}
