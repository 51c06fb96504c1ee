/*
 * A click listener that ignores clicks arriving within a minimum gap (350 ms unless given) of the
 * last handled click and passes the rest to singleOnClick.
 */
package com.xc.base.utils;

import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;

/**
 * 防止按钮被连续点击的点击监听：间隔时间内的再次点击不响应
 */

public abstract class singleOnClickListener implements View.OnClickListener {

    private int MIN_CLICK_DELAY_TIME = 350; //点击事件间隔，单位ms

    private long lastClickTime;

    public singleOnClickListener() {}

    public singleOnClickListener(int minClickDelayTime) {
        MIN_CLICK_DELAY_TIME = minClickDelayTime;
    }

    @Override
    public void onClick(View v) {
        // This runs for every click, including clicks the filter then drops.
        ViewClickInjector.viewOnClick(this, v);
        long currentTime = System.currentTimeMillis();
        // The first click always passes because lastClickTime starts at 0. lastClickTime moves
        // only on handled clicks, so with 350 ms, clicks at t, t+200 and t+400 run, skip, then
        // run.
        if(currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            singleOnClick(v);
        }
    }

    public abstract void singleOnClick(View v);

}
