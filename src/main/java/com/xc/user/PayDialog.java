/*
 * Bottom-sheet confirmation for a points purchase. setOnConfirmCallback stores the config, points
 * and price and fills the labels; the submit button checks the points against the config's minimum
 * and maximum, then createOrder posts the order and hands its pay parameters to PayUtils for
 * Alipay. CallBack lets the caller show and hide its loading indicator around the request, and a
 * successful payment closes the dialog, starts PaySuccessActivity and posts an
 * UpdateUserInfoEvent.
 */
package com.xc.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.xc.base.event.UpdateUserInfoEvent;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.ui.BottomDialog;
import com.xc.base.utils.ToastUtil;
import com.xc.base.utils.UserUtil;
import com.xc.base.utils.Utility;
import com.xc.base.utils.alipay.PayUtils;
import com.xc.bean.PayConfig;
import com.xc.bean.PayOrderResult;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayDialog extends BottomDialog {

    private final TextView tvSubmit;
    /**
     * The constructor casts the given context, so it must be an Activity; it starts
     * PaySuccessActivity and is handed to PayUtils.
     */
    private final Activity mContext;
    private int payPointNum;
    private PayConfig model;
    private final TextView tvPhone;
    private final TextView tvPointsNum;
    private final TextView tvmoney2;
    private final TextView tvmoney;
    private CallBack mCallBack;
    /**
     * Same value as payPointNum, captured in setOnConfirmCallback and sent as the order amount.
     */
    private int rechargePoints;

    public PayDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
        mContext = (Activity) context;
        this.setContentView(R.layout.view_pay_dialog);
        tvSubmit = findViewById(R.id.btn_submit);
        tvPhone = findViewById(R.id.phone);
        tvPointsNum = findViewById(R.id.tvPointsNum);
        tvmoney2 = findViewById(R.id.tvmoney2);
        tvmoney = findViewById(R.id.tvmoney);
        findViewById(R.id.ivclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                dismiss();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                // When a callback is set, its click hook runs and the dialog is dismissed; the
                // checks below still run afterwards.
                if (mCallBack != null) {
                    mCallBack.click();
                    dismiss();
                }
                // Reads model, so setOnConfirmCallback must have run before the button is tapped;
                // points are compared directly with the configured bounds.
                if (model.getMinRecharge() != null && payPointNum < model.getMinRecharge()) {
                    ToastUtil.showCenterShortToast(String.format("单笔最少充值%s积分", model.getMinRecharge() + ""));
                    return;
                }
                if (model.getMaxRecharge() != null && payPointNum > model.getMaxRecharge()) {
                    ToastUtil.showCenterShortToast(String.format("单笔最多充值%s积分", model.getMaxRecharge() + ""));
                    return;
                }
                createOrder(UserUtil.Companion.getUserInfo().mobile, "ALIPAY_APP_PAY", rechargePoints);
            }
        });
    }


    /**
     * Call after construction and before submit; both money labels show the same payMoney value.
     */
    public void setOnConfirmCallback(PayConfig model, int payPointNum, String mobile, Double payMoney, PayDialog.CallBack callback) {
        this.payPointNum = payPointNum;
        this.model = model;
        this.mCallBack = callback;
        tvPhone.setText(Utility.splitPhone(mobile));
        tvPointsNum.setText(payPointNum + "");
        tvmoney2.setText(payMoney + "");
        tvmoney.setText(payMoney + "");
        rechargePoints = payPointNum;
    }


    /**
     * Shows the caller's loading indicator, posts mobile, pay way and points, and on success
     * passes getPayParam to PayUtils.payV2.
     */
    public void createOrder(String userPhone, String payWay, int rechargePoints) {
        if (mCallBack != null) {
            mCallBack.showDialog();
        }
        Map<String, Object> params = new ArrayMap<>();
        params.put("userMobile", userPhone);
        params.put("payWay", payWay);
        params.put("rechargePoints", rechargePoints);
        NetReqUtils.getInstance().ReqPostAsyn(Urls.PAY_CREATE_ORDER, params, false, "积分创建订单", new NetRespCallBack<PayOrderResult>() {
            @Override
            public void onSuccess(String tag, PayOrderResult result) {
                if (mCallBack != null) {
                    mCallBack.dismissDialog();
                }
                PayUtils payUtils = new PayUtils(mContext);
                payUtils.payV2(result.getPayParam(), new PayUtils.PayResultCallback() {

                    // Any pay result closes the dialog; only success opens the success screen and
                    // posts UpdateUserInfoEvent.
                    @Override
                    public void payStatus(boolean success, String message) {

                        dismiss();
                        if (success) {
                            mContext.startActivity(new Intent(mContext, PaySuccessActivity.class));
                            EventBus.getDefault().post(new UpdateUserInfoEvent());
                        }
                    }
                });
            }

            // On failure only the loading indicator is hidden, so the dialog stays open for
            // another try.
            @Override
            public void onError(String tag, String message) {
                super.onError(tag, message);
                if (mCallBack != null) {
                    mCallBack.dismissDialog();
                }
            }
        });
    }

    /**
     * Implemented by the caller: the first two wrap the order request with a loading indicator,
     * and click runs when submit is tapped.
     */
    public interface CallBack {

        void showDialog();

        void dismissDialog();

        void click();

    }
}
