/*
 * Drops taps within one second of the last accepted one and passes the rest to onSingleClick,
 * while each tap still reaches ViewClickInjector first.
 */
package com.mitavik.sdk.android.alive.ui.listener;

import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;

/**
 * 这是防点击狂魔的 一个工具
 */
public abstract class OnSingleClickListener implements android.view.View.OnClickListener {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime=0;

    @Override
    public void onClick(View view) {
        ViewClickInjector.viewOnClick(this, view);
        long currentTime = System.currentTimeMillis();
        // With taps at t, t+600 and t+1000 ms, only the first and third run, since lastClickTime
        // moves on accepted taps only.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onSingleClick(view);
        }
    }
    public abstract void onSingleClick(View v);
}
