/*
 * Stand-in for GrowingIO's X5WebViewInjector (not served). It only logs; the caller loads the data
 * into its Tencent X5 WebView itself. The view is taken as a View, which the X5 WebView is.
 */
package com.growingio.android.sdk.autotrack.inject;

import android.util.Log;
import android.view.View;

public final class X5WebViewInjector {

    private X5WebViewInjector() {
    }

    public static void x5WebViewLoadDataWithBaseURL(View webView, String baseUrl, String data,
                                                    String mimeType, String encoding, String historyUrl) {
        Log.d("GrowingIO", "x5 webview load data " + baseUrl);
    }
}
