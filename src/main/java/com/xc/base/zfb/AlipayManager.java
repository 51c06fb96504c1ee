/*
 * Runs Alipay app payments through the Alipay SDK's PayTask on a background thread and reports the
 * outcome on the thread that owns mHandler. pay stores the listener and counts the request, then
 * the worker thread posts the raw result map to mHandler. The handler turns that map into a
 * success or failure callback and drops the listener once no payments remain pending. Instances
 * come from getInstance.
 */
package com.xc.base.zfb;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付
 * 类名加On的接口默认在主线程中回调
 */
public class AlipayManager {

    private static AlipayManager instance;


    /**
     * orderInfo is passed unchanged to payV2. The call returns at once, and the result arrives
     * later through the listener.
     */
    public void pay(final Activity activity, final String orderInfo, onAlipayListener onAlipayListener) {
        monAlipayListener=onAlipayListener;
        // Counted before the thread starts, so a result that arrives quickly still finds the
        // request recorded as pending.
        mPendingPays++;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static final int SDK_PAY_FLAG = 1;
    private onAlipayListener monAlipayListener;
    private int mPendingPays;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates this object, so
     * getInstance must first run on the main thread for callbacks to land there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case SDK_PAY_FLAG: {
                    // payV2 returns a string map, which the worker thread placed in msg.obj, so
                    // this unchecked cast holds for SDK_PAY_FLAG messages.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (monAlipayListener != null)
                            monAlipayListener.onAlipaySuccessfulClick();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (monAlipayListener != null)
                            monAlipayListener.onAlipayFailureClick();
                    }
                    // Each result decrements the count. With two payments in flight, the first
                    // result leaves 1 and keeps the listener, and the second reaches 0 and clears
                    // it. Clamping to 0 keeps extra results from driving the count negative.
                    if (--mPendingPays <= 0) {
                        mPendingPays = 0;
                        monAlipayListener = null;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public static AlipayManager getInstance() {
        if (instance == null) {
            instance = new AlipayManager();
        }
        return instance;
    }

    public interface onAlipayListener {
        void onAlipayFailureClick();

        void onAlipaySuccessfulClick();
    }

}
