/*
 * Runs an account cancellation screen: the submit button stays disabled until the reason field has
 * text. A tap asks for confirmation in a dialog before loginOff sends the reason and the stored
 * account id. On success a local logout follows, and when it reports the user as logged out, the
 * screen posts a logout event and a jump-to-main event, shows a toast and closes. On error it
 * shows the server message and closes as well.
 */
package com.xc.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.DialogInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.hjq.toast.ToastUtils;
import com.xc.base.event.JumpMainEvent;
import com.xc.base.event.LoginEvent;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.ui.BaseActivity;
import com.xc.base.ui.CXAlertDialog;
import com.xc.base.utils.LoginOutCallBack;
import com.xc.base.utils.UserUtil;
import com.xc.base.view.HeadNavigationView;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

public class LoginOffActivity extends BaseActivity implements View.OnClickListener {

    private HeadNavigationView hnv;
    private EditText etMsg;
    private TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.u_activity_off;
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        setViewClickListeners(R.id.tvSubmit);
        hnv = findViewById(R.id.hnvHead);
        etMsg = findViewById(R.id.etMsg);
        tvSubmit = findViewById(R.id.tvSubmit);

        // Sets the header title, and its back action closes the screen; returning null satisfies
        // the Kotlin Unit return type from Java.
        hnv.setHead("账号注销", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return null;
            }
        });
        // Disabled up front because the watcher only runs after an edit.
        tvSubmit.setEnabled(false);
        etMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any character counts, so a reason made only of spaces enables submit; the text
                // is not trimmed here or in loginOff.
                if (etMsg.getText().length() > 0) {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme_bg));
                    tvSubmit.setEnabled(true);
                } else {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme2_bg));
                    tvSubmit.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        ViewClickInjector.viewOnClick(this, v);
        // Nothing is sent until the positive dialog button is tapped; the negative button has no
        // listener of its own.
        if (v.getId() == R.id.tvSubmit) {
            //确认注销账号
            new CXAlertDialog(context).setDialogTitle("确认注销账号").setMessage("账号注销后无法恢复，账号内剩余的会员及积分权益将无法使用！").setPositiveButton("确认注销", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Passes the dialog click to the GrowingIO autotrack injector before handling
                    // it.
                    DialogInjector.dialogOnClick(this, dialog, which);
                    // Reads the reason at confirm time, untrimmed.
                    loginOff(etMsg.getText().toString());
                }
            }).setNegativeButton("取消", null).show();
        }
    }


    /**
     * 注销账号
     */
    private void loginOff(String remark) {
        showDialog();
        Map<String, Object> params = new ArrayMap<>();
        params.put("remark", remark);
        // accountId is read from UserUtil's stored user info when the request is built.
        params.put("accountId", UserUtil.Companion.getUserInfo().accountId);

        NetReqUtils.getInstance().ReqPostLogoAsyn(Urls.Q_LOGINOFF, params, false, "账号注销申请", new NetRespCallBack<String>() {
            @Override
            public void onSuccess(String code, String beans) {
                // The request is followed by a local logout; once logged out the events, toast and
                // finish happen.
                UserUtil.Companion.userLogout(new LoginOutCallBack() {
                    @Override
                    public void status(boolean islogin) {
                        // If the callback reports the user as still logged in, nothing else
                        // happens and the progress dialog stays open.
                        if (!islogin) {
                            dismissDialog();
                            // Both events are posted before finish, so subscribers see the logout
                            // before this screen closes.
                            EventBus.getDefault().post(new LoginEvent(0));
                            EventBus.getDefault().post(new JumpMainEvent(1));
                            ToastUtils.show("提交成功！");
                            finish();
                        }
                    }
                });
            }

            @Override
            public void onError(String code, String errorMsg) {
                super.onError(code, errorMsg);
                ToastUtils.show(errorMsg);
                dismissDialog();
                // The screen closes on failure too, so trying again means opening it again.
                finish();
            }
        }, true);
    }
}
