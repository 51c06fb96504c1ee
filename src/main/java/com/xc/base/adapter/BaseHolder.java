/*
 * ViewHolder for BaseQuickAdapter that uses the binding's root as the item view and keeps the
 * binding, so item code reaches its views through getVb.
 */
package com.xc.base.adapter;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 持有ViewBinding的ViewHolder
 */
public class BaseHolder<VB extends ViewBinding> extends BaseViewHolder {

    private final VB vb;

    public BaseHolder(@NonNull VB vb) {
        super(vb.getRoot());
        this.vb = vb;
    }

    public VB getVb() {
        return vb;
    }
}
