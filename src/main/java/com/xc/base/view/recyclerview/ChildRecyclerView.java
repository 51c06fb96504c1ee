/*
 * RecyclerView that turns nested scrolling on at construction, so its scrolls are offered to a
 * nested-scrolling parent.
 */
package com.xc.base.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌在外层滚动容器里的列表，随外层嵌套滚动
 */
public class ChildRecyclerView extends RecyclerView {

    public ChildRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so it overrides any value the superclass read from attrs.
        setNestedScrollingEnabled(true);
    }
}
