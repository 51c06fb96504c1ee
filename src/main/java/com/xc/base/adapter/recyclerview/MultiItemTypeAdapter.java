/*
 * RecyclerView adapter that gives each item to one of several registered delegates.
 * getItemViewType asks each delegate in registration order and returns the index of the first that
 * accepts the item. RecyclerView hands that index back to onCreateViewHolder, which takes the
 * layout from that delegate. onBindViewHolder then reads it from the holder to pick the delegate
 * that fills the row. Every delegate must be added before the list is first laid out, since view
 * types are plain list indices.
 */
package com.xc.base.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xc.base.adapter.recyclerview.base.ItemViewDelegate;
import com.xc.base.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 多布局适配器：每种条目由一个ItemViewDelegate负责，viewType为其添加顺序
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    /**
     * The position in this list is the view type, and the list is only appended to, so a delegate
     * keeps its index once added.
     */
    private final List<ItemViewDelegate<T>> mDelegates = new ArrayList<>();

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        mDelegates.add(delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        T item = mDatas.get(position);
        // The first match wins: if delegates A and B both accept an item, its type is 0, the index
        // of A.
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.get(i).isForViewType(item, position)) {
                return i;
            }
        }
        // Reached when no delegate accepts the item, so every data item must be covered by at
        // least one delegate.
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, mDelegates.get(viewType).getItemViewLayoutId());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Uses the holder's stored view type rather than matching again, so the delegate that
        // chose the layout is also the one that binds it.
        mDelegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mDatas == null ? 0 : mDatas.size();
    }
}
