/*
 * Runs a payment through the payment SDK's PayTask off the main thread and reports the outcome on
 * the main thread. payV2 starts a worker thread, waits for the SDK's result map and wraps it in
 * PayResult. It then posts a success flag and the memo to the callback.
 */
package com.xc.base.utils.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.xc.base.zfb.PayResult;

import java.util.Map;

/**
 * 支付宝支付
 */
public class PayUtils {
    private final Context context;

    public interface PayResultCallback {
        void payStatus(boolean success, String message);
    }

    public PayUtils(Context context) {
        this.context = context;
    }

    /**
     * 必须异步调用，结果回到主线程；resultStatus 为 9000 表示支付成功
     */
    public void payV2(final String orderInfo, final PayResultCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // The context is cast to Activity, so this instance has to be built with an Activity.
            // payV2 blocks until the payment flow ends, which is why it runs on the worker thread;
            // true asks the SDK to show its loading view.
            Map<String, String> result = new PayTask((Activity) context).payV2(orderInfo, true);
            final PayResult payResult = new PayResult(result);
            handler.post(() -> {
                if (callback != null) {
                    // Any status other than "9000", including a missing one, is reported as a
                    // failure.
                    callback.payStatus(TextUtils.equals(payResult.getResultStatus(), "9000"), payResult.getMemo());
                }
            });
        }).start();
    }
}
