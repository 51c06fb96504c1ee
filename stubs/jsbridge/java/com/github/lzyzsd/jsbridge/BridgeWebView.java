// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeWebView (not served): a WebView that gives
// each page the window.WebViewJavascriptBridge object (init, registerHandler, callHandler, and the
// WebViewJavascriptBridgeReady event), carried over a JavaScript interface. Calls from the page reach
// the registered handlers; callHandler reaches the page's handlers, queued until the page is ready.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String NATIVE = "WebViewJavascriptBridgeNative";
    private static final String BRIDGE_JS = "(function () {"
            + "if (window.WebViewJavascriptBridge) return;"
            + "var handlers = {}, callbacks = {}, uid = 0, defaultHandler = null;"
            + "function str(d) { return d == null ? '' : (typeof d === 'string' ? d : JSON.stringify(d)); }"
            + "window.WebViewJavascriptBridge = {"
            + " init: function (handler) { defaultHandler = handler; },"
            + " registerHandler: function (name, handler) { handlers[name] = handler; },"
            + " callHandler: function (name, data, callback) {"
            + "  var id = '';"
            + "  if (callback) { id = 'js_cb_' + (++uid); callbacks[id] = callback; }"
            + "  " + NATIVE + ".send(name, str(data), id);"
            + " },"
            + " _handleMessageFromNative: function (json) {"
            + "  var m = JSON.parse(json);"
            + "  if (m.responseId) { var cb = callbacks[m.responseId]; delete callbacks[m.responseId];"
            + "   if (cb) cb(m.responseData); return; }"
            + "  var handler = handlers[m.handlerName] || defaultHandler;"
            + "  if (handler) handler(m.data, function (r) { if (m.callbackId) " + NATIVE + ".respond(m.callbackId, str(r)); });"
            + " }"
            + "};"
            + "var e = document.createEvent('Events'); e.initEvent('WebViewJavascriptBridgeReady'); document.dispatchEvent(e);"
            + "})();";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> mHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> mCallbacks = new HashMap<>();
    private List<JSONObject> mStartupMessages = new ArrayList<>();
    private long mUniqueId;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), NATIVE);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                evaluateJavascript(BRIDGE_JS, null);
                List<JSONObject> messages = mStartupMessages;
                mStartupMessages = null;
                if (messages != null) {
                    for (JSONObject message : messages) dispatch(message);
                }
            }
        });
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        mHandlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String callbackId = "JAVA_CB_" + (++mUniqueId);
                mCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        dispatch(message);
    }

    private void dispatch(JSONObject message) {
        if (mStartupMessages != null) {
            mStartupMessages.add(message);
        } else {
            evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative("
                    + JSONObject.quote(message.toString()) + ");", null);
        }
    }

    private class NativeSide {
        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            mMainHandler.post(() -> {
                BridgeHandler handler = mHandlers.get(handlerName);
                if (handler == null) return;
                handler.handler(data, response -> {
                    if (callbackId.isEmpty()) return;
                    JSONObject message = new JSONObject();
                    try {
                        message.put("responseId", callbackId);
                        message.put("responseData", response);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    dispatch(message);
                });
            });
        }

        @JavascriptInterface
        public void respond(String callbackId, String data) {
            mMainHandler.post(() -> {
                CallBackFunction function = mCallbacks.remove(callbackId);
                if (function != null) function.onCallBack(data);
            });
        }
    }
}
