/*
 * Thin wrappers that switch a MultiStateView between its loading, content and empty states, and
 * that wire retry taps on its empty and error views.
 */
package com.xc.base.utils;

import android.view.View;

import com.kennyc.view.MultiStateView;
import com.xc.base.utils.listener.SimpleListener;

/**
 * MultiStateView 状态切换
 */
public class MultiStateUtils {

    /**
     * 空页面、错误页面点击重新加载
     */
    public static void setEmptyAndErrorClick(final MultiStateView view, final SimpleListener listener) {
        // A tap first switches to the loading state and then asks the listener to reload, so the
        // reload always starts from the loading view.
        View.OnClickListener click = v -> {
            toLoading(view);
            if (listener != null) listener.onResult();
        };
        View empty = view.getView(MultiStateView.VIEW_STATE_EMPTY);
        // A layout without an empty or error view is skipped instead of failing.
        if (empty != null) empty.setOnClickListener(click);
        View error = view.getView(MultiStateView.VIEW_STATE_ERROR);
        if (error != null) error.setOnClickListener(click);
    }

    public static void toLoading(MultiStateView view) {
        view.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    public static void toContent(MultiStateView view) {
        view.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public static void toEmpty(MultiStateView view) {
        view.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }
}
