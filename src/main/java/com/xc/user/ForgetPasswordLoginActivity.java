/*
 * Drives a screen where the user sets or resets a login password using a phone verification code.
 * onInit binds the views and attaches watchers that strip spaces and enable submit only when the
 * code field is non-empty and both password fields pass Utility.checkPwd. It also takes the phone
 * number from the logged-in user or from the launching intent. Tapping the code button checks SMS
 * permission, may register an SMS observer that fills the code through onCallbackSmsContent, and
 * posts an SMS request whose returned number is kept in requestNo. Submitting validates the fields
 * and posts requestNo, both passwords, the code and the phone, finishing with RESULT_OK on
 * success. A static countdown holds a partial wake lock while the resend button stays disabled for
 * sixty ticks.
 */
package com.xc.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.ArrayMap;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.hjq.toast.ToastUtils;
import com.xc.base.extension.ContextExtensionKt;
import com.xc.base.manager.GrowingTrackCustomManager;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.ui.BaseActivity;
import com.xc.base.ui.BaseApp;
import com.xc.base.utils.UserUtil;
import com.xc.base.utils.Utility;
import com.xc.base.view.ClearEditText;
import com.xc.base.view.HeadNavigationView;
import com.xc.base.viewmodel.Injection;
import com.xc.base.viewmodel.vm.UserViewModel;
import com.xc.user.sms.SmsObserverHelper;
import com.xc.user.sms.SmsResponseCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ForgetPasswordLoginActivity extends BaseActivity implements View.OnClickListener, SmsResponseCallback {

    private HeadNavigationView hnv;
    private ClearEditText edOldPwd;
    private ClearEditText edConfirmPwd;
    private TextView tvSubmit;
    private TextView btnGetCode;
    private ClearEditText edCode;
    private ImageView mIvHide;
    private ImageView mIvHideConfirm;
    private EditText etPhone;
    /**
     * Character counts used only to gate the submit button; pwdLength and cpwdLength are forced to
     * 0 when their text fails Utility.checkPwd, so a non-zero value means an accepted entry.
     */
    private int codeLength = 0, pwdLength = 0, cpwdLength = 0;
    /**
     * phone comes from the logged-in user, the "mKey" extra, or the phone field in getCode;
     * requestNo stays null until an SMS request succeeds and is then sent back with the reset.
     */
    private String phone = null, requestNo;
    /**
     * True while the matching password field is masked; each eye tap flips it.
     */
    private boolean mHide = true;
    private boolean mHideConfirm = true;
    /**
     * Static so the static countdown and destroyDialog can reach it; a new countdown releases any
     * earlier lock before creating its own.
     */
    private static PowerManager.WakeLock mWakeLock;
    private UserViewModel mViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.u_activity_password_login;
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    @Override
    public void onCallbackSmsContent(String smsContent) {
        // Empty content is ignored so the field keeps what was typed; setting text runs the code
        // watcher, which updates codeLength and the submit state.
        if (!TextUtils.isEmpty(smsContent)) {
            edCode.setText(smsContent);
        }
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders
                .of(this, Injection.provideUserViewModelFactory()).get(UserViewModel.class);
        edOldPwd = findViewById(R.id.et_pwd);
        edConfirmPwd = findViewById(R.id.et_newpwd);
        btnGetCode = findViewById(R.id.btn_get_code);
        edCode = findViewById(R.id.et_code);
        tvSubmit = findViewById(R.id.tvSubmit);
        mIvHide = findViewById(R.id.hide_pwd);
        mIvHideConfirm = findViewById(R.id.hide_pwd_confirm);
        etPhone = findViewById(R.id.et_phone);
        // Taps on these four views are routed to onClick below.
        setViewClickListeners(R.id.tvSubmit, R.id.btn_get_code, R.id.hide_pwd, R.id.hide_pwd_confirm);
        hnv = findViewById(R.id.hnvHead);
        // The back handler finishes the screen; the lambda returns null because the callback type
        // expects a return value.
        hnv.setHead("设置登录密码", () -> {
            finish();
            return null;
        });
        // Starts disabled because all three counts begin at 0; the watchers enable it later.
        tvSubmit.setEnabled(false);

        //添加改变监听
        edCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces are removed: for "12 34" the split gives "12" and "34", joined to "1234"
                // and written back. The setText call runs this watcher again, but the new text has
                // no space, so it stops after one extra pass.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str2 = "";
                    for (int i = 0; i < str.length; i++) {
                        str2 += str[i];
                    }
                    edCode.setText(str2);
                    // Puts the cursor back at the offset where the edit began after the text was
                    // replaced.
                    edCode.setSelection(start);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                codeLength = edCode.getText().length();
                // Submit is enabled only when all three counts are positive, for example a
                // six-digit code with accepted passwords in both fields; clearing any field greys
                // it out again with the theme2 background.
                if (codeLength <= 0 || pwdLength <= 0 || cpwdLength <= 0) {
                    tvSubmit.setBackground(getResources().getDrawable
                            (R.drawable.shape_26corner_theme2_bg));
                    tvSubmit.setEnabled(false);
                } else {
                    tvSubmit.setBackground(getResources().getDrawable
                            (R.drawable.shape_26corner_theme_bg));
                    tvSubmit.setEnabled(true);

                }
            }
        });

        //添加改变监听
        edOldPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str2 = "";
                    for (int i = 0; i < str.length; i++) {
                        str2 += str[i];
                    }
                    edOldPwd.setText(str2);
                    edOldPwd.setSelection(start);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pwdLength = edOldPwd.getText().length();
                // A password that fails checkPwd counts as length 0, so a typed but rejected
                // password keeps submit disabled.
                if (!Utility.checkPwd(edOldPwd.getText().toString()))
                    pwdLength = 0;
                if (codeLength <= 0 || pwdLength <= 0 || cpwdLength <= 0) {
                    tvSubmit.setBackground(getResources().getDrawable
                            (R.drawable.shape_26corner_theme2_bg));
                    tvSubmit.setEnabled(false);
                } else {
                    tvSubmit.setBackground(getResources().getDrawable
                            (R.drawable.shape_26corner_theme_bg));
                    tvSubmit.setEnabled(true);
                }
            }
        });
        //设置过滤字符
        edOldPwd.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ~!@#$%^&*()_+{}|:?\"<>/.,';\\][=-`".toCharArray();
            }

            @Override
            public int getInputType() {
                return 128;
            }
        });
        //添加改变监听
        edConfirmPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str2 = "";
                    for (int i = 0; i < str.length; i++) {
                        str2 += str[i];
                    }
                    edConfirmPwd.setText(str2);
                    edConfirmPwd.setSelection(start);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                cpwdLength = edConfirmPwd.getText().length();
                // Same rule as the first password field: a value failing checkPwd counts as 0.
                if (!Utility.checkPwd(edConfirmPwd.getText().toString()))
                    cpwdLength = 0;
                if (codeLength <= 0 || pwdLength <= 0 || cpwdLength <= 0) {
                    tvSubmit.setBackground(getResources().getDrawable
                            (R.drawable.shape_26corner_theme2_bg));
                    tvSubmit.setEnabled(false);
                } else {
                    tvSubmit.setBackground(getResources().getDrawable
                            (R.drawable.shape_26corner_theme_bg));
                    tvSubmit.setEnabled(true);
                }
            }
        });
        //设置过滤字符
        edConfirmPwd.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ~!@#$%^&*()_+{}|:?\"<>/.,';\\][=-`".toCharArray();
            }

            @Override
            public int getInputType() {
                return 128;
            }
        });

        // Logged-in users reset their own number: it is shown masked via phoneAddStar and locked
        // from editing, and getCode then uses the stored phone rather than the masked field text.
        if (UserUtil.Companion.isLogin()) {
            phone = UserUtil.Companion.getUserInfo().mobile;
            etPhone.setText(Utility.phoneAddStar(phone));
            etPhone.setFocusable(false);
        } else {
            Intent intent = getIntent();
            if (intent != null) {
                // TYPE 1 switches the title, hint and button text to the reset wording; any other
                // value, or a missing extra (default 0), keeps the texts set earlier.
                int intExtra = intent.getIntExtra("TYPE", 0);
                if (intExtra == 1) {
                    hnv.setHead("重置密码");
                    edOldPwd.setHint("请输入新密码");
                    tvSubmit.setText("完成密码重置");
                }
                // The "mKey" extra pre-fills the phone field; getCode still rereads the field, so
                // the user can edit it before requesting a code.
                phone = intent.getStringExtra("mKey");
                if (!TextUtils.isEmpty(phone)) {
                    etPhone.setText(phone);
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Reports the click to the GrowingIO autotrack SDK before handling it.
        ViewClickInjector.viewOnClick(this, v);
        if (v.getId() == R.id.tvSubmit) {
            // Checks run in order and stop at the first failure with a toast: empty code, code
            // format, password strength, empty confirmation, then mismatch.
            String code = edCode.getText().toString().trim();
            String pwd = edOldPwd.getText().toString().trim();
            String confirmPwd = edConfirmPwd.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show("请输入验证码");
                return;
            }
            if (!Utility.checkIsCodeNumber(code)) {
                ToastUtils.show("验证码有误，请重新输入”");
                return;
            }

            if (!Utility.checkPwd(pwd)) {
                ToastUtils.show("字母、数字、符号2种及以上组合");
                return;
            }

            if (TextUtils.isEmpty(confirmPwd)) {
                ToastUtils.show("请再次输入密码");
                return;
            }

            if (!TextUtils.isEmpty(pwd) && !pwd.equals(confirmPwd)) {
                ToastUtils.show("两次密码不一致");
                return;
            }
            reset(pwd, confirmPwd);
            // The tracking event is sent once the request is started, not when it succeeds.
            GrowingTrackCustomManager.Companion.getInstance().setGrowingCustom("resetFinishClick");


        } else if (v.getId() == R.id.btn_get_code) {
            // getCode runs whether or not the permission was granted; only the automatic SMS fill
            // depends on it.
            ContextExtensionKt.checkSMSPermission(this, isAll -> {
                if (isAll) {
                    SmsObserverHelper.INSTANCE.registerSMSObserver(ForgetPasswordLoginActivity.this, ForgetPasswordLoginActivity.this);
                }
                getCode();
            });

        } else if (v.getId() == R.id.hide_pwd) {
            //显示隐藏密码
            if (mHide) {
                edOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                mIvHide.setImageResource(R.drawable.ic_eye_open);
            } else {
                edOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mIvHide.setImageResource(R.drawable.ic_eye_close);
            }
            // Keeps the cursor at the end of the text after switching between masked and plain
            // display.
            edOldPwd.setSelection(edOldPwd.length());
            mHide = !mHide;
        } else if (v.getId() == R.id.hide_pwd_confirm) {
            //显示隐藏密码
            if (mHideConfirm) {
                edConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                mIvHideConfirm.setImageResource(R.drawable.ic_eye_open);
            } else {
                edConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mIvHideConfirm.setImageResource(R.drawable.ic_eye_close);
            }
            edConfirmPwd.setSelection(edConfirmPwd.length());
            mHideConfirm = !mHideConfirm;
        }

    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // For a logged-in user, phone already holds the account number set in onInit, so the field
        // is neither read nor validated.
        if (!UserUtil.Companion.isLogin()) {
            phone = etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("请输入手机号");
                return;
            } else if (!Utility.checkIsPhoneNumber(phone)) {
                ToastUtils.show("请输入有效手机号");
                return;
            }
        }

        Map<String, Object> params = new ArrayMap<>();
        params.put("mobile", phone);
        params.put("sendMsgScene", "2");

        NetReqUtils.getInstance().ReqPostAsyn(Urls.SMSCODE, params, false,
                "获取验证码", new NetRespCallBack<String>() {
                    @Override
                    public void onSuccess(String msg, String no) {
                        // Saved for reset, which sends it back together with the typed code.
                        requestNo = no;
                        edCode.requestFocus();
                        edCode.findFocus();
                        // The keyboard is requested after a 200 ms delay, once focus has moved to
                        // the code field.
                        edCode.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                InputMethodManager imm = (InputMethodManager)
                                        getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(edCode, 0);
                            }
                        }, 200);
                        // Starts the countdown, which also clears the code field and disables the
                        // button.
                        countDownCodeBtn(activity, btnGetCode, edCode);
                        ToastUtils.show("验证码发送成功");
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        ToastUtils.show(msg);
                    }
                },
                true);
    }

    /**
     * 重置密码
     */
    private void reset(String pwd, String confirmPwd) {
        // The dialog is dismissed in both the success and error callbacks.
        showDialog();
        Map<String, Object> params = new ArrayMap<>();
        params.put("requestNo", requestNo);
        params.put("passwordNew", pwd);
        params.put("passwordNewAgain", confirmPwd);
        params.put("msgCode", edCode.getText().toString());
        params.put("mobile", phone);
        params.put("loginChannel", "WY");
        NetReqUtils.getInstance().ReqPostAsyn(Urls.FORGET_PWD, params, false,
                "忘记密码", new NetRespCallBack<String>() {
                    @Override
                    public void onSuccess(String msg, String no) {
                        ToastUtils.show("密码重置成功");
                        dismissDialog();
                        // RESULT_OK lets the launching screen know the password changed.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        dismissDialog();
                        // The base onError is left to report the failure; unlike getCode, no extra
                        // toast is shown here.
                        super.onError(code, msg);
                    }
                },
                true);
    }


    /**
     * 验证码倒计时
     */
    public static void countDownCodeBtn(BaseActivity activity, final TextView codeBtn, final EditText text) {
        PowerManager powerManager = (PowerManager) BaseApp.appContext.getSystemService(Context.POWER_SERVICE);
        // The wake lock is static and shared by every caller of this method. It stays held until
        // the countdown completes or errors, until destroyDialog runs from onDestroy, or until a
        // new countdown replaces it.
        destroyDialog();
        // The tag is the caller's class name; the lock is acquired without a timeout, so it lasts
        // until one of the releases below.
        mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, activity.getClass().getName());
        mWakeLock.acquire();
        // Clearing the code field fires its watcher, so submit is disabled until a new code is
        // entered.
        text.setText(null);
        codeBtn.setEnabled(false);
        // interval emits 0, 1, 2, … each second starting at once; map turns tick n into 59 - n,
        // and take(60) stops after tick 59, so the button shows 59s down to 0s and onComplete
        // fires about 60 seconds later.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Integer>() {
                    @Override public Integer apply(Long aLong) {
                        return (60 - aLong.intValue() - 1);
                    }
                })
                .take(60)
                .compose(BaseApp.workerThreadChange())
                .subscribe(new Observer<Integer>() {
                    @Override public void onSubscribe(Disposable d) {
                        // The subscription is handed to the activity through addDisposable.
                        activity.addDisposable(d);
                    }

                    @Override
                    public void onNext(Integer value) {
                        codeBtn.setText(value + "s后重新获取");
                        codeBtn.setTextColor(ContextCompat.getColor(activity, R.color.theme_FFDC4D));
                    }

                    @Override public void onError(Throwable e) {
                        // The null check covers the case where destroyDialog has already released
                        // the lock.
                        if (mWakeLock != null) {
                            mWakeLock.release();
                            mWakeLock = null;
                        }
                    }

                    @Override public void onComplete() {
                        if (mWakeLock != null) {
                            mWakeLock.release();
                            mWakeLock = null;
                        }
                        // The button is re-enabled so a new code can be requested.
                        codeBtn.setEnabled(true);
                        codeBtn.setText("重新获取");
                        codeBtn.setTextColor(ContextCompat.getColor(activity, R.color.theme_FFDC4D));
                    }
                });
    }

    /**
     * 释放唤醒锁
     */
    public static void destroyDialog() {
        // Calling this when no lock is held does nothing; after a release the field is nulled, so
        // a second call does not release again.
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the observer registered on the code tap, and releases any wake lock still
        // held by a running countdown.
        SmsObserverHelper.INSTANCE.unregisterSMSObserver();
        destroyDialog();
    }

}
