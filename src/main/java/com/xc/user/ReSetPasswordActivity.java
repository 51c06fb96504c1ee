/*
 * Lets a signed-in user change the login password by entering the old password, a new one and a
 * confirmation. Three text watchers strip spaces and score each field through Utility.checkPwd
 * into the shared counters codeLength, pwdLength and cpwdLength. The submit button is enabled only
 * while all three counters are positive. onClick checks the new and confirmation values, then
 * reset posts all three passwords with the account id from UserUtil and finishes with RESULT_OK on
 * success. The header's right action opens ForgetPasswordLoginActivity with request code 1008, and
 * a RESULT_OK coming back from it closes this screen as well.
 */
package com.xc.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.hjq.toast.ToastUtils;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.ui.BaseActivity;
import com.xc.base.utils.StarPasswordTransformationMethod;
import com.xc.base.utils.UserUtil;
import com.xc.base.utils.Utility;
import com.xc.base.view.ClearEditText;
import com.xc.base.view.HeadNavigationView;
import com.xc.base.viewmodel.Injection;
import com.xc.base.viewmodel.vm.UserViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * @description 重置密码
 */
@Deprecated(since = "ForgetPasswordLoginActivity")
public class ReSetPasswordActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvSubmit;
    private HeadNavigationView hnv;
    private UserViewModel mViewModel;
    private ClearEditText edOldpwd, edNewPwd, edConfirmPwd;
    /**
     * Length of the old-password field, forced to 0 when Utility.checkPwd rejects its text.
     * Together with pwdLength and cpwdLength it gates the submit button, which needs all three
     * above 0.
     */
    private int codeLength = 0;
    private int pwdLength = 0;
    private int cpwdLength = 0;
    private ImageView mNewPwdIvHide, mNewPwdIvHideConfirm, mNewPwdIvHideOld;
    /**
     * Visibility flags for each field's eye toggle: true means the field is masked, so the first
     * tap reveals the text.
     */
    private boolean mHideNewPwd = true;
    private boolean mHideNewPwdConfirm = true;

    private boolean mHideNewPwdOld = true;
    @Override
    protected int getLayoutId() {
        return R.layout.u_activity_reset_password;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, Injection.provideUserViewModelFactory()).get(UserViewModel.class);
        edOldpwd = (ClearEditText) findViewById(R.id.et_oldpwd);
        edNewPwd = (ClearEditText) findViewById(R.id.et_pwd);
        edConfirmPwd = (ClearEditText) findViewById(R.id.et_newpwd);

        mNewPwdIvHide = (ImageView) findViewById(R.id.hide_pwd);
        mNewPwdIvHideConfirm = (ImageView) findViewById(R.id.hide_pwd_confirm);
        mNewPwdIvHideOld = (ImageView) findViewById(R.id.hide_pwd_old);

        tvSubmit = (TextView) findViewById(R.id.tvSubmit);
        // Taps on these views, including the three eye icons, are routed to onClick below.
        setViewClickListeners(R.id.tvSubmit, R.id.btn_get_code,R.id.hide_pwd,R.id.hide_pwd_confirm,R.id.hide_pwd_old);

        hnv = (HeadNavigationView) findViewById(R.id.hnvHead);
        hnv.setHead("修改登录密码", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The header back action closes the screen without setting a result.
                finish();
                return null;
            }
        });
        hnv.setTransBg();
        hnv.setRightTitle("忘记密码", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Request code 1008 is matched in onActivityResult, so a successful flow on the
                // forget-password screen also closes this one.
                startActivityForResult(new Intent(ReSetPasswordActivity.this, ForgetPasswordLoginActivity.class),1008);
                return null;
            }
        });

        // Starts disabled because all three counters start at 0; only the watchers below can
        // enable it.
        tvSubmit.setEnabled(false);

        edOldpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes spaces as they arrive: splitting on " " and joining the pieces drops
                // every space, so "ab c" becomes "abc". setText fires this watcher again, but the
                // new text has no space, so the second pass does nothing. The caret is put back at
                // start, the index where the edit began.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    edOldpwd.setText(str1);
                    edOldpwd.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed on every edit. A value that Utility.checkPwd rejects counts as 0, so
                // a non-empty but rejected password still keeps submit disabled.
                codeLength = edOldpwd.getText().length();
                if (!Utility.checkPwd(edOldpwd.getText().toString())) {
                    codeLength = 0;
                }
                // The same three-way gate is repeated in every watcher because a change in any one
                // field can flip the result. The active and dimmed backgrounds mirror the enabled
                // state.
                if (codeLength > 0 && pwdLength > 0 && cpwdLength > 0) {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme_bg));
                    tvSubmit.setEnabled(true);
                } else {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme2_bg));
                    tvSubmit.setEnabled(false);

                }
            }
        });
        // Limits typed characters to ASCII letters, digits and the listed punctuation; the space
        // character is not in this set.
        edOldpwd.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                String str = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ~!@#$%^&*()_+{}|:?\"<>/.,';\\][=-`";
                return str.toCharArray();
            }

            @Override
            public int getInputType() {
                // Reports a text password input type, so the soft keyboard offers full text keys
                // rather than a digit pad.
                return android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }
        });

        edNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    edNewPwd.setText(str1);
                    edNewPwd.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same scoring as the old-password watcher, written into pwdLength for the
                // new-password field.
                pwdLength = edNewPwd.getText().length();
                if (!Utility.checkPwd(edNewPwd.getText().toString())) {
                    pwdLength = 0;
                }
                if (codeLength > 0 && pwdLength > 0 && cpwdLength > 0) {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme_bg));
                    tvSubmit.setEnabled(true);
                } else {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme2_bg));
                    tvSubmit.setEnabled(false);

                }
            }
        });
        edNewPwd.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                String str = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ~!@#$%^&*()_+{}|:?\"<>/.,';\\][=-`";
                return str.toCharArray();
            }

            @Override
            public int getInputType() {
                return android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }
        });

        edConfirmPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    edConfirmPwd.setText(str1);
                    edConfirmPwd.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same scoring again, written into cpwdLength for the confirmation field.
                cpwdLength = edConfirmPwd.getText().length();
                if (!Utility.checkPwd(edConfirmPwd.getText().toString())) {
                    cpwdLength = 0;
                }
                if (codeLength > 0 && pwdLength > 0 && cpwdLength > 0) {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme_bg));
                    tvSubmit.setEnabled(true);
                } else {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme2_bg));
                    tvSubmit.setEnabled(false);

                }
            }
        });
        edConfirmPwd.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                String str = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ~!@#$%^&*()_+{}|:?\"<>/.,';\\][=-`";
                return str.toCharArray();
            }

            @Override
            public int getInputType() {
                return android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD;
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
        // Validation runs in this order: empty new password, then empty confirmation, then
        // mismatch. Values are trimmed first, so "abc " and "abc" count as equal. The old
        // password's only gate is the submit button state kept by its watcher.
        if (v.getId() == R.id.tvSubmit ) {
            String oldpwd = edOldpwd.getText().toString().trim();
            String pwd = edNewPwd.getText().toString().trim();
            String confirmPwd = edConfirmPwd.getText().toString().trim();
            if (TextUtils.isEmpty(pwd) ) {
                ToastUtils.show("请输入有效密码");
            } else if(TextUtils.isEmpty(confirmPwd) ) {
                ToastUtils.show("请输入新密码");
            }else if(!TextUtils.isEmpty(pwd)&&!pwd.equals(confirmPwd)){
                ToastUtils.show("输入密码不一致");
            }else {
                // The account id is read from the stored user info at submit time, not when the
                // screen opens.
                reset(UserUtil.Companion.getUserInfo().accountId, oldpwd, pwd,confirmPwd);
            }
        } else  if (v.getId() == R.id.hide_pwd) {
            // With the flag true, removing the transformation shows plain text and the icon
            // switches to the open eye; the next tap restores star masking. The caret is then
            // moved after the last character.
            if (mHideNewPwd) {
                edNewPwd.setTransformationMethod(null);
                mNewPwdIvHide.setImageResource( R.drawable.ic_eye_open);

            } else {
                edNewPwd.setTransformationMethod(new StarPasswordTransformationMethod());
                mNewPwdIvHide.setImageResource( R.drawable.ic_eye_close);

            }
            edNewPwd.setSelection(edNewPwd.length());

            mHideNewPwd = !mHideNewPwd;
        } else if (v.getId() == R.id.hide_pwd_confirm) {
            if (mHideNewPwdConfirm) {
                edConfirmPwd.setTransformationMethod(null);
                mNewPwdIvHideConfirm.setImageResource( R.drawable.ic_eye_open);

            } else {
                edConfirmPwd.setTransformationMethod(new StarPasswordTransformationMethod());
                mNewPwdIvHideConfirm.setImageResource( R.drawable.ic_eye_close);

            }
            edConfirmPwd.setSelection(edConfirmPwd.length());

            mHideNewPwdConfirm = !mHideNewPwdConfirm;
        }else if (v.getId() == R.id.hide_pwd_old) {
            if (mHideNewPwdOld) {
                edOldpwd.setTransformationMethod(null);
                mNewPwdIvHideOld.setImageResource( R.drawable.ic_eye_open);

            } else {
                edOldpwd.setTransformationMethod(new StarPasswordTransformationMethod());
                mNewPwdIvHideOld.setImageResource( R.drawable.ic_eye_close);

            }
            edOldpwd.setSelection(edOldpwd.length());

            mHideNewPwdOld = !mHideNewPwdOld;
        }
    }

    /**
     * Builds the request body with accountId, the old password as "password", and the new value as
     * both "passwordNew" and "passwordNewAgain". It posts this to Urls.Q_RESET_PWD through
     * NetReqUtils. The loading dialog shown first is dismissed in both callbacks.
     */
    private void reset(String loginName,String oldpwd ,String pwd,String confirmPwd) {
        showDialog();
        Map<String, Object> map = new ArrayMap<>();
        map.put("accountId", loginName);
        map.put("password", oldpwd);
        map.put("passwordNew", pwd);
        map.put("passwordNewAgain", confirmPwd);
        NetReqUtils.getInstance().ReqPostLogoAsyn(
                Urls.Q_RESET_PWD
                , map,
                false, "修改登录密码", new NetRespCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        dismissDialog();
                        // RESULT_OK tells the launching screen that the password changed.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // On failure the server message is shown and the screen stays open, so the
                        // user can correct input and submit again.
                        super.onError(code, msg);
                        ToastUtils.show(msg);
                        dismissDialog();
                    }
                }
                , true

        );
    }


    /**
     * Static wake lock shared by every instance of this activity. destroyDialog releases it and
     * clears the field when it is set, and onDestroy calls it.
     */
    private static PowerManager.WakeLock mWakeLock;

    public static void destroyDialog() {
        if (null != mWakeLock) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request 1008 closes this activity; other request codes and
        // cancelled results leave it open.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1008:
                    finish();
                    break;
            }
        }
    }
}
