/*
 * Keeps one shared instance that, once init has stored a Context, gives the WebView a separate
 * data directory in every process whose name differs from the package name, on Android P and
 * later. init must run before the other methods because webviewSetPath reads the package name from
 * the stored mContext. The process name comes from getProcessName.
 */
package com.xc.base;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

public class AndroidVersionAdapter {
    private static AndroidVersionAdapter adapterVersion = new AndroidVersionAdapter();
    private Context mContext;

    public static AndroidVersionAdapter getInstance() {
        return adapterVersion;
    }

    public void init(Context context) {
        mContext = context;
        initPieWebView();
    }

    private void initPieWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            webviewSetPath(mContext);
        }
    }

    //非主进程使用进程名作为WebView数据目录后缀
    private void webviewSetPath(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(context);
            String packageName = mContext.getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * 获取当前进程名字
     */
    private String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Walks the running app processes and returns the name of the one whose pid equals this
        // process's pid; the result is null when nothing matches or the context is null.
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == android.os.Process.myPid()) {
                return info.processName;
            }
        }
        return null;
    }
}
