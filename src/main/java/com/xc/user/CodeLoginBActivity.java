/*
 * Runs SMS-code login through an embedded web page that sends the code. The login button stays
 * disabled until the phone field holds exactly 11 characters, and spaces are stripped as the user
 * types. Pressing the button requires the protocol checkbox and a valid number; the activity then
 * calls the page's sendMobile in the WebView and shows its overlay. The page answers through the
 * "callAppHandler" bridge, whose getCode hands JSON to toLoginCode. On code 200, toLoginCode
 * starts the button countdown and opens CodeLoginCodeActivity with the request number and phone.
 * The screen closes on a CodeLoginEvent or on RESULT_OK from request 1001 or 1004, and onDestroy
 * tears the WebView down.
 */
package com.xc.user;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WebViewInjector;
import com.hjq.toast.ToastUtils;
import com.xc.base.entity.VipWebEntity;
import com.xc.base.event.CodeLoginEvent;
import com.xc.base.extension.ContextExtensionKt;
import com.xc.base.manager.GrowingTrackCustomManager;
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
import com.xc.base.utils.UserUtil;
import com.xc.base.utils.Utility;
import com.xc.base.view.ClearEditText;
import com.xc.base.viewmodel.Injection;
import com.xc.base.viewmodel.vm.UserViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CodeLoginBActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in onInit; its login result is observed there and shown as a toast.
     */
    private UserViewModel mViewModel;
    private ClearEditText edPhone;
    private CheckBox cbProtocol;
    private TextView mButten;
    /**
     * Holds the result of the last length check done by setEnabled().
     */
    private boolean phoneLength = false;
    private WebView mVebView;
    private BaseJsInterface baseJsInter;
    /**
     * Set from the web page's reply on a successful send, then passed to the code-entry screen
     * under the "TYPE" extra.
     */
    private String requestNo;
    private LinearLayout llWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.u_activity_layout_codelogin_b;
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, Injection.provideUserViewModelFactory())
                .get(UserViewModel.class);
        edPhone = findViewById(R.id.et_phone);
        cbProtocol = findViewById(R.id.cb_protocol);
        mButten = findViewById(R.id.btn_login_withCode);
        llWebView = findViewById(R.id.ll_web_view);
        // The button starts disabled; setEnabled() turns it on only at 11 characters.
        mButten.setEnabled(false);
        Intent intent=getIntent() ;
        // The registration lets onMessageEvent receive CodeLoginEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        if (intent!=null){
            if (intent.hasExtra("type")){
                intent.getIntExtra("type",0);
            }
        }

        mVebView =  findViewById(R.id.bridgeWebView);
        WebSettings webSettings = mVebView.getSettings();
        // Web content debugging is on only when the app's FLAG_DEBUGGABLE bit is set.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes the page load from the network on each open instead of the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript is needed both for evaluateJavascript's sendMobile call and for the page to
        // reach the bridge object.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        LogUtils.error("setQhH5111113:"+ Urls2.INSTANCE.getURL_TRACE());
        WebView webView=mVebView;
        String url=Urls2.INSTANCE.getURL_TRACE();
        WebViewInjector.webkitWebViewLoadUrl(webView,url);
        mVebView.loadUrl(url);
        setViewClickListeners(R.id.btn_login_withCode, R.id.ivBack, R.id.tv_password_login);
        // Of the three bridge callbacks only getCode acts; toLoginCode moves its work to the UI
        // thread itself.
        baseJsInter =new BaseJsInterface(this, new BaseJsInterfaceCall() {
            @Override
            public void getCode(String s) {
                toLoginCode(s);
            }

            @Override
            public void closeWindow() {

            }

            @Override
            public void getFlag(boolean is) {

            }
        });
        // "callAppHandler" is the name the page's script calls; onDestroy removes the interface
        // under the same name.
        mVebView.addJavascriptInterface(baseJsInter, "callAppHandler");

        mViewModel.getLoginResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                ToastUtils.show(success);
            }
        });

        TextView tvXieyi = findViewById(R.id.tvXieyi);
        // LinkMovementMethod is what lets the clickable spans built below react to taps.
        tvXieyi.setMovementMethod(LinkMovementMethod.getInstance());
        // Builds the agreement sentence with two bold clickable spans, each opening its agreement
        // page through SchemeUtils.
        TextToolUtil.getBuilder(this).append("已阅读并同意")
                .setForegroundColor(getResources().getColor(R.color.color_999999))
                .append("《注册与服务协议》")
                .setBold()
                .setClickSpan(new TextToolUtil.ThemeClickableSpan2(BaseApp.appContext,getResources().getColor(R.color.black_333333)) {
                    @Override
                    public void onClick(View view) {
                        SchemeUtils.jumpPageByScheme(CodeLoginBActivity.this, Urls.URL_REGIST);
                    }
                })
                .setForegroundColor(getResources().getColor(R.color.black_333333))

                .append("《隐私协议》")
                .setBold()
                .setClickSpan(new TextToolUtil.ThemeClickableSpan2(BaseApp.appContext,getResources().getColor(R.color.black_333333)) {
                    @Override
                    public void onClick(View view) {
                        SchemeUtils.jumpPageByScheme(CodeLoginBActivity.this, Urls.URL_PRIVATE);
                    }
                })
                .into(tvXieyi);

        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
                //数字格式下输入的手机号中间不能有空格
                if (charSequence.toString().contains(" ")) {
                    // Splitting on spaces and rejoining drops every space, so "12 34" becomes
                    // "1234". Setting the text fires this watcher again, but the new text has no
                    // spaces, so the branch is not re-entered.
                    String[] tempArr = charSequence.toString().split(" ");
                    String tempStr = "";
                    for (int j = 0; j < tempArr.length; j++) {
                        tempStr += tempArr[j];
                    }
                    edPhone.setText(tempStr);
                    edPhone.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit re-checks the length and updates the button.
                setEnabled();
            }
        });
        llWebView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickInjector.viewOnClick(this, view);
                // Tapping the overlay hides the web view again without sending anything.
                llWebView.setVisibility(View.GONE);
            }
        });
        // Setting the stored phone fires the TextWatcher, so the button state matches the
        // prefilled text.
        edPhone.setText(UserUtil.Companion.getLoginPhone());

        GrowingTrackCustomManager.Companion_2.getInstance().setGrowingCustom("smsPageExposure");
    }

    public void setEnabled() {
        // Only an exact length of 11 counts; 10 or 12 characters leave the button disabled.
        if (edPhone.getText().toString().length() == 11) {
            phoneLength = true;
        } else {
            phoneLength = false;
        }
        setEnabled(phoneLength);
    }

    public void setEnabled(boolean isEnabled) {

        if (isEnabled) {
            mButten.setEnabled(true);
            // The background drawable changes along with the enabled state.
            mButten.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme_bg));
        } else {
            mButten.setEnabled(false);
            mButten.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme_40_bg));
        }
    }
    private void toLoginCode(String data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The web page's reply is JSON parsed into VipWebEntity, and its int code drives
                // the outcome.
                VipWebEntity entity = GsonUtils.parseJsonToBean(data, VipWebEntity.class);
                LogUtils.error("BaseJsInterface" + data);
                dismissDialog();
                // Any non-200 code is kept, and getCode still sends again because it only blocks
                // on 200.
                PhoneCode = entity.getCode();
                if (entity.getCode() == 200) {
                    String keyPhone = edPhone.getText().toString();
                    ToastUtils.show("验证码发送成功");
                    ClipUtils.clearClipboard(CodeLoginBActivity.this);
                    requestNo = entity.getRequestNo();

                    llWebView.setVisibility(View.GONE);
                    // Resetting to 0 right after success lets a later press send again.
                    PhoneCode = 0;
                    // The countdown runs on the login button itself.
                    CountDownUtils.countDownCodeBtn(activity, mButten, null);
                    // "TYPE" carries the request number and "mKey" the phone read before the
                    // toast.
                    Intent intent = new Intent(CodeLoginBActivity.this, CodeLoginCodeActivity.class);
                    intent.putExtra("TYPE", requestNo);
                    intent.putExtra("mKey", keyPhone);
                    jumpToActivity(intent);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        ViewClickInjector.viewOnClick(this, view);
        if (view.getId() == R.id.btn_login_withCode) {
            // With the box unchecked, a dialog is shown. Confirming it ticks the box and
            // continues; otherwise nothing is sent.
            if (!cbProtocol.isChecked()){
                ConfigPrivateDialog dialog=new ConfigPrivateDialog(this);
                dialog.show();
                dialog.setOnConfirmCallback(new ConfigPrivateDialog.CallBack() {
                    @Override
                    public void click() {
                        cbProtocol.setChecked(true);
                        getCodePermission();
                    }
                });
            }else {
                getCodePermission();
            }
        } else if (view.getId() == R.id.ivBack) {
            finish();
        } else if (view.getId() == R.id.tv_password_login) {
            // The trimmed phone is passed to password login only when non-empty; request 1001
            // returning RESULT_OK also closes this screen.
            String keyPhone = edPhone.getText().toString().trim();
            Intent intent = new Intent(this, LoginBActivity.class);
            if (!TextUtils.isEmpty(keyPhone)) {
                intent.putExtra("mKey", keyPhone);
            }
            startActivityForResult(intent, 1001);
            GrowingTrackCustomManager.Companion_2.getInstance().setGrowingCustom("passwordLoginClick");

        }
    }
    private void getCodePermission(){
        // Both the granted and denied outcomes call getCode, so refusing the SMS permission does
        // not stop the send.
        ContextExtensionKt.checkSMSPermission(this, granted -> {
            if (granted) {
                getCode();
            } else {
                getCode();
            }
        });

    }
    private void getCode() {
        String phoneNo= edPhone.getText().toString();
        // An invalid number shows a format-error toast and stops before the web page is touched.
        if (!Utility.checkIsPhoneNumber(phoneNo)) {
            ToastUtils.show("手机号码格式错误，请重新输入");
            return;
        }
        if (PhoneCode != 200) {
            // The overlay becomes visible and the phone is passed into the page's sendMobile
            // function. For example, 13800000000 gives "javascript:sendMobile('13800000000');".
            llWebView.setVisibility(View.VISIBLE);
            String javascript="javascript:sendMobile('" +phoneNo+ "');";
            mVebView.evaluateJavascript(javascript, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    LogUtils.error("WebViewReceived value from JavaScript: $value" +phoneNo);
                }
            });
        }
    }
    /**
     * Last code reported by the web page; it starts at 0 and is reset to 0 after a 200.
     */
    private int PhoneCode = 0;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On any returning result, the app-wide current phone, if non-empty, replaces the field's
        // text before the request code is checked.
        if (!TextUtils.isEmpty(BaseApp.appContext.getCurPhone())) {
            edPhone.setText(BaseApp.appContext.getCurPhone());
        }
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            finish();
        } else if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    /**
     * Delivered on the main thread; any CodeLoginEvent closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeLoginEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onInit.
        EventBus.getDefault().unregister(this);
        CountDownUtils.destroyDialog();
        // History, cache and form data are cleared and the bridge removed before destroy(), since
        // the WebView is not used after destroy().
        mVebView.clearHistory();
        mVebView.clearCache(true);
        mVebView.clearFormData();
        mVebView.removeJavascriptInterface("callAppHandler");
        mVebView.destroy();
    }
}
