/* Stand-in for JVerification's VerifyListener (not served): 6000 means content is the loginToken. */
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
