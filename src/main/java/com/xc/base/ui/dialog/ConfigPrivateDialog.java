/*
 * Consent dialog shown over the given activity. Its body text links to the registration agreement
 * and the privacy policy, and each link opens its URL through SchemeUtils. The negative button
 * only dismisses the dialog. The positive button dismisses it and then runs the callback
 * registered with setOnConfirmCallback.
 */
package com.xc.base.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.xc.base.R;
import com.xc.base.net.Urls;
import com.xc.base.utils.SchemeUtils;
import com.xc.base.utils.TextToolUtil;

/**
 * 登录前确认隐私政策和注册服务协议
 */
public class ConfigPrivateDialog extends Dialog {
    /**
     * Null until setOnConfirmCallback is called; while it is null, the positive button only closes
     * the dialog.
     */
    private CallBack callBack;

    public interface CallBack {
        void click();
    }

    public ConfigPrivateDialog(final Activity activity) {
        super(activity, R.style.dialog2);
        setContentView(R.layout.view_secret_dialog);
        TextView tvContent = findViewById(R.id.tvContent);
        TextView btnNegative = findViewById(R.id.btn_negative);
        TextView btnPositive = findViewById(R.id.btn_positive);
        int color = activity.getResources().getColor(R.color.theme_FFDC4D);
        // LinkMovementMethod is what delivers taps to the clickable spans; without it the linked
        // titles show but do nothing.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // The sentence is built in order, with a themed click span set right after each bracketed
        // title, then written to tvContent through into().
        TextToolUtil.getBuilder(activity)
                .append("请您阅读并同意")
                .append("《注册服务协议》").setClickSpan(new TextToolUtil.ThemeClickableSpan(activity, color) {
                    @Override
                    public void onClick(View widget) {
                        SchemeUtils.jumpActivityUrl(activity, Urls.URL_REGIST);
                    }
                })
                .append("和")
                .append("《隐私政策》").setClickSpan(new TextToolUtil.ThemeClickableSpan(activity, color) {
                    @Override
                    public void onClick(View widget) {
                        SchemeUtils.jumpActivityUrl(activity, Urls.URL_PRIVATE);
                    }
                })
                .append("后登录")
                .into(tvContent);
        btnNegative.setText("不同意");
        btnPositive.setText("同意并继续");
        btnNegative.setOnClickListener(v -> dismiss());
        // The dialog is dismissed first, so it is already closed when the callback opens another
        // screen or flow.
        btnPositive.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) callBack.click();
        });
    }

    public void setOnConfirmCallback(CallBack callBack) {
        this.callBack = callBack;
    }
}
