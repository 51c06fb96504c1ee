/*
 * Holds the token from a token response and parses it from a JSON string.
 */
package com.xc.base.ocr;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SNGetTokenData {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    //对返回值进行解析
    static public SNGetTokenData parseGetTokenData(String jsonstr){
        SNGetTokenData tdata;
        // A null or empty response yields null rather than an object.
        if(TextUtils.isEmpty(jsonstr))
            return null;
        try {
            JSONObject jsonobj = new JSONObject(jsonstr);
            tdata =new SNGetTokenData();
            // optString returns an empty string when "token" is absent, so valid JSON without that
            // key gives an object holding an empty token.
            tdata.setToken(jsonobj.optString("token"));
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON is logged and reported as null, the same result as empty input.
            return null;
        }
        return tdata;
    }
}
