/*
 * Drives a password-reset screen: the user enters a phone number (or uses the logged-in account's
 * mobile), requests an SMS code, types the code and a new password twice, and submits. Text
 * watchers keep three length counters in fields and enable the submit button only when all three
 * are positive. getCode stores the server's requestNo and starts a 60-second resend countdown that
 * holds a partial wake lock; reset later sends that requestNo with the code, passwords and phone.
 * The wake lock lives in a static field, so it is shared across instances and released on
 * completion, error or onDestroy.
 */
package com.xc.user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.ArrayMap;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.hjq.toast.ToastUtils;
import com.xc.base.extension.ContextExtensionKt;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.ui.BaseActivity;
import com.xc.base.ui.BaseApp;
import com.xc.base.utils.StarPasswordTransformationMethod;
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

/**
 * @Description 忘记密码
 */
@Deprecated(since = "ForgetPasswordLoginActivity")
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener, SmsResponseCallback {
    private ClearEditText edOldPwd, edConfirmPwd, edCode;
    private TextView btnGetCode, tvSubmit, tvLoginPhone;
    private LinearLayout ll_input_phone;
    private HeadNavigationView hnv;
    private ImageView mIvHide, mIvHideConfirm;
    private EditText etPhone;
    /**
     * Taken from the msg of a successful code request and sent back on reset; stays null until a
     * code request succeeds.
     */
    private String requestNo;
    /**
     * Length counters read by every watcher; the password counters are forced to 0 when
     * Utility.checkPwd rejects the text, so a positive value means "present and valid" rather than
     * just "non-empty".
     */
    private int codeLength = 0, pwdLength = 0, cpwdLength = 0;
    /**
     * Filled in onInit for a logged-in user, otherwise on each getCode call from the phone input;
     * reset sends whatever value it last held.
     */
    private String phone = null;
    /**
     * True while the field is masked; each eye-icon click flips it after swapping the
     * transformation method.
     */
    private boolean mHide = true;
    private boolean mHideConfirm = true;
    private UserViewModel mViewModel;
    /**
     * Static so that a new countdown can release a lock left by an earlier one before acquiring
     * its own.
     */
    private static PowerManager.WakeLock mWakeLock;

    @Override
    protected int getLayoutId() {
        return R.layout.u_activity_password;
    }

    /**
     * Called by the SMS observer registered on the get-code click; empty content is ignored so an
     * unrelated message cannot clear the field.
     */
    @Override
    public void onCallbackSmsContent(String content) {
        if (!TextUtils.isEmpty(content)){
            edCode.setText(content);
        }
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {

        // Assigned here but not read anywhere else in this class.
        mViewModel = ViewModelProviders.of(this,Injection.provideUserViewModelFactory()).get(UserViewModel.class);
        edOldPwd = findViewById(R.id.et_pwd);
        edConfirmPwd = findViewById(R.id.et_newpwd);
        btnGetCode = findViewById(R.id.btn_get_code);
        edCode = findViewById(R.id.et_code);
        tvSubmit = findViewById(R.id.tvSubmit);
        tvLoginPhone = findViewById(R.id.tvLoginPhone);
        ll_input_phone = findViewById(R.id.ll_input_phone);
        mIvHide = findViewById(R.id.hide_pwd);
        mIvHideConfirm = findViewById(R.id.hide_pwd_confirm);
        etPhone = findViewById(R.id.et_phone);

        setViewClickListeners(R.id.tvSubmit, R.id.btn_get_code, R.id.hide_pwd, R.id.hide_pwd_confirm);
        hnv = findViewById(R.id.hnvHead);
        hnv.setHead("忘记密码", () -> {
            finish();
            return null;
        });
        // Starts disabled because all three length counters start at 0.
        tvSubmit.setEnabled(false);
        edCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes every space by splitting on " " and joining the pieces; setText re-fires
                // this watcher, but the rebuilt text has no spaces, so it goes no deeper than one
                // level. The cursor goes back to where the edit began.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str2 = "";
                    for (int i = 0; i < str.length; i++) {
                        str2 += str[i];
                    }
                    edCode.setText(str2);
                    edCode.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the length is tested here; whether the code is numeric is checked on
                // submit.
                codeLength = edCode.getText().length();
                // Same three-way gate as the two password watchers: each watcher refreshes its own
                // counter, then re-evaluates the shared condition.
                if (codeLength > 0 && pwdLength > 0 && cpwdLength > 0) {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme_bg));
                    tvSubmit.setEnabled(true);
                } else {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme2_bg));
                    tvSubmit.setEnabled(false);
                }
            }
        });
        edOldPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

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
            public void afterTextChanged(Editable editable) {
                pwdLength = edOldPwd.getText().length();
                // A password that fails checkPwd counts as empty, so, for example, typing a valid
                // code and two passwords that checkPwd rejects keeps submit disabled.
                if (!Utility.checkPwd(edOldPwd.getText().toString())) {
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
        // Restricts typed characters to the listed set, which has no space, while getInputType
        // reports a text-password type so the keyboard offers letters and symbols instead of
        // digits only.
        edOldPwd.setKeyListener(new DigitsKeyListener() {
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }

            @Override
            protected char[] getAcceptedChars() {
                String digits = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ~!@#$%^&*()_+{}|:?\"<>/.,';\\][=-`";
                return digits.toCharArray();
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
                    String str2 = "";
                    for (int i = 0; i < str.length; i++) {
                        str2 += str[i];
                    }
                    edConfirmPwd.setText(str2);
                    edConfirmPwd.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only validity is checked while typing; equality with the first password is
                // checked on submit.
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
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }

            @Override
            protected char[] getAcceptedChars() {
                String digits = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ~!@#$%^&*()_+{}|:?\"<>/.,';\\][=-`";
                return digits.toCharArray();
            }
        });

        // A logged-in user gets no phone input; the code goes to the stored mobile, which getCode
        // then uses unchanged.
        if (UserUtil.Companion.isLogin()) {
            ll_input_phone.setVisibility(View.GONE);
            tvLoginPhone.setText(String.format("验证码将发送至：%s", UserUtil.Companion.getUserInfo().mobile));
            phone = UserUtil.Companion.getUserInfo().mobile;
        } else {
            ll_input_phone.setVisibility(View.VISIBLE);
            tvLoginPhone.setText(String.format("验证手机号"));
        }

    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    @Override
    public void onClick(View v) {
        ViewClickInjector.viewOnClick(this, v);

        // Checks run in order and stop at the first failure: empty code, non-numeric code, invalid
        // password, empty confirmation, then mismatch. The mismatch test runs only when pwd is
        // non-empty.
        if (v.getId() == R.id.tvSubmit) {
            String code = edCode.getText().toString().trim();
            String pwd = edOldPwd.getText().toString().trim();
            String confirmPwd = edConfirmPwd.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show("请输入验证码");
                return;
            } else if (!Utility.checkIsCodeNumber(code)) {
                ToastUtils.show("请输入有效验证码");
                return;
            } else if (!Utility.checkPwd(pwd)) {
                ToastUtils.show("请输入有效密码");
                return;
            } else if (TextUtils.isEmpty(confirmPwd)) {
                ToastUtils.show("请再次输入密码");
                return;
            } else if (!TextUtils.isEmpty(pwd)) {
                if (!pwd.equals(confirmPwd)) {
                    ToastUtils.show("输入密码不一致");
                    return;
                }
            }

            // The trimmed passwords are sent, but the code is read again untrimmed inside reset.
            reset(pwd, confirmPwd);
        } else if (v.getId() == R.id.btn_get_code) {
            // getCode runs whether or not SMS permission is granted; permission only decides if
            // incoming messages auto-fill the code field.
            ContextExtensionKt.checkSMSPermission(this, isGranted -> {
                if (isGranted) {
                    SmsObserverHelper.INSTANCE.registerSMSObserver(this, this);
                }
                getCode();
                return null;
            });
        } else if (v.getId() == R.id.hide_pwd) {
            // Setting the transformation to null shows plain text; hidden mode uses the star
            // transformation. The cursor is then moved to the end of the text.
            if (mHide) {
                edOldPwd.setTransformationMethod(null);
                mIvHide.setImageResource(R.drawable.ic_eye_open);
            } else {
                edOldPwd.setTransformationMethod(new StarPasswordTransformationMethod());
                mIvHide.setImageResource(R.drawable.ic_eye_close);
            }
            edOldPwd.setSelection(edOldPwd.length());
            // 取反
            mHide = !mHide;
        } else if (v.getId() == R.id.hide_pwd_confirm) {
            if (mHideConfirm) {
                edConfirmPwd.setTransformationMethod(null);
                mIvHideConfirm.setImageResource(R.drawable.ic_eye_open);
            } else {
                edConfirmPwd.setTransformationMethod(new StarPasswordTransformationMethod());
                mIvHideConfirm.setImageResource(R.drawable.ic_eye_close);
            }
            edConfirmPwd.setSelection(edConfirmPwd.length());
            // 取反
            mHideConfirm = !mHideConfirm;
        }
    }

    private void getCode() {

        // For a logged-in user the phone from onInit is used and no format check is done.
        if (!UserUtil.Companion.isLogin()) {
            phone = etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("请输入手机号");
                return;
            }
            if (!Utility.checkIsPhoneNumber(phone)) {
                ToastUtils.show("请输入有效手机号");
                return;
            }
        }

        Map<String, Object> param = new ArrayMap<>();
        param.put("mobile", phone);
        // Scene "2" marks the request as a forgotten-password code.
        param.put("sendMsgScene", "2"); //忘记密码
        NetReqUtils.getInstance().ReqPostAsyn(Urls.SMSCODE,
                param,
                false, "获取验证码", new NetRespCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The server's msg is kept as the request number that reset must send
                        // back.
                        requestNo = msg;
                        edCode.requestFocus();
                        edCode.findFocus();
                        // The keyboard is shown after a 200 ms delay rather than right after
                        // requestFocus.
                        edCode.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                InputMethodManager inputManager =
                                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputManager.showSoftInput(edCode, 0);
                            }
                        }, 200);
                        // Starts the countdown only after a successful send, so a failed request
                        // leaves the button enabled for another try.
                        countDownCodeBtn(activity, btnGetCode, edCode);
                        ToastUtils.show("验证码发送成功");
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        ToastUtils.show(errorMessage);
                    }
                }, true);

    }

    private void reset(String pwd, String confirmPwd) {
        // The progress dialog is dismissed in both callbacks, so it does not stay up after a
        // server error.
        showDialog();
        Map<String, Object> param = new ArrayMap<>();
        param.put("requestNo", requestNo);
        param.put("passwordNew", pwd);
        param.put("passwordNewAgain", confirmPwd);
        param.put("msgCode", edCode.getText().toString());
        param.put("mobile", phone);
        // Fixed channel value sent with every reset request.
        param.put("loginChannel", "WY");
        NetReqUtils.getInstance().ReqPostAsyn(Urls.FORGET_PWD,
                param,
                false, "忘记密码", new NetRespCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ToastUtils.show("密码重置成功");
                        dismissDialog();
                        // RESULT_OK tells the calling screen the reset succeeded before this
                        // screen closes.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        dismissDialog();
                        super.onError(errorCode, errorMessage);
                    }
                }, true);
    }

    /**
     * Static and parameterised by activity and views, so it touches only what is passed in plus
     * the shared wake lock. It clears the code field, disables the button for 60 ticks and
     * re-enables it on completion.
     */
    public static void countDownCodeBtn(BaseActivity activity, TextView btnGetCode, EditText edCode) {

        PowerManager powerManager = (PowerManager) BaseApp.appContext.getSystemService(POWER_SERVICE);
        // Releases a lock still held from an earlier countdown so acquiring a new one does not
        // leave the old one held.
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, activity.getClass().getName());
        // Acquired without a timeout; it is released in onComplete, onError or destroyDialog.
        mWakeLock.acquire();
        edCode.setText(null);
        btnGetCode.setEnabled(false);
        // interval(0, 1 s) emits 0, 1, 2, … starting immediately; map turns n into 59 - n and
        // take(60) stops after n = 59. First tick shows 59, last shows 0, then onComplete fires
        // about 59 seconds after the first tick.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return 60 - aLong.intValue() - 1;
                    }
                })
                .take(60)
                .compose(BaseApp.workerThreadChange())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the activity through addDisposable.
                        activity.addDisposable(d);
                    }

                    @Override
                    public void onNext(Integer value) {
                        btnGetCode.setText(value + "s后重新获取");
                        btnGetCode.setTextColor(ContextCompat.getColor(activity, R.color.theme_FFDC4D));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only the lock is released; the button stays disabled with its
                        // last countdown text.
                        if (mWakeLock != null) {
                            mWakeLock.release();
                            mWakeLock = null;
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mWakeLock != null) {
                            mWakeLock.release();
                            mWakeLock = null;
                        }
                        // Re-enables resending once the countdown finishes.
                        btnGetCode.setEnabled(true);
                        btnGetCode.setText("重新获取");
                        btnGetCode.setTextColor(ContextCompat.getColor(activity, R.color.theme_FFDC4D));
                    }
                });
    }

    /**
     * Despite its name it only releases and clears the shared wake lock; the null check makes
     * repeated calls harmless.
     */
    public static void destroyDialog() {
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the wake lock and stops SMS auto-fill when the screen goes away, even if the
        // countdown has not finished.
        destroyDialog();
        SmsObserverHelper.INSTANCE.unregisterSMSObserver();
    }
}
