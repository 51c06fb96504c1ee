/*
 * Linear layout manager for RecyclerView that ends a layout pass early, printing the stack trace,
 * when the adapter data and the laid-out items disagree on positions.
 */
package com.xc.base.adapter.decoration;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 数据变化后布局时可能抛出的越界异常在此吞掉
 */
public class WrapContentLinLayoutManage extends LinearLayoutManager {

    public WrapContentLinLayoutManage(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught; any other exception from the layout pass still
        // propagates to the caller.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
