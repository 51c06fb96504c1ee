/*
 * Lets a user set a password for the account passed in as a LoginRsp extra, entering it twice. Two
 * text watchers strip spaces and mark each field valid when it is non-empty and accepted by
 * Utility.checkPwd; the button is enabled only while both flags are true. onClick requires both
 * trimmed values to be non-empty and equal, then setPwd posts the account id and password. On
 * success the stored login info is marked as having a password, saved through UserUtil and
 * announced with a LoginEvent on EventBus, and the screen finishes with RESULT_OK.
 */
package com.xc.user;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.hjq.toast.ToastUtils;
import com.xc.base.entity.LoginRsp;
import com.xc.base.event.LoginEvent;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.ui.BaseActivity;
import com.xc.base.utils.GsonUtils;
import com.xc.base.utils.StarPasswordTransformationMethod;
import com.xc.base.utils.UserUtil;
import com.xc.base.utils.Utility;
import com.xc.base.view.ClearEditText;
import com.xc.base.viewmodel.Injection;
import com.xc.base.viewmodel.vm.UserViewModel;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Deprecated(since = "ForgetPasswordLoginActivity")
public class SetPwdActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mIvHide,mIvHideConfirm;
    private boolean mHide = true,mHideConfirm = true;
    /**
     * Read from the "accountId" extra in onInit. setPwd sends its accountId, and the success
     * callback updates pwdSettingState on this same object before saving it.
     */
    private LoginRsp loginInfo;
    private UserViewModel mViewModel;
    private ClearEditText edPwd;
    private ClearEditText edPwdConfirm;
    private TextView btn_login;
    /**
     * True while the first password field is non-empty and passes Utility.checkPwd.
     */
    private boolean phoneLength = false;
    /**
     * True while the confirmation field is non-empty and passes Utility.checkPwd.
     */
    private boolean codeLength = false;

    @Override
    protected int getLayoutId() {
        return R.layout.u_activity_layout_setpwd;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, Injection.provideUserViewModelFactory()).get(UserViewModel.class);
        edPwd = (ClearEditText) findViewById(R.id.et_pwd);
        mIvHide = (ImageView) findViewById(R.id.hide_pwd);
        edPwdConfirm = (ClearEditText) findViewById(R.id.et_pwd_confirm);
        mIvHideConfirm = (ImageView) findViewById(R.id.hide_pwd_confirm);
        btn_login = (TextView) findViewById(R.id.btn_login);
        loginInfo = (LoginRsp) getIntent().getSerializableExtra("accountId");
        // Routes the button, both eye icons and the back icon to onClick.
        setViewClickListeners(R.id.btn_login, R.id.hide_pwd, R.id.hide_pwd_confirm,R.id.ivBack);
        edPwd.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Splitting on " " and joining the pieces drops every space, so "a b" becomes
                // "ab". The nested call caused by setText finds no space and stops, and the caret
                // returns to the edit's start index.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    edPwd.setText(str1);
                    edPwd.setSelection(start);
                }
            }
            public void afterTextChanged(Editable s) {
                // An empty field gives false. A non-empty value that checkPwd rejects is then
                // overridden to false as well.
                if (s.length() != 0) {
                    phoneLength = true;
                } else {
                    phoneLength = false;
                }
                if (!Utility.checkPwd(s.toString())) {
                    phoneLength = false;
                }
                // Both flags must be true. The disabled state uses the 40 background variant,
                // which differs from the reset screen.
                if (phoneLength && codeLength) {
                    btn_login.setEnabled(true);
                    btn_login.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme_bg));
                } else {
                    btn_login.setEnabled(false);
                    btn_login.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme_40_bg));
                }
            }
        });

        edPwdConfirm.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    edPwdConfirm.setText(str1);
                    edPwdConfirm.setSelection(start);
                }
            }

            public void afterTextChanged(Editable s) {
                if (s.length() != 0) {
                    codeLength = true;
                } else {
                    codeLength = false;
                }
                if (!Utility.checkPwd(s.toString())) {
                    codeLength = false;
                }
                if (phoneLength && codeLength) {
                    btn_login.setEnabled(true);
                    btn_login.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme_bg));
                } else {
                    btn_login.setEnabled(false);
                    btn_login.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme_40_bg));
                }
            }
        });
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    @Override
    public void onClick(final View v) {
        ViewClickInjector.viewOnClick(this, v);
        if (v.getId() == R.id.btn_login) {
            String phone = edPwd.getText().toString().trim();
            String code = edPwdConfirm.getText().toString().trim();
            // Checks the trimmed values in order: first field empty, then confirmation empty, then
            // mismatch. When all checks pass the confirmation value is sent, which at that point
            // equals the first.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("请输入密码");
            } else if (TextUtils.isEmpty(code)) {
                ToastUtils.show("请再次输入密码");
            } else if(!code.equals(phone)) {
                ToastUtils.show("二次密码输入不一致");
            }else {
                // If the extra was absent, loginInfo is null and reading accountId throws; the
                // catch logs the stack trace and no request is sent.
                try {
                    setPwd(loginInfo.accountId
                            , code
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if(v.getId() == R.id.hide_pwd){
            // With the flag true, removing the transformation shows plain text with the open-eye
            // icon; the next tap masks again with stars. The caret is moved to the end each time.
            if (mHide) {
                edPwd.setTransformationMethod(null);
                mIvHide.setImageResource( R.drawable.ic_eye_open);

            } else {
                edPwd.setTransformationMethod(new StarPasswordTransformationMethod());
                mIvHide.setImageResource( R.drawable.ic_eye_close);

            }
            edPwd.setSelection(edPwd.length());

            mHide = !mHide;
        } else if(v.getId() == R.id.hide_pwd_confirm) {
            if (mHideConfirm) {
                edPwdConfirm.setTransformationMethod(null);
                mIvHideConfirm.setImageResource( R.drawable.ic_eye_open);

            } else {
                edPwdConfirm.setTransformationMethod(new StarPasswordTransformationMethod());
                mIvHideConfirm.setImageResource( R.drawable.ic_eye_close);

            }
            edPwdConfirm.setSelection(edPwdConfirm.length());

            mHideConfirm = !mHideConfirm;
        }else if (v.getId() == R.id.ivBack) {
            // The back icon closes the screen without a result.
            finish();
        }
    }

    /**
     * Posts accountId, the new password and the fixed loginChannel "WY" to Urls.Q_SET_PWD through
     * NetReqUtils. The dialog shown first is dismissed in both callbacks.
     */
    private void setPwd(String loginName ,String pwd ) {
        showDialog();
        Map<String, Object> map = new ArrayMap<>();
        map.put("accountId", loginName);
        map.put("password", pwd);
        map.put("loginChannel", "WY");
        NetReqUtils.getInstance().ReqPostLogoAsyn(
                Urls.Q_SET_PWD
                , map,
                false, "设置密码", new NetRespCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        // pwdSettingState is set to 1 before the whole loginInfo is serialized to
                        // JSON and stored as the current user, so later reads of the user info see
                        // the new state. LoginEvent(1) then notifies EventBus subscribers.
                        loginInfo.pwdSettingState = 1;
                        UserUtil.Companion.setUserInfo(GsonUtils.objectToJson(loginInfo));
                        EventBus.getDefault().post(new LoginEvent(1));
                        ToastUtils.show("登录成功");
                        dismissDialog();
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // On failure the server message is shown and the screen stays open for
                        // another attempt.
                        super.onError(code, msg);
                        ToastUtils.show(msg);
                        dismissDialog();
                    }
                }
                , true

        );
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
