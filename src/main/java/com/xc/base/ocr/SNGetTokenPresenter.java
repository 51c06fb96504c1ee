/*
 * Requests a liveness token from the token endpoint and passes it to a callback. Each getToken
 * call builds new request parameters, a fresh request id, a fresh timestamp and an MD5 sign, then
 * posts them. A successful response is parsed with SNGetTokenData, and only a non-null result
 * reaches the callback. On failure a two-button dialog is shown, and its retry button calls
 * getToken again.
 */
package com.xc.base.ocr;

import android.app.Activity;
import android.content.DialogInterface;

import cn.beltadex.utils.http.SNBaseResult;
import cn.beltadex.utils.http.SNHttpCallback;
import cn.beltadex.utils.http.SNHttpParamUtils;
import cn.beltadex.utils.http.SNHttpUtils;

import com.beltadex.utils.MD5Util;
import com.beltadex.utils.SNAlertUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 *   获取token presenter 类
 *
 */

public class SNGetTokenPresenter {

    /**
     * The host can be overridden with the "beltadex.token.host" system property, which is read
     * once when the class loads.
     */
    private final static String GET_TOKEN_URL = System.getProperty("beltadex.token.host", "https://api.lfv2.cn") + "/api/auth/get_token";
    private Activity activity;

    private GetTokenCallback callback;
    public SNGetTokenPresenter(Activity context,GetTokenCallback callback){
        this.activity = context;
        this.callback = callback;
    }

    public void getToken(final String detectionType){
        // Milliseconds since the epoch, which gives the 13-digit timestamp the parameters expect.
        final String timestamp = String.valueOf(new Date().getTime());
        Map<String,Object> params = new HashMap<>();
        //请求流水号
        final String request_id = SNHttpParamUtils.getSequenceID();
        params.put("request_id",request_id);
        //appKey 是从控制台获取的应用通讯密钥信息
        final String app_key = "YOUR_APP_KEY";
        params.put("app_key",app_key);
        //请求类型
        params.put("detection_type",detectionType);
        //请求时间格式刻度到毫秒，时间格式为时间戳（13位）
        params.put("timestamp",timestamp);
        //sign生成方式 对拼接字符串进行md5生成。Md5字符串规则为ApiKey + Request_id + Timestamp + ApiSecret
        String apiSecret = "YOUR_API_SECRET";
        // Only the digest is sent, and apiSecret is never added to params; the server must rebuild
        // the same concatenation in the same order for the sign to match.
        final String sign = MD5Util.getMD5Str(app_key + request_id + timestamp + apiSecret);
        params.put("sign" , sign);
        // The request uses the application context, while the failure dialog needs the activity
        // itself.
        SNHttpUtils.post(activity.getApplicationContext(), GET_TOKEN_URL, params, new SNHttpCallback() {
            @Override
            public void onSuccess(SNBaseResult result) {
                SNGetTokenData data = SNGetTokenData.parseGetTokenData(result.getData());
                // When parsing fails the callback is not called, so the caller gets no token and
                // no error.
                if (data != null){
                    if (callback != null){
                        callback.callback(data.getToken());
                    }
                }
            }

            @Override
            public void onFail(SNBaseResult result, String s, String error, String errorCode) {
                //请根据错误码和错误信息进行提示
                SNAlertUtil.showTwoButtonAlert(activity, error + "==" +s+"===" + errorCode, "退出", "再试一次", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The exit button only closes the dialog and does not call the callback.
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A retry rebuilds all parameters, so it sends a new request id, timestamp
                        // and sign for the same detection type.
                        getToken(detectionType);
                    }
                });
            }
        });
    }

    /**
     * Receives the token string; it may be empty when the response had no token field.
     */
    public interface GetTokenCallback{
        void callback(String token);
    }
}
