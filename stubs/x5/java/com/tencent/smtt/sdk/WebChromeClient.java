// Stand-in for Tencent X5's com.tencent.smtt.sdk.WebChromeClient (not served).
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
