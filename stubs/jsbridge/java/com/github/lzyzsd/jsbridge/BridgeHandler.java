// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeHandler (not served): handles a call from
// the page, answering through the function.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
