/*
 * Sends a bank card image to the OCR bank card endpoint through SNHttpRequestUtils and turns the
 * response into a call on the caller's IBankCardResultCallback. SNBankcardParser parses the
 * response JSON into an SNBankCardResult, and its code decides between success and failure.
 * Credentials come from SNCardOcr's static appId and appSecret, read at the time of each call.
 */
package cn.beltadex.bankcard;

import android.text.TextUtils;
import android.util.Log;

import cn.beltadex.ocr.SNCardOcr;
import cn.beltadex.utils.LogDebug;
import cn.beltadex.utils.net.SNHttpRequestUtils;
import cn.beltadex.utils.net.SNNetworkCallback;

import java.util.Map;

public class SNBANKCardResultPresenter {
    private static final String TAG = "SNCardDetector";

    /**
     * The host comes from the beltadex.ocr.host system property, with a built-in default, and is
     * read once when the class is initialised; changing the property later does not change this
     * URL.
     */
    private static final String BANKCARD_URL = System.getProperty("beltadex.ocr.host", "https://api.cardocr.example") + "/sdk/ocr/bankcard";

    public SNBANKCardResultPresenter() {
    }

    public void getBankCardData(int mode, boolean isClipped, final byte[] imageFile, Map<String, Object> customerParams, String decodeType, final IBankCardResultCallback bankCardResultCallback) {
        // imageFile must be non-null, because its length is read before the request is made.
        LogDebug.d("file length:" + imageFile.length);
        SNHttpRequestUtils.postDecodeCard(BANKCARD_URL, SNCardOcr.appId, SNCardOcr.appSecret, decodeType, mode, isClipped, imageFile, customerParams, new SNNetworkCallback() {

            @Override
            public void completed(String responseJson) {
                // Failure codes sent from this method are "1" for an empty body, "16" when the
                // body cannot be parsed or has no card, and otherwise the server's own code and
                // msg.
                if (!TextUtils.isEmpty(responseJson)) {
                    final SNBankCardResult result = SNBankcardParser.getBankCardResultFromJsonStr(responseJson);
                    if (result != null) {
                        LogDebug.d("response:" + responseJson);
                        String errorCode = result.code;
                        // Only the exact code "0000" counts as success. A missing code parses to
                        // an empty string, so it goes to the else branch and is reported with that
                        // empty code.
                        if ("0000".equals(errorCode)) {
                            if (bankCardResultCallback != null) {
                                if (result.getBankCard() != null) {
                                    bankCardResultCallback.callback(result.getBankCard());
                                } else {
                                    Log.e(TAG, "解析数据失败");
                                    if (bankCardResultCallback != null) {
                                        bankCardResultCallback.fail("16", "解析数据失败");
                                    }
                                }
                            }
                        } else {
                            Log.e(TAG, "errorCode:" + result.code);
                            if (bankCardResultCallback != null) {
                                bankCardResultCallback.fail(result.code, result.msg);
                            }
                        }
                    } else {
                        Log.e(TAG, "解析数据失败");
                        if (bankCardResultCallback != null) {
                            bankCardResultCallback.fail("16", "解析数据失败");
                        }
                    }
                } else {
                    Log.e(TAG, "请求失败");
                    if (bankCardResultCallback != null) {
                        bankCardResultCallback.fail("1", "请求失败");
                    }
                }
            }

            @Override
            public void failed(String errorCode, String msg) {
                Log.e(TAG, "error:" + errorCode + ";" + msg);
                if (bankCardResultCallback != null) {
                    bankCardResultCallback.fail(errorCode, msg);
                }
            }
        });
    }

    /**
     * Each path in the network callback calls one of these methods; with a null callback, results
     * and errors are only logged.
     */
    public interface IBankCardResultCallback {
        void callback(SNBankCard result);

        void fail(String errorCode, String msg);
    }
}
