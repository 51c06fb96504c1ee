/*
 * Turns the adapter library's item and child-item clicks into debounced clicks. Each click must
 * first pass AntiShakeUtils.isInvalidClick. Only a valid click reaches statisticsEvent and then
 * the matching single-click hook; subclasses override whichever of these three empty methods they
 * need.
 */
package com.xc.base.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.xc.base.utils.AntiShakeUtils;

public abstract class BaseItemClickListener implements OnItemClickListener, OnItemChildClickListener {
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (!AntiShakeUtils.isInvalidClick(view)) {
            // Tracking runs before the subclass hook, so the click is recorded even if the hook
            // then fails.
            statisticsEvent(view);
            onItemSingleClick(adapter, view, position);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (!AntiShakeUtils.isInvalidClick(view)) {
            statisticsEvent(view);
            onItemChildSingleClick(adapter, view, position);
        }
    }

    public void onItemSingleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    public void onItemChildSingleClick(BaseQuickAdapter adapter, View view, int position) {
    }

    protected void statisticsEvent(View view) {
    }
}
