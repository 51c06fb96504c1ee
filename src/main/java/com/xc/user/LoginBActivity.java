/*
 * Runs a password login screen: two text watchers strip spaces from the phone and password fields.
 * They enable the login button only while the phone is exactly 11 characters and the password is
 * non-empty and passes Utility.checkPwd. The phone field starts from the "mKey" intent extra or,
 * failing that, the saved login phone. A login tap re-checks the trimmed input and calls pwdLogin,
 * whose success callback stores the returned session and user data, posts login events, sets
 * RESULT_OK and finishes. Both watchers read the shared phoneLength and codeLength flags, so each
 * one recomputes the button from both fields.
 */
package com.xc.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.hjq.toast.ToastUtils;
import com.xc.base.entity.LoginRsp;
import com.xc.base.event.CodeLoginEvent;
import com.xc.base.event.LoginEvent;
import com.xc.base.manager.GrowingTrackCustomManager;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.ui.BaseActivity;
import com.xc.base.ui.BaseApp;
import com.xc.base.utils.GsonUtils;
import com.xc.base.utils.StarPasswordTransformationMethod;
import com.xc.base.utils.UserUtil;
import com.xc.base.utils.Utility;
import com.xc.base.view.ClearEditText;
import com.xc.base.viewmodel.Injection;
import com.xc.base.viewmodel.vm.UserViewModel;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginBActivity extends BaseActivity implements View.OnClickListener {
    private ClearEditText edPhone;
    private ClearEditText edPwd;
    private ImageView mIvHide;
    /**
     * True while the password is masked; the eye button reads it to choose the next display state
     * and then flips it.
     */
    private boolean mHide = true;

    private TextView mButton;

    private UserViewModel mViewModel;

    /**
     * Set only by the phone watcher (true at exactly 11 characters) and read by both watchers when
     * deciding the button state.
     */
    private boolean phoneLength = false;
    /**
     * Set only by the password watcher: true when the password is non-empty and passes
     * Utility.checkPwd.
     */
    private boolean codeLength = false;

    @Override
    protected int getLayoutId() {
        return R.layout.u_activity_layout_login_b;
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, Injection.provideUserViewModelFactory()).get(UserViewModel.class);

        edPhone = findViewById(R.id.et_phone);
        edPwd = findViewById(R.id.et_pwd);
        mIvHide = findViewById(R.id.hide_pwd);
        mButton = findViewById(R.id.btn_login);
        setViewClickListeners(R.id.btn_login, R.id.ivBack, R.id.tvCodeLogin, R.id.btn_forget_pwd, R.id.hide_pwd);

        // Shows the Boolean result as a toast whenever the view model's login result changes.
        mViewModel.getLoginResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                ToastUtils.show(isSuccess);
            }
        });

        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String cont = s.toString();
                // Removes every space by splitting on " " and joining the pieces, e.g. "138 0013"
                // becomes "1380013"; the setText call re-enters this watcher, but the new text has
                // no space, so it stops there.
                if (cont.contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    edPhone.setText(str1);
                    // Puts the cursor back at the offset where the edit began.
                    edPhone.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked here, not the digits; the phone format is checked on
                // the login tap.
                if (s.length() == 11) {
                    phoneLength = true;
                } else {
                    phoneLength = false;
                }
                if (phoneLength && codeLength) {
                    mButton.setEnabled(true);
                    mButton.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme_bg));
                } else {
                    mButton.setEnabled(false);
                    mButton.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme_40_bg));
                }
                // Publishes the raw text, partial numbers included, as the app-wide current phone
                // on every edit.
                BaseApp.appContext.setCurPhone(s.toString());

            }
        });

        edPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String cont = s.toString();
                // Uses the same space removal as the phone field, so a typed or pasted space never
                // stays in the password.
                if (cont.contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    edPwd.setText(str1);
                    edPwd.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() != 0) {
                    codeLength = true;
                } else {
                    codeLength = false;
                }
                // A non-empty password that fails Utility.checkPwd still keeps the button
                // disabled.
                if (!Utility.checkPwd(s.toString())) {
                    codeLength = false;
                }
                if (phoneLength && codeLength) {
                    mButton.setEnabled(true);
                    mButton.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme_bg));
                } else {
                    mButton.setEnabled(false);
                    mButton.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme_40_bg));
                }
            }
        });

        // Runs after both watchers are attached, so the prefilled number passes through the phone
        // watcher and sets phoneLength and the current phone.
        String mKey = getIntent().getStringExtra("mKey");
        if (!TextUtils.isEmpty(mKey)) {
            edPhone.setText(mKey);
        } else {
            edPhone.setText(UserUtil.Companion.getLoginPhone());
        }

        // Reports a page-exposure custom event to the tracking manager each time the screen
        // initialises.
        GrowingTrackCustomManager.Companion.getInstance().setGrowingCustom("passwordLoginExposure");
    }

    @Override
    public void onClick(View v) {
        ViewClickInjector.viewOnClick(this, v);
        if (v.getId() == R.id.btn_login) {
            String phone = edPhone.getText().toString().trim();
            String pwd = edPwd.getText().toString().trim();
            // The checks run in this order, and only the first failure shows its toast; the
            // request is sent only when all three pass.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("请输入手机号");
            } else if (!Utility.checkIsPhoneNumber(phone)) {
                ToastUtils.show("手机号码格式错误，请重新输入");
            } else if (TextUtils.isEmpty(pwd)) {
                ToastUtils.show("请输入密码");
            } else {
                // 密码登录
                try {
                    GrowingTrackCustomManager.Companion.getInstance().setGrowingCustom("passwordButtonClick");
                    pwdLogin(phone, pwd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (v.getId() == R.id.ivBack) {
            finish();
        } else if (v.getId() == R.id.tvCodeLogin) {
            // 手机号快捷登录
            finish();
        } else if (v.getId() == R.id.btn_forget_pwd) {
            // 忘记密码
            String phone = edPhone.getText().toString().trim();
            Intent intent = new Intent(this, ForgetPasswordLoginActivity.class);
            intent.putExtra("TYPE", 1);
            if (!TextUtils.isEmpty(phone)) {
                // The phone goes under "mKey", the same extra this screen reads on start, and it
                // is left out when blank.
                intent.putExtra("mKey", phone);
            }
            jumpToActivity(intent);
            GrowingTrackCustomManager.Companion.getInstance().setGrowingCustom("passwordResetClick");
        } else if (v.getId() == R.id.hide_pwd) {
            // When the password is masked, a null transformation shows it as plain text; otherwise
            // star masking is restored, and the icon follows the new state.
            if (mHide) {
                edPwd.setTransformationMethod(null);
                mIvHide.setImageResource(R.drawable.ic_eye_open);
            } else {
                edPwd.setTransformationMethod(new StarPasswordTransformationMethod());
                mIvHide.setImageResource(R.drawable.ic_eye_close);
            }

            // Keeps the cursor at the end of the password after the display change.
            edPwd.setSelection(edPwd.length());
            mHide = !mHide;
        }
    }

    /**
     * 密码登录
     */
    private void pwdLogin(String phone, String pwd) {
        // The progress dialog opened here is dismissed in both the success and the error callback.
        showDialog();
        Map<String, Object> params = new ArrayMap<>();
        params.put("mobile", phone);
        params.put("password", pwd);
        params.put("loginChannel", "WY");
        NetReqUtils.getInstance().ReqPostLogoAsyn(Urls.Q_PWDLOGIN, params, false, "密码登录", new NetRespCallBack<LoginRsp>() {
            @Override
            public void onSuccess(String code, LoginRsp loginRsp) {
                // Stores the user id, the access token, the accountId as the QH token and the full
                // response as JSON user info before any event is posted.
                UserUtil.Companion.saveUserId(loginRsp.userId);
                GrowingTrackCustomManager.Companion.getInstance().setLoginUserId(loginRsp.userId, loginRsp.mobile);
                UserUtil.Companion.saveToken(loginRsp.accessToken);
                UserUtil.Companion.saveQHToken(loginRsp.accountId);
                GrowingTrackCustomManager.Companion.getInstance().setLoginSuccessCustom(loginRsp.ifRegister, loginRsp.userAffiliation, "密码登录");

                UserUtil.Companion.setUserInfo(GsonUtils.objectToJson(loginRsp));

                // The saved phone is what onInit falls back to when no "mKey" extra is given.
                UserUtil.Companion.saveLoginPhone(phone);
                // Posts CodeLoginEvent and then LoginEvent(1), so subscribers hear of the login
                // before this screen closes.
                EventBus.getDefault().post(new CodeLoginEvent());
                EventBus.getDefault().post(new LoginEvent(1));
                ToastUtils.show("登录成功");
                dismissDialog();
                // RESULT_OK tells a caller that started this screen for a result that the login
                // succeeded.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String code, String errorMsg) {
                // Only the base error handling runs here; the fields keep their input, so the user
                // can try again.
                super.onError(code, errorMsg);
                dismissDialog();
            }
        }, true);
    }
}
