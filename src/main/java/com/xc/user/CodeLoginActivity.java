/*
 * Runs a phone-plus-SMS-code login screen. Tapping the get-code button checks the number and
 * passes it to a page loaded in an embedded WebView through its sendMobile function. That page
 * answers through the callAppHandler JavaScript bridge; a 200 reply stores requestNo and starts a
 * 60-second countdown that holds a partial wake lock. The login button is enabled only while both
 * fields are non-empty. It validates the input and the protocol checkbox, then posts phone, code
 * and requestNo, and success stores the returned tokens before finishing or opening password
 * setup. Other entries open password login or one-click login, and a CodeLoginEvent or a
 * successful child screen closes this one.
 */
package com.xc.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.ArrayMap;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WebViewInjector;
import com.hjq.toast.ToastUtils;
import com.xc.base.entity.LoginRsp;
import com.xc.base.entity.VipWebEntity;
import com.xc.base.event.CodeLoginEvent;
import com.xc.base.event.LoginEvent;
import com.xc.base.manager.DialogManager;
import com.xc.base.manager.GrowingTrackCustomManager;
import com.xc.base.manager.OneClickLoginManager;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.net.Urls2;
import com.xc.base.ui.BaseActivity;
import com.xc.base.ui.BaseApp;
import com.xc.base.ui.BaseJsInterface;
import com.xc.base.ui.BaseJsInterfaceCall;
import com.xc.base.ui.dialog.ConfigPrivateDialog;
import com.xc.base.utils.ClipUtils;
import com.xc.base.utils.GsonUtils;
import com.xc.base.utils.LogUtils;
import com.xc.base.utils.SchemeUtils;
import com.xc.base.utils.TextToolUtil;
import com.xc.base.utils.ToastUtil;
import com.xc.base.utils.UserUtil;
import com.xc.base.utils.Utility;
import com.xc.base.view.ClearEditText;
import com.xc.base.viewmodel.Injection;
import com.xc.base.viewmodel.vm.UserViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * @Description: 验证码登陆
 */
@Deprecated
public class CodeLoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Only its login-result LiveData is used here, to toast each value it emits.
     */
    private UserViewModel mViewModel;

    private ClearEditText edPhone;//手机号
    private TextView btnGetCode;//获取验证码
    private ClearEditText edCode;//验证码码
    private CheckBox cbProtocol;
    private TextView mButten;
    private LinearLayout llWebView;

    /**
     * Track whether each input is non-empty; the login button is enabled only when both are true,
     * and each field's watcher re-evaluates the pair.
     */
    private boolean phoneLength = false;
    private boolean codeLength = false;
    /**
     * Set from the bridge reply's requestNo on a 200 result; codeLogin refuses to send a request
     * while it is empty.
     */
    private String requestNo;
    /**
     * Filled from UserUtil in onInit; codeLogin falls back to a fixed channel string when it is
     * still empty.
     */
    private String channelCode = "";

    private WebView mVebView;
    private BaseJsInterface baseJsInter;
    /**
     * Holds the last code reported by the JavaScript bridge, but the bridge callback resets it to
     * 0 right after a 200, so outside that callback it is not 200.
     */
    private int PhoneCode = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.u_activity_layout_codelogin;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, Injection.provideUserViewModelFactory()).get(UserViewModel.class);
        edPhone = (ClearEditText) findViewById(R.id.et_phone);//手机号
        btnGetCode = (TextView) findViewById(R.id.btn_get_code);//获取验证码
        edCode = (ClearEditText) findViewById(R.id.et_yzm);//验证码
        cbProtocol = (CheckBox) findViewById(R.id.cb_protocol);
        mButten = (TextView) findViewById(R.id.btn_login_withCode);//登陆
        llWebView = findViewById(R.id.ll_web_view);


        // Starts disabled because both fields begin empty, and the text watchers only enable it
        // once each has content.
        mButten.setEnabled(false);
        Intent intent = getIntent();
        findViewById(R.id.tvOneClickLogin).setVisibility(View.GONE);
        findViewById(R.id.pwdLogin).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_password_login).setVisibility(View.GONE);
        EventBus.getDefault().register(this);

        // Launching with extra type == 1 swaps the entries: one-click login and the password-login
        // text show, and the pwdLogin entry hides. Any other value, or no extra, keeps the
        // defaults set above.
        if (null != intent) {
            boolean flag = intent.hasExtra("type");
            if (flag && intent.getIntExtra("type", 0) == 1) {
                findViewById(R.id.tvOneClickLogin).setVisibility(View.VISIBLE);
                findViewById(R.id.pwdLogin).setVisibility(View.GONE);
                findViewById(R.id.tv_password_login).setVisibility(View.VISIBLE);
            }
        }
        mHandler = new Handler();

        // Read once here, so a channel code saved after this screen opens is not picked up by
        // codeLogin.
        channelCode = UserUtil.Companion.getChannelCode();

        mVebView = (WebView) findViewById(R.id.bridgeWebView);
        WebSettings webSetting = mVebView.getSettings();
        // Remote WebView debugging is switched on only when the app is built with the debuggable
        // flag.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        // No-cache mode makes every load and reload fetch the trace page fresh rather than from a
        // cached copy.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);

        LogUtils.error("setQhH5111112:" + Urls2.INSTANCE.getURL_TRACE());
        String url = Urls2.INSTANCE.getURL_TRACE();
        // The tracking injector is called with the same URL before the real load so the load is
        // recorded, then the page is actually loaded.
        WebViewInjector.webkitWebViewLoadUrl(mVebView, url);
        mVebView.loadUrl(url);
        setViewClickListeners(R.id.btn_login_withCode,
                R.id.ivBack,
                R.id.btn_get_code,
                R.id.pwdLogin,
                R.id.tvOneClickLogin,
                R.id.tv_password_login);

        // The page in mVebView calls back into this object; only getCode does any work, and flag
        // or close-window messages are ignored.
        baseJsInter = new BaseJsInterface(this, new BaseJsInterfaceCall() {
            @Override
            public void getFlag(boolean flag) {
            }

            @Override
            public void getCode(String code) {
                // Bridge callbacks arrive off the UI thread, so parsing and all view changes are
                // posted to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        VipWebEntity vipWebEntity = GsonUtils.parseJsonToBean(code, VipWebEntity.class);
                        LogUtils.error("BaseJsInterface" + code);
                        dismissDialog();
                        // Recorded before branching so getCode can see the last reply, though a
                        // 200 is cleared again at the end of its branch.
                        PhoneCode = vipWebEntity.getCode();


                        if (vipWebEntity.getCode() == 200) {
                            edPhone.getText().toString();
                            edCode.requestFocus();
                            edCode.findFocus();
                            // The 200 ms delay gives the focus change time to settle before the
                            // soft keyboard is asked to show for the code field.
                            edCode.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    InputMethodManager inputManager =
                                            (InputMethodManager) CodeLoginActivity.this
                                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                                    inputManager.showSoftInput(edCode, 0);
                                }
                            }, 200);
                            ToastUtils.show("验证码发送成功");
                            ClipUtils.clearClipboard(CodeLoginActivity.this);
                            // This requestNo is the value codeLogin later sends, so a login is
                            // only possible after a successful 200 reply.
                            requestNo = vipWebEntity.getRequestNo();
                            // Starting the countdown also clears the code field and disables the
                            // get-code button until it completes.
                            countDownCodeBtn(activity, btnGetCode, edCode);
                            llWebView.setVisibility(View.GONE);
                            // Resetting here means a later tap of the get-code button always
                            // passes the PhoneCode check in getCode.
                            PhoneCode = 0;
                        } else if (vipWebEntity.getCode() == 400) {

                        } else {


                        }

                    }
                });


            }

            @Override
            public void closeWindow() {

            }
        });
        // The page reaches the bridge object as window.callAppHandler; this registration takes
        // effect for pages loaded after it.
        mVebView.addJavascriptInterface(baseJsInter, "callAppHandler");

        // Observing with this activity as lifecycle owner stops delivery once the screen is
        // destroyed.
        mViewModel.getLoginResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ToastUtils.show(aBoolean);
            }
        });

        TextView tvXieyi = findViewById(R.id.tvXieyi);
        tvXieyi.setMovementMethod(LinkMovementMethod.getInstance());
        // Builds one line of agreement text with two bold, clickable titles that open the privacy
        // and registration pages by scheme. The movement method set above is what lets those spans
        // receive taps.
        TextToolUtil.getBuilder(this)
                .append("登录即表示您已同意")
                .setForegroundColor(getResources().getColor(R.color.black_505050))
                .append("《隐私协议》")
                .setBold()
                .setClickSpan(new TextToolUtil.ThemeClickableSpan(BaseApp.appContext, getResources().getColor(R.color.theme_FFDC4D)) {
                    @Override
                    public void onClick(View widget) {
                        SchemeUtils.jumpPageByScheme(CodeLoginActivity.this, Urls.URL_PRIVATE);
                    }
                })
                .setForegroundColor(getResources().getColor(R.color.black_333333))
                .append("和")
                .setForegroundColor(getResources().getColor(R.color.black_505050))
                .append("《注册协议》")
                .setBold()
                .setClickSpan(new TextToolUtil.ThemeClickableSpan(BaseApp.appContext, getResources().getColor(R.color.theme_FFDC4D)) {
                    @Override
                    public void onClick(View widget) {
                        SchemeUtils.jumpPageByScheme(CodeLoginActivity.this, Urls.URL_REGIST);
                    }
                }).into(tvXieyi);

        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips spaces by splitting on them and joining the pieces; e.g. "138 1234"
                // becomes "1381234". setText triggers this watcher again, but the new text has no
                // space, so the recursion stops after one pass.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str2 = "";
                    for (int i = 0; i < str.length; i++) {
                        str2 += str[i];
                    }
                    edPhone.setText(str2);
                    edPhone.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness is checked here; format checks happen when the login button is
                // pressed.
                if (s.length() != 0) {
                    phoneLength = true;
                } else {
                    phoneLength = false;
                }
                // Shared rule with the code field's watcher: enable the button and use the full
                // theme background only when both fields have text, otherwise disable it and use
                // the faded background.
                if (phoneLength && codeLength) {
                    mButten.setEnabled(true);
                    mButten.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme_bg));
                } else {
                    mButten.setEnabled(false);
                    mButten.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme_40_bg));
                }
            }
        });

        edCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same space stripping as the phone field, so a pasted code like "12 34" is stored
                // as "1234".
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
            public void afterTextChanged(Editable s) {
                // Mirrors the phone field's watcher, so whichever field changes last decides the
                // button state from both flags.
                if (s.length() != 0) {
                    codeLength = true;
                } else {
                    codeLength = false;
                }
                if (phoneLength && codeLength) {
                    mButten.setEnabled(true);
                    mButten.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme_bg));
                } else {
                    mButten.setEnabled(false);
                    mButten.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme_40_bg));
                }
            }
        });

        // Tapping the container around the WebView hides it, dismissing the code page without a
        // reply.
        llWebView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                llWebView.setVisibility(View.GONE);

            }
        });

    }
    private Handler mHandler = null;


    @Override
    public void onClick(View v) {
        ViewClickInjector.viewOnClick(this, v);
        // Checks run in order, and the first failure shows a toast and stops: empty phone, invalid
        // phone, empty code, invalid code, then the unchecked protocol.
        if (v.getId() == R.id.btn_login_withCode) {
            String phone_No = edPhone.getText().toString().trim();
            String phoneCode = edCode.getText().toString().trim();
            if (TextUtils.isEmpty(phone_No)) { //请输入手机号
                ToastUtils.show("请输入手机号");
                return;
            }
            if (!Utility.checkIsPhoneNumber(phone_No)) {
                ToastUtils.show("手机号输入有误");
                return;
            }
            if (TextUtils.isEmpty(phoneCode)) {//请输入验证码
                ToastUtils.show("请输入验证码");
                return;
            }
            if (!Utility.checkIsCodeNumber(phoneCode)) {
                ToastUtils.show("请输入有效验证码");
                return;
            }
            // With the box unchecked, login waits for the dialog's confirm, which ticks the box
            // and then logs in. requestNo is read from the field at confirm time, not at this tap.
            if (!cbProtocol.isChecked()) {
                final ConfigPrivateDialog dialog = new ConfigPrivateDialog(this);
                dialog.show();
                dialog.setOnConfirmCallback(new ConfigPrivateDialog.CallBack() {
                    @Override
                    public void click() {
                        cbProtocol.setChecked(true);
                        codeLogin(phone_No, phoneCode, requestNo);
                    }
                });
                return;
            }
            codeLogin(phone_No, phoneCode, requestNo);
        } else if (v.getId() == R.id.ivBack) {
            finish();
        } else if (v.getId() == R.id.btn_get_code) {
            // When permission slot 5 reads 0, a dialog explains the SMS permission. Its confirm
            // requests RECEIVE_SMS if not yet granted and saves 1 into that slot, and this tap
            // does not request a code. Later taps skip the dialog and call getCode.
            if (UserUtil.Companion.getPermission(5) == 0) {
                DialogManager.Companion.getInstance().show(context, "开启短信权限用来获取验证码", () -> {
                    if (ContextCompat.checkSelfPermission(CodeLoginActivity.this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(CodeLoginActivity.this, new String[]{Manifest.permission.RECEIVE_SMS}, 1005);
                    }
                    UserUtil.Companion.savePermission(1, 5);
                    return null;
                });
            } else {
                getCode();
            }
        } else if (v.getId() == R.id.pwdLogin) {
            String phone_No = edPhone.getText().toString().trim();
            Intent intent = new Intent(this, LoginActivity.class);
            if (!TextUtils.isEmpty(phone_No)) {
                intent.putExtra("phone", phone_No);
            }
            startActivityForResult(intent, 1001);
        } else if (v.getId() == R.id.tvOneClickLogin) {
            // Pre-login waits up to 5000 ms. Only result code 7000 continues to the one-click
            // login manager; any other code shows a network toast.
            JVerificationInterface.preLogin(BaseApp.appContext, 5000, new PreLoginListener() { //预登录
                @Override
                public void onResult(int code, String content, JSONObject message) {
                    if (code == 7000) {
                        OneClickLoginManager.Companion.getInstance().loginAuth(false);
                    } else {
                        ToastUtils.show("请保证运营商网络正常");
                    }
                }
            });
        } else if (v.getId()==R.id.tv_password_login){
            // Same as the pwdLogin entry: the trimmed phone is forwarded if present, and request
            // code 1001 lets onActivityResult close this screen on success.
            String phone_No = edPhone.getText().toString().trim();
            Intent intent = new Intent(this, LoginActivity.class);
            if (!TextUtils.isEmpty(phone_No)) {
                intent.putExtra("phone", phone_No);
            }
            startActivityForResult(intent, 1001);
        }
    }


    /**
     * Reads the raw text without trimming, but the watcher has already removed spaces from it.
     */
    private void getCode() {
        String phoneNo = edPhone.getText().toString();
        if (!Utility.checkIsPhoneNumber(phoneNo)) {
            ToastUtils.show("请输入正确手机号");
            return;
        }

        // PhoneCode is 200 only inside the bridge callback, so from a click this block runs
        // whenever the number is valid. The get-code button is disabled during the countdown, so a
        // tap only reaches here before the first request or after the countdown shows the retry
        // text.
        if (PhoneCode != 200 || btnGetCode.getText().toString().equals("重新获取")) {
            // After a countdown the page is loaded fresh. Then, 150 ms later, it is reloaded with
            // a client that sends the number again once the page finishes, so the new page also
            // gets sendMobile.
            if (btnGetCode.getText().toString().equals("重新获取")) {
                String url = Urls2.INSTANCE.getURL_TRACE();
                WebViewInjector.webkitWebViewLoadUrl(mVebView, url);
                mVebView.loadUrl(url);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mVebView.reload();
                        // Set after the reload call, so this client handles that reload's finish
                        // and every later page finish in this WebView.
                        mVebView.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                String token = "javascript:sendMobile('" + phoneNo + "');";
                                mVebView.evaluateJavascript(token, new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                        LogUtils.error("WebViewReceived value from JavaScript: $value" + phoneNo);
                                    }
                                });


                            }

                        });


                    }
                }, 150);

            }

            // Shows the WebView container and calls sendMobile on the page now loaded; the page's
            // reply comes back through the bridge's getCode.
            llWebView.setVisibility(View.VISIBLE);
            String token = "javascript:sendMobile('" + phoneNo + "');";
            mVebView.evaluateJavascript(token, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    LogUtils.error("WebViewReceived value from JavaScript: $value" + phoneNo);
                }
            });
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever phone BaseApp last recorded is written back into the field on every result,
        // whatever the request code.
        if (!TextUtils.isEmpty(BaseApp.appContext.getCurPhone())) {
            edPhone.setText(BaseApp.appContext.getCurPhone());
        }
        // A successful password login (1001) or password setup (1004) also closes this screen.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            finish();
        } else if (requestCode == 1004 && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Runs on the main thread for any CodeLoginEvent posted while registered, from onInit until
     * onDestroy, and simply closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeLoginEvent event) {
        finish();
    }

    /**
     * Requests the code directly from the SMS endpoint with scene "1". On success the returned
     * string becomes requestNo and the same countdown starts; on error the server message is
     * toasted.
     */
    private void getCode(String phone) {
        showDialog();
        Map<String, Object> map = new ArrayMap<>();
        map.put("mobile", phone);
        map.put("sendMsgScene", "1");
        NetReqUtils.getInstance().ReqPostAsyn(Urls.SMSCODE, map, false, "获取验证码",
                new NetRespCallBack<String>() {
                    @Override
                    public void onSuccess(String msg, String obj) {
                        requestNo = obj;
                        dismissDialog();
                        countDownCodeBtn(activity, btnGetCode, edCode);
                        ToastUtils.show("验证码发送成功");
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        dismissDialog();
                        ToastUtils.show(msg);
                    }
                }, true);
    }

    private void codeLogin(String mobile, String msgCode, String requestNo) {
        // Without a requestNo from a successful code request, no login call is made and the user
        // is told to fetch a code.
        if (TextUtils.isEmpty(requestNo)) {
            ToastUtil.showCenterShortToast("请获取真实验证码");
            return;
        }
        showDialog();
        Map<String, Object> map = new ArrayMap<>();
        map.put("mobile", mobile);
        map.put("msgCode", msgCode);
        map.put("requestNo", requestNo);
        map.put("loginChannel", "WY");
        // Falls back to a fixed marketing channel when UserUtil had none; the fallback is kept in
        // the field for later attempts.
        if (channelCode.isEmpty()) {
            channelCode = "qhyp_yysc";
        }
        map.put("marketingChannel", channelCode);
        NetReqUtils.getInstance().ReqPostLogoAsyn(Urls.Q_CODELOGIN, map, false, "验证码登录",
                new NetRespCallBack<LoginRsp>() {
                    @Override
                    public void onSuccess(String msg, LoginRsp obj) {
                        // Tokens, user id and the full response as JSON are saved before any
                        // navigation, so the password-setup screen starts with the user already
                        // stored.
                        UserUtil.Companion.saveToken(obj.accessToken);
                        UserUtil.Companion.saveQHToken(obj.accountId);
                        UserUtil.Companion.saveUserId(obj.userId);
                        UserUtil.Companion.setUserInfo(GsonUtils.objectToJson(obj));
                        GrowingTrackCustomManager.Companion.getInstance().setLoginUserId(obj.userId, obj.mobile);
                        GrowingTrackCustomManager.Companion.getInstance().setLoginSuccessCustom(obj.ifRegister, obj.userAffiliation, "验证码登录");
                        // A pwdSettingState of 0 sends the user to SetPwdActivity with the whole
                        // response. This screen stays open until that screen returns RESULT_OK
                        // under request code 1004.
                        if (obj.pwdSettingState == 0) {
                            //未设置密码
                            Intent intent = new Intent(CodeLoginActivity.this, SetPwdActivity.class);
                            intent.putExtra("accountId", obj);
                            startActivityForResult(intent, 1004);
                            dismissDialog();
                        } else {
                            // Other screens subscribed to LoginEvent learn of the login before
                            // this one finishes.
                            EventBus.getDefault().post(new LoginEvent(1));
                            ToastUtils.show("登录成功");
                            dismissDialog();
                            finish();
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // Only the loading dialog is dismissed here; any message shown to the user
                        // comes from the base callback.
                        super.onError(code, msg);
                        dismissDialog();
                    }
                }, true);
    }

    /**
     * 验证码倒计时期间持有的唤醒锁
     */
    private static PowerManager.WakeLock mWakeLock;

    /**
     * Shared by the bridge path and the direct SMS path. It releases any earlier wake lock,
     * acquires a new one, clears the code field, disables btn and counts down once per second from
     * 59 to 0. When the count ends, the lock is released and btn is re-enabled with the retry
     * text.
     */
    public static void countDownCodeBtn(final BaseActivity activity, final TextView btn, EditText earCode) {


        //保持 CPU 唤醒
        PowerManager powerManager = (PowerManager) BaseApp.appContext.getSystemService(Context.POWER_SERVICE);
        // The lock is static, so a countdown started before the previous one finished would
        // otherwise leave the earlier lock held with no reference.
        destroyDialog();
        mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, activity.getClass().getName());
        mWakeLock.acquire();
        // Clearing the code fires its watcher, which sets codeLength false and disables the login
        // button until a new code is typed.
        earCode.setText(null);
        btn.setEnabled(false);
        // interval emits 0, 1, 2, … starting at once. The map turns tick n into 60 - n - 1, so 0
        // shows "59s…" and tick 59 shows "0s…", and take(60) then completes the stream about 59 s
        // after it starts.
        Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) {
                        return 60 - aLong.intValue() - 1;
                    }
                })
                .take(60)
                .compose(BaseApp.workerThreadChange())
                .subscribe(new io.reactivex.Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes to the activity's addDisposable, so the countdown
                        // can be disposed with the activity's other RxJava work.
                        activity.addDisposable(d);   //统一管理Rxjava
                    }

                    @Override
                    public void onNext(Integer i) {
                        btn.setText(i + "s后重新获取");
                        btn.setTextColor(ContextCompat.getColor(activity, R.color.theme_FFDC4D));
                    }

                    // An error releases the wake lock but leaves btn disabled with its last
                    // countdown text.
                    @Override
                    public void onError(Throwable e) {
                        if (mWakeLock != null) {
                            mWakeLock.release();
                            mWakeLock = null;
                        }
                    }

                    // On normal completion the lock is released first, then the button is
                    // re-enabled with the retry text that getCode checks for.
                    @Override
                    public void onComplete() {
                        if (mWakeLock != null) {
                            mWakeLock.release();
                            mWakeLock = null;
                        }
                        btn.setEnabled(true);
                        btn.setText("重新获取");
                        btn.setTextColor(ContextCompat.getColor(activity, R.color.theme_FFDC4D));
                    }
                });

    }

    /**
     * Releases and drops the static wake lock if one is held; it can be called any number of
     * times.
     */
    public static void destroyDialog() {
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }


    /**
     * Unregistering from EventBus pairs with the register in onInit, and releasing the wake lock
     * ends any countdown's hold on the CPU.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        destroyDialog();
        // History, cache and form data are cleared before destroy, because the WebView cannot be
        // used after destroy.
        mVebView.clearHistory();
        mVebView.clearCache(true);
        mVebView.clearFormData();
        mVebView.destroy();
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

}
