/*
 * Detects new screenshots by watching the shared image store. startListen records the start time
 * and registers a ContentObserver on the external images URI. Each change then triggers a query
 * for the most recently added image, and the listener fires when that image is newer than the
 * start, not yet reported and has a path that looks like a screenshot. The observer's Handler is
 * bound to the main looper, so the query and the listener callback both run on the main thread.
 */
package com.xc.base.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * 监听系统截屏（相册中新增的截图）
 */
public class ScreenShotListenManager {
    /**
     * Matched as substrings of the lower-cased file path; the first hit is enough.
     */
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot", "screencapture", "screencap", "截屏"};

    private final Context context;
    private OnScreenShotListener listener;
    private ContentObserver observer;
    /**
     * Wall-clock millis taken in startListen; images added before it are ignored, so screenshots
     * that already exist don't fire.
     */
    private long startTime;
    /**
     * Path last reported; a later change notification that finds the same newest image is dropped
     * instead of reporting it twice.
     */
    private String lastPath;

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }

    private ScreenShotListenManager(Context context) {
        // Keeps only the application context, so the manager does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        startTime = System.currentTimeMillis();
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                handleChange();
            }
        };
        // A registration failure is logged, not thrown, and the manager then simply never reports
        // anything.
        try {
            context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
        } catch (Exception e) {
            LogUtils.error("ScreenShotListenManager", e.toString());
        }
    }

    public void stopListen() {
        if (observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }

    private void handleChange() {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED},
                    null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
            // The query sorts by DATE_ADDED descending, so the first row is the newest image; a
            // null cursor or an empty result ends the check.
            if (cursor == null || !cursor.moveToFirst()) return;
            String path = cursor.getString(0);
            // DATE_ADDED is in seconds and startTime in milliseconds, so it is scaled to match,
            // e.g. 1500 s becomes 1500000 ms.
            long dateAdded = cursor.getLong(1) * 1000;
            if (path == null || dateAdded < startTime || path.equals(lastPath)) return;
            String lower = path.toLowerCase();
            for (String keyword : KEYWORDS) {
                if (lower.contains(keyword)) {
                    // Only a matched path is remembered; if the newest image is not a screenshot,
                    // lastPath stays as it was.
                    lastPath = path;
                    if (listener != null) listener.onShot(path);
                    return;
                }
            }
        } catch (Exception e) {
            LogUtils.error("ScreenShotListenManager", e.toString());
        } finally {
            // closeSilent accepts null, so the cursor is closed on every exit, including the early
            // returns.
            Utility.closeSilent(cursor);
        }
    }
}
