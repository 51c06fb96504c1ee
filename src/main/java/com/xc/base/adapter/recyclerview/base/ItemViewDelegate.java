/*
 * Contract for one kind of row: which layout it inflates, whether it handles a given item, and how
 * it fills a row.
 */
package com.xc.base.adapter.recyclerview.base;

/**
 * 多布局列表中的一种条目
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
