/*
 * Runs the second step of SMS-code login: the screen shows the masked phone number passed in the
 * intent and starts a 60-second resend countdown at once. A hidden WebView page sends each new
 * code when the JavaScript function sendMobile is called, and reports the JSON result back through
 * the callAppHandler bridge. A successful send stores the new request number and restarts the
 * countdown. The login request runs when the code field fills, when the keyboard's send action
 * fires or when the SMS observer autofills the code. A successful login stores the session, posts
 * login events and closes the screen. The phone number, request number, last bridge status and a
 * static wake lock are shared between these paths.
 */
package com.xc.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WebViewInjector;
import com.hjq.toast.ToastUtils;
import com.xc.base.entity.LoginRsp;
import com.xc.base.entity.VipWebEntity;
import com.xc.base.event.CodeLoginEvent;
import com.xc.base.event.LoginEvent;
import com.xc.base.manager.DialogManager;
import com.xc.base.manager.GrowingTrackCustomManager;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.net.Urls2;
import com.xc.base.ui.BaseActivity;
import com.xc.base.ui.BaseApp;
import com.xc.base.ui.BaseJsInterface;
import com.xc.base.ui.BaseJsInterfaceCall;
import com.xc.base.utils.ClipUtils;
import com.xc.base.utils.GsonUtils;
import com.xc.base.utils.KeyBoardUtils;
import com.xc.base.utils.LogUtils;
import com.xc.base.utils.StringUtil;
import com.xc.base.utils.ToastUtil;
import com.xc.base.utils.UserUtil;
import com.xc.base.utils.Utility;
import com.xc.base.view.MNPasswordEditText;
import com.xc.base.viewmodel.Injection;
import com.xc.base.viewmodel.vm.UserViewModel;
import com.xc.user.sms.SmsObserverHelper;
import com.xc.user.sms.SmsResponseCallback;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CodeLoginCodeActivity extends BaseActivity implements View.OnClickListener, SmsResponseCallback {

    /**
     * Read from the "mKey" extra; it must pass the phone-number check before a code is requested
     * or a login is sent.
     */
    private String phoneNo;
    private MNPasswordEditText edCode;
    private TextView codeTimeTv;
    /**
     * Static because countDownCodeBtn is static, so one lock slot is shared by all instances;
     * destroyDialog, onComplete and onError each release it and set it to null.
     */
    private static PowerManager.WakeLock mWakeLock;
    private UserViewModel mViewModel;
    /**
     * An empty value is replaced with a fixed channel in codeLogin, and the replacement is kept in
     * this field for later attempts.
     */
    private String channelCode = "";
    private WebView mVebView;
    /**
     * Last status code reported by the web page; getCode only asks the page to send while this is
     * not 200, and the success path resets it to 0 so a later resend is allowed.
     */
    private int PhoneCode = 0;
    private LinearLayout llWebView;
    private BaseJsInterface baseJsInter;
    /**
     * Starts from the "TYPE" extra and is replaced by the page's request number after each
     * successful send; codeLogin refuses to log in while it is empty.
     */
    private String requestNo;
    private TextView tv02;

    @Override
    protected int getLayoutId() {
        return R.layout.u_activity_layout_codelogin_code;
    }

    @Override
    public void onCallbackSmsContent(String code) {
        LogUtils.error("onCallbackSmsContent", "onCallbackSmsContent=code=" + code);
        if (!TextUtils.isEmpty(code)) {
            edCode.setText(code);
        }
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // Registered before anything else and unregistered in onDestroy, so autofill only works
        // while this screen exists.
        SmsObserverHelper.INSTANCE.registerSMSObserver(this, this);
        mViewModel = ViewModelProviders.of(this, Injection.provideUserViewModelFactory()).get(UserViewModel.class);
        edCode = findViewById(R.id.edCode);
        llWebView = findViewById(R.id.ll_web_view);
        tv02 = findViewById(R.id.tv02);

        Intent intent = getIntent();
        // Needed so onMessageEvent receives CodeLoginEvent; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        if (intent != null) {
            phoneNo = intent.getStringExtra("mKey");
            requestNo = intent.getStringExtra("TYPE");
            tv02.setText("已发送验证码至" + StringUtil.getStarMobile(phoneNo) + "，请输入以验证身份");
        }
        channelCode = UserUtil.Companion.getChannelCode();
        codeTimeTv = findViewById(R.id.codeTimeTv);
        mVebView = findViewById(R.id.bridgeWebView);
        WebSettings webSettings = mVebView.getSettings();
        // Remote debugging of the page is turned on only when the app's debuggable flag is set.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The page has to run scripts so that sendMobile can be called and results can come back
        // through the bridge.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        LogUtils.error("setQhH5111114:" + Urls2.INSTANCE.getURL_TRACE());
        WebViewInjector.webkitWebViewLoadUrl(mVebView,Urls2.INSTANCE.getURL_TRACE());
        mVebView.loadUrl(Urls2.INSTANCE.getURL_TRACE());
        setViewClickListeners(R.id.codeTimeTv, R.id.ivBack);
        // The countdown starts as soon as the screen opens, so the resend button stays disabled
        // for the first 60 seconds.
        countDownCodeBtn(activity, codeTimeTv, edCode);

        // The web page sends the verification code and reports the result back through this bridge
        baseJsInter = new BaseJsInterface(CodeLoginCodeActivity.this, new BaseJsInterfaceCall() {
            @Override
            public void getCode(final String code) {
                // Methods exposed to page scripts run on a WebView background thread, so every
                // view update is posted to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        VipWebEntity vipWebEntity = GsonUtils.parseJsonToBean(code, VipWebEntity.class);
                        LogUtils.error("BaseJsInterface" + code);
                        dismissDialog();
                        PhoneCode = vipWebEntity.getCode();
                        if (vipWebEntity.getCode() == 200) {
                            edCode.requestFocus();
                            edCode.findFocus();
                            // Waits 200 ms after focusing before showing the soft keyboard, giving
                            // the focus change time to take effect.
                            edCode.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.showSoftInput(edCode, 0);

                                }
                            }, 200);
                            ToastUtils.show("验证码发送成功");
                            ClipUtils.clearClipboard(CodeLoginCodeActivity.this);
                            // Later login requests must carry the request number that the page
                            // returned for this send.
                            requestNo = vipWebEntity.getRequestNo();
                            // Restarts the 60-second countdown and clears any code already typed.
                            countDownCodeBtn(activity, codeTimeTv, edCode);

                            // Hides the web overlay that getCode showed before calling the page.
                            llWebView.setVisibility(View.GONE);
                            PhoneCode = 0;
                        } else if (vipWebEntity.getCode() != 400) {
                            vipWebEntity.getCode();
                        }
                    }
                });
            }

            @Override
            public void closeWindow() {

            }

            @Override
            public void getFlag(boolean b) {

            }
        });
        // Page scripts reach baseJsInter under the name callAppHandler.
        mVebView.addJavascriptInterface(baseJsInter, "callAppHandler");
        mViewModel.getLoginResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ToastUtils.show(aBoolean);
            }
        });
        edCode.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String content, boolean isFull) {
                // isFull means every code cell is filled, so login runs without a button press.
                if (isFull) {
                    checkCodeLogin(content);
                }
            }
        });
        llWebView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickInjector.viewOnClick(this, view);
                // Tapping the overlay hides it without cancelling anything on the page.
                llWebView.setVisibility(View.GONE);
            }
        });
        edCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    checkCodeLogin(edCode.getText().toString().trim());
                }
                // Returning false lets the editor's default handling of the action continue.
                return false;
            }
        });

        GrowingTrackCustomManager.Companion.getInstance().setGrowingCustom("formPageExposure");
    }

    @Override
    public void onClick(View v) {
        ViewClickInjector.viewOnClick(this, v);
        // The countdown label doubles as the resend button; ivBack simply closes the screen.
        if (v.getId() == R.id.codeTimeTv) {
            getCodePermission();
        } else if (v.getId() == R.id.ivBack) {
            finish();
        }
    }

    private void getCodePermission() {
        // A stored value of 0 for key 5 means the SMS-permission prompt has not been shown yet.
        // Confirming the dialog requests RECEIVE_SMS with request code 1005 and saves 1 under key
        // 5, so later taps go straight to getCode.
        if (UserUtil.Companion.getPermission(5) == 0) {
            DialogManager.Companion.getInstance().show(context, "开启短信权限用来获取验证码", () -> {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS}, 1005);
                }
                UserUtil.Companion.savePermission(1, 5);
                return null;
            });
        } else {
            getCode();
        }
    }

    private void getCode() {

        if (!Utility.checkIsPhoneNumber(phoneNo)) {
            ToastUtils.show("手机号码格式错误，请重新输入");
            return;
        }
        // For example, a phoneNo of 13800000000 builds "javascript:sendMobile('13800000000');";
        // the value returned to the ValueCallback is only logged, and the real result arrives
        // later through the bridge's getCode.
        if (PhoneCode != 200) {
            llWebView.setVisibility(View.VISIBLE);
            String functionName = "javascript:sendMobile('" + phoneNo + "');";
            mVebView.evaluateJavascript(functionName, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    LogUtils.error("WebViewReceived value from JavaScript: $value" + phoneNo);
                }
            });
        }
    }

    /**
     * Hides the keyboard, then checks the phone number, presence and format of the code in that
     * order; the first failure shows a toast and stops before any request.
     */
    public void checkCodeLogin(String code) {
        KeyBoardUtils.hintKeyboard(this);
        if (TextUtils.isEmpty(phoneNo)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (!Utility.checkIsPhoneNumber(phoneNo)) {
            ToastUtils.show("手机号码格式错误，请重新输入");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }

        if (!Utility.checkIsCodeNumber(code)) {
            ToastUtils.show("验证码错误，请重新输入”");
            return;
        }
        codeLogin(phoneNo, code, requestNo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeLoginEvent message) {
        finish();
    }

    private void codeLogin(final String mobile, String msgCode, String requestNo) {
        // Without a request number from a real send, the server call is skipped and only a toast
        // appears.
        if (TextUtils.isEmpty(requestNo)) {
            ToastUtil.showCenterShortToast("请获取真实验证码");
            return;
        }
        showDialog();
        // The request body holds the phone, the typed code, the request number, a fixed login
        // channel "WY" and the marketing channel.
        Map<String, Object> map = new ArrayMap<>();
        map.put("mobile", mobile);
        map.put("msgCode", msgCode);
        map.put("requestNo", requestNo);
        map.put("loginChannel", "WY");
        if (channelCode.isEmpty()) {
            channelCode = "qhyp_yysc";
        }
        map.put("marketingChannel", channelCode);
        NetReqUtils.getInstance().ReqPostLogoAsyn(Urls.Q_CODELOGIN, map, false, "验证码登录", new NetRespCallBack<LoginRsp>() {
            @Override
            public void onSuccess(String code, LoginRsp bean) {
                // Stores the access token, account id, user id, the whole response as JSON and the
                // phone number before any event is posted, so listeners see a logged-in user.
                UserUtil.Companion.saveToken(bean.accessToken);
                UserUtil.Companion.saveQHToken(bean.accountId);
                UserUtil.Companion.saveUserId(bean.userId);
                UserUtil.Companion.setUserInfo(GsonUtils.objectToJson(bean));
                UserUtil.Companion.saveLoginPhone(mobile);
                dismissDialog();
                GrowingTrackCustomManager.Companion.getInstance().setLoginUserId(bean.userId, bean.mobile);
                GrowingTrackCustomManager.Companion.getInstance().setLoginSuccessCustom(bean.ifRegister, bean.userAffiliation, "验证码登录");
                int pwdSettingState = bean.pwdSettingState;
                // CodeLoginEvent also reaches this activity's own subscriber; LoginEvent(1) is for
                // other listeners.
                EventBus.getDefault().post(new CodeLoginEvent());
                EventBus.getDefault().post(new LoginEvent(1));
                ToastUtils.show("登录成功");
                finish();
            }

            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                super.onError(code, msg);
                // Server code 100006 clears the typed code so it can be entered again; any other
                // error gets only the base callback's handling.
                if (code.equals("100006")) {
                    edCode.setText("");
                }
            }
        }, true);
    }

    /**
     * Static countdown shared with the resend flow. It first releases any earlier lock through
     * destroyDialog, takes a partial wake lock, clears the code field and disables the button. It
     * then emits one value per second for 60 seconds, and the base activity keeps the subscription
     * through addDisposable.
     */
    public static void countDownCodeBtn(final BaseActivity activity, final TextView codeBtn, final EditText edCode) {
        // Keeps the device awake while the 60-second resend countdown runs
        destroyDialog();
        mWakeLock = ((PowerManager) BaseApp.appContext.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, activity.getClass().getName());
        mWakeLock.acquire();

        edCode.setText(null);
        codeBtn.setEnabled(false);

        Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) {

                        // Tick 0 maps to 59 and tick 59 maps to 0, so the label counts 59 down to
                        // 0.
                        return (60 - aLong.intValue() - 1);
                    }
                })
                .take(60)
                .compose(BaseApp.workerThreadChange())
                .subscribe(new io.reactivex.Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.addDisposable(d);
                    }

                    @Override
                    public void onNext(Integer value) {
                        codeBtn.setText("重新发送（" + value + "s）");
                        codeBtn.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed stream only releases the lock; the button stays disabled.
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
                        codeBtn.setEnabled(true);
                        codeBtn.setText("重新获取验证码");
                        codeBtn.setTextColor(ContextCompat.getColor(activity, R.color.theme_245DFE));
                    }
                });
    }

    /**
     * Releases the shared wake lock if one is held; it is called before each new countdown and
     * from onDestroy.
     */
    public static void destroyDialog() {
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The bus subscription, the wake lock and the SMS observer are released, then the
        // WebView's history, cache and form data are cleared before it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        destroyDialog();
        SmsObserverHelper.INSTANCE.unregisterSMSObserver();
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
