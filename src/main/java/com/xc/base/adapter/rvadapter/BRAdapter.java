/*
 * Single-layout adapter: every row, whatever its view type, is inflated from the one layout id
 * given at construction, and filling it is left to the subclass's convert.
 */
package com.xc.base.adapter.rvadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.List;

/**
 * 单一布局的列表适配器
 */
public abstract class BRAdapter<T> extends RVAdapter<T> {
    private final int mLayoutId;

    public BRAdapter(Context context, @LayoutRes int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public RvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the row's XML layout params are kept.
        return new RvHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }
}
