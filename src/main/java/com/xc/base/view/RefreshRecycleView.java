/*
 * Pull-to-refresh and load-more layout that creates its own RecyclerView as its content. Callers
 * reach the list through getRecyclerView or through the setters that forward decorations and
 * animators, while refresh behaviour comes from SmartRefreshLayout.
 */
package com.xc.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 可下拉刷新、上拉加载的RecyclerView
 */
public class RefreshRecycleView extends SmartRefreshLayout {
    private final RecyclerView mRecyclerView;

    public RefreshRecycleView(Context context) {
        this(context, null);
    }

    public RefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        // Sized to match the parent in both directions, so the list fills the whole refresh area.
        addView(mRecyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        mRecyclerView.addItemDecoration(decor);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        mRecyclerView.setItemAnimator(animator);
    }
}
