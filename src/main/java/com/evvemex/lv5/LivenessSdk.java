/*
 * Process-wide SDK state: a static initialized flag plus one instance, created when Holder is
 * first touched, that holds the Context and a mutable status value.
 */
package com.evvemex.lv5;

import android.content.Context;

/**
 * SDK 全局状态。
 */
public class LivenessSdk {
    public static boolean initialized;
    public Context context;
    public final Status status = new Status();

    public static class Status {
        public int value;
    }

    public static class Holder {
        public static final LivenessSdk INSTANCE = new LivenessSdk();
    }
}
