/*
 * Stand-in for GrowingIO's WebViewInjector (not served). The app calls loadUrl itself right after
 * it, so this only logs the load.
 */
package com.growingio.android.sdk.autotrack.inject;

import android.util.Log;
import android.webkit.WebView;

import java.util.Map;

public final class WebViewInjector {

    private WebViewInjector() {
    }

    public static void webkitWebViewLoadUrl(WebView webView, String url) {
        Log.d("GrowingIO", "webview load " + url);
    }

    public static void webkitWebViewLoadUrl(WebView webView, String url, Map<String, String> headers) {
        Log.d("GrowingIO", "webview load " + url);
    }
}
