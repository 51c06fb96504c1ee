/*
 * RecyclerView subclass that passes each of its three constructors straight to the superclass and
 * adds no behaviour of its own. It also declares NeedIntercepectListener, a callback that takes
 * one boolean.
 */
package com.xc.mall.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 首页 tab 页里嵌套滚动的商品列表
 */
public class InnerRecyclerView extends RecyclerView {

    public InnerRecyclerView(Context context) {
        super(context);
    }

    public InnerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface NeedIntercepectListener {
        void needIntercepect(boolean isNeed);
    }
}
