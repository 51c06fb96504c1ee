/*
 * Process-wide singleton that tracks open activities. Callers add and remove activities, and exit
 * finishes them all and then kills the process.
 */
package com.xc.base.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity栈管理
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    /**
     * Depends on callers pairing addActivity with removeActivity; remove drops only the first
     * matching entry.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 关闭所有页面并退出应用
     */
    public void exit(Context context) {
        // Loops over a copy, so a removeActivity call made during the loop cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
        // The process is killed right away, so finishing activities may not reach onDestroy.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
