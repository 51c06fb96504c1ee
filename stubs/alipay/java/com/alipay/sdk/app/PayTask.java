/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, not served). No payment can be made
 * here: payV2 answers resultStatus "6001" (not paid, user cancelled), and an Alipay H5 cashier URL
 * is taken over and answered the same way, with no return URL. Only a test may make it answer
 * "9000" (paid), by calling setPaidForTest(true); no app code calls that.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.VisibleForTesting;

import com.alipay.sdk.util.H5PayCallback;
import com.alipay.sdk.util.H5PayResultModel;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean sPaid;

    public PayTask(Activity activity) {
    }

    @VisibleForTesting
    public static void setPaidForTest(boolean paid) {
        sPaid = paid;
    }

    private static String resultStatus() {
        return sPaid ? "9000" : "6001";
    }

    /** Blocks like the real call, so callers run it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus());
        result.put("result", "");
        result.put("memo", sPaid ? "支付成功" : "用户取消");
        return result;
    }

    /**
     * Returns false for a URL that is not an Alipay cashier page. For one, answers the callback off
     * the main thread and returns true; the return URL is the page's return_url only when paid.
     */
    public boolean payInterceptorWithUrl(String url, boolean isShowPayLoading, H5PayCallback callback) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (!"alipays".equals(uri.getScheme()) && (host == null || !host.endsWith("alipay.com"))) {
            return false;
        }
        String returnUrl = sPaid ? uri.getQueryParameter("return_url") : "";
        H5PayResultModel model = new H5PayResultModel(returnUrl == null ? "" : returnUrl);
        new Thread(() -> callback.onPayResult(model)).start();
        return true;
    }
}
