/* Stand-in for JVerification's PreLoginListener (not served): 7000 means pre-login succeeded. */
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, JSONObject data);
}
