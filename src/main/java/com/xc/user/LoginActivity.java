/*
 * Implements a phone-and-password login screen, with an alternative one-tap login through the
 * JVerificationInterface SDK. In onInit the two input fields are wired to text watchers that strip
 * spaces and keep two flags. Those flags enable the login button only when both fields hold
 * acceptable input. Taps from six views all go through onClick, which validates the input and then
 * calls pwdLogin, or opens the SDK auth page through loginAuth. Both pwdLogin and uroraLogin post
 * to a login endpoint and, on success, store the returned user, token and profile, post a
 * LoginEvent, set RESULT_OK and close the screen.
 */
package com.xc.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.hjq.toast.ToastUtils;
import com.xc.base.entity.LoginRsp;
import com.xc.base.event.LoginEvent;
import com.xc.base.manager.GrowingTrackCustomManager;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.ui.BaseActivity;
import com.xc.base.ui.BaseApp;
import com.xc.base.ui.dialog.ConfigPrivateDialog;
import com.xc.base.utils.GsonUtils;
import com.xc.base.utils.LogUtils;
import com.xc.base.utils.SchemeUtils;
import com.xc.base.utils.StarPasswordTransformationMethod;
import com.xc.base.utils.TextToolUtil;
import com.xc.base.utils.UserUtil;
import com.xc.base.utils.Utility;
import com.xc.base.utils.Utils;
import com.xc.base.utils.display.DisplayInfoUtils;
import com.xc.base.view.ClearEditText;
import com.xc.base.viewmodel.Injection;
import com.xc.base.viewmodel.vm.UserViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/***
 *  @TODO 废弃页面
 */
@Deprecated
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private ClearEditText edPhone;
    private ClearEditText edPwd;
    private CheckBox cbProtocol;
    private ImageView mIvHide;
    /**
     * True while the password is masked; onClick flips it on each tap of the eye icon and swaps
     * the transformation and icon to match.
     */
    private boolean mHide = true;
    private TextView mButton;
    /**
     * True whenever the phone field is non-empty; the login button is enabled only while this and
     * codeLength are both true.
     */
    private boolean phoneLength = false;
    /**
     * True only when the password field is non-empty and also passes Utility.checkPwd.
     */
    private boolean codeLength = false;
    private UserViewModel mViewModel;
    /**
     * Starts empty, is filled once in onInit from UserUtil, and is overwritten by the fixed
     * fallback in uroraLogin if still empty there; the fallback then persists in this field for
     * later attempts.
     */
    private String channelCode = "";

    @Override
    protected int getLayoutId() {
        // The layout must contain every id looked up in onInit and handled in onClick, or
        // findViewById returns null and later calls fail.
        return R.layout.u_activity_layout_login;
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // Obtained through the injected factory; this class only observes its login result and
        // never starts a request through it.
        mViewModel = ViewModelProviders.of(this, Injection.provideUserViewModelFactory()).get(UserViewModel.class);

        edPhone = findViewById(R.id.et_phone);
        edPwd = findViewById(R.id.et_pwd);
        cbProtocol = findViewById(R.id.cb_protocol);
        mIvHide = findViewById(R.id.hide_pwd);
        mButton = findViewById(R.id.btn_login);
        // Routes taps on these six ids to this activity's onClick, which branches on the id.
        setViewClickListeners(R.id.btn_login, R.id.ivBack, R.id.tvCodeLogin, R.id.btn_forget_pwd, R.id.hide_pwd, R.id.tvOneClickLogin);
        // The observer is bound to this activity's lifecycle, so it stops receiving values once
        // the activity is destroyed.
        mViewModel.getLoginResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ToastUtils.show(aBoolean);
            }
        });
        channelCode = UserUtil.Companion.getChannelCode();
        TextView tvXieyi = findViewById(R.id.tvXieyi);
        // Without LinkMovementMethod the click spans appended below would draw but never receive
        // taps.
        tvXieyi.setMovementMethod(LinkMovementMethod.getInstance());
        // Builds the agreement line with two bold, themed, clickable spans, each opening its
        // agreement page by scheme URL.
        TextToolUtil.getBuilder(this).append("登录即表示您已同意")
                .setForegroundColor(getResources().getColor(R.color.black_505050))
                .append("《隐私协议》").setBold()
                .setClickSpan(new TextToolUtil.ThemeClickableSpan(BaseApp.appContext, getResources().getColor(R.color.theme_FFDC4D)) {
                    @Override
                    public void onClick(View widget) {
                        // Opens the privacy agreement page by its scheme URL, with this activity
                        // as the context.
                        SchemeUtils.jumpPageByScheme(LoginActivity.this, Urls.URL_PRIVATE);

                    }
                })
                .setForegroundColor(getResources().getColor(R.color.black_333333)).append("和")
                .setForegroundColor(getResources().getColor(R.color.black_505050))
                .append("《注册协议》").setBold()
                .setClickSpan(new TextToolUtil.ThemeClickableSpan(BaseApp.appContext, getResources().getColor(R.color.theme_FFDC4D)) {
                    @Override
                    public void onClick(View widget) {
                        // Opens the registration agreement page by its scheme URL, with this
                        // activity as the context.
                        SchemeUtils.jumpPageByScheme(LoginActivity.this, Urls.URL_REGIST);

                    }
                })
                .into(tvXieyi);

        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes every space by splitting and rejoining; for example "138 0013" splits
                // into "138" and "0013" and is written back as "1380013".
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    // setText re-enters this watcher, but the new text has no spaces, so the
                    // second pass skips this branch and the recursion stops after one round.
                    edPhone.setText(str1);
                    // Places the cursor at the offset where the edit began, which lies inside the
                    // shortened text when a single space was typed.
                    edPhone.setSelection(start);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness is tested here; format checking of the number is deferred to
                // checkIsPhoneNumber in onClick.
                if (s.length() != 0) {
                    phoneLength = true;
                } else {
                    phoneLength = false;
                }
                // Each watcher re-evaluates both flags, so a change in either field can enable or
                // disable the button.
                if (phoneLength && codeLength) {
                    mButton.setEnabled(true);
                    mButton.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme_bg));

                } else {
                    mButton.setEnabled(false);
                    mButton.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme_40_bg));

                }
                // Publishes the current phone text to the shared app object on every change,
                // including the prefill applied at the end of onInit.
                BaseApp.appContext.setCurPhone(s.toString());
            }
        });


        edPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same space stripping as the phone field, so the password can never hold a space.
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

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() != 0) {
                    codeLength = true;
                } else {
                    codeLength = false;
                }
                // A non-empty password that fails checkPwd still leaves codeLength false, so the
                // button stays disabled.
                if (!Utility.checkPwd(s.toString())) {
                    codeLength = false;
                }
                // Same enabling rule as the phone watcher: the filled style is used only when both
                // flags are true, and the faded style otherwise.
                if (phoneLength && codeLength) {
                    mButton.setEnabled(true);
                    mButton.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme_bg));
                } else {
                    mButton.setEnabled(false);
                    mButton.setBackground(getResources().getDrawable(R.drawable.shape_26corner_theme_40_bg));

                }

            }
        });
        // 如果传入了phone,就把该号码显示到编辑框
        String phone = getIntent().getStringExtra("phone");
        // Prefilling goes through setText, which fires the phone watcher, so phoneLength and the
        // stored current phone are set just as if the user had typed the number.
        if (!TextUtils.isEmpty(phone)) {
            edPhone.setText(phone);
        }
    }


    //拉起一键登录授权页,获取loginToken
    private void loginAuth() {
        // The custom UI has to be registered before loginAuth, so that the auth page it opens uses
        // this layout.
        setUIConfig();
        LoginSettings settings = new LoginSettings();
        // Lets the SDK close its auth page itself once the login result is delivered.
        settings.setAutoFinish(true);
        settings.setTimeout(15000);
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int code, String message) {
                // Auth page events are only logged; none of them changes the state of this
                // activity.
                LogUtils.info("JVerificationInterface22" + code + "==" + message);
            }
        });
        JVerificationInterface.loginAuth(this, settings, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator, JSONObject object) {
                // 成功时content为loginToken,不写入日志
                LogUtils.info("JVerificationInterface11" + (code == 6000 ? "" : content));
                // Logs the result code alone, so a failure code can be checked without the token
                // being written to the log.
                LogUtils.info("JVerificationInterface333===" + code);
                if (code == 6000) {
                    //此处完成一键登录,code为6000代表获取成功
                    uroraLogin(content);
                }
            }
        });
    }

    //设置自定义UI
    private void setUIConfig() {
        // Inflates the tip view that is later added to the auth page, with a top margin, through
        // addCustomView.
        View noteView = LayoutInflater.from(Utils.getAppContext()).inflate(com.xc.base.R.layout.common_verify_tips, null);
        TextView tv = noteView.findViewById(R.id.tv_tip);
        TextToolUtil.getBuilder(this)
                .append("申请人年龄需在22(含)-55周岁之间，且非在校学生 原手机号不再使用，").setForegroundColor(getResources().getColor(R.color.color_FFA6A6A6))
                .append("点击更换").setBold()
                .setClickSpan(new TextToolUtil.ThemeClickableSpan(BaseApp.appContext, getResources().getColor(R.color.color_24242A)){
                    @Override
                    public void onClick(View widget) {
                        // Tapping the change span closes the SDK auth page so that the user is
                        // returned to this screen for manual entry.
                        JVerificationInterface.dismissLoginAuthActivity(true, null);
                    }
                }).into(tv);
        // Needed for the click span on the tip text to react to taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // Converts 10 dp to pixels for the tip view's top margin; the other offsets below are
        // converted the same way.
        int notePaddingMarginT = (int) DisplayInfoUtils.getInstance().dp2px(10);
        RelativeLayout.LayoutParams paramsNote = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramsNote.setMargins(0, notePaddingMarginT, 0, 0);
        noteView.setLayoutParams(paramsNote);


        View dyView = LayoutInflater.from(Utils.getAppContext()).inflate(com.xc.base.R.layout.common_verify_note, null);
        // Places the second custom view 260 dp below the top of its parent, spanning the full
        // width.
        int headImgLayoutMarginT = (int) DisplayInfoUtils.getInstance().dp2px(260);
        RelativeLayout.LayoutParams paramsDy = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramsDy.setMargins(0, headImgLayoutMarginT, 0, 0);
        dyView.setLayoutParams(paramsDy);

        //号码栏相对于标题栏下边缘y偏移
        int numFieldOffsetY = (int) DisplayInfoUtils.getInstance().dp2px(61);
        //slogan文本相对于标题栏下边缘y偏移
        int sloganOffsetY = (int) DisplayInfoUtils.getInstance().dp2px(85);
        //登录按钮相对于标题栏下边缘y偏移
        int logBtnOffsetY = (int) DisplayInfoUtils.getInstance().dp2px(110);

        // Top margin of the privacy row, 175 dp converted to pixels.
        int privacyMarginT = (int) DisplayInfoUtils.getInstance().dp2px(175);


        // Both agreements are listed in this order, each paired with its URL and the joining word
        // used between names.
        PrivacyBean bean = new PrivacyBean("注册与服务协议", Urls.URL_REGIST, "和");
        PrivacyBean bean1 = new PrivacyBean("隐私协议", Urls.URL_PRIVATE, "和");

        List<PrivacyBean> beans = new ArrayList<>();
        beans.add(bean);
        beans.add(bean1);

        // Builds the whole auth page look in one chain. Offsets computed above are passed in
        // pixels, while sizes such as the button height are passed as plain numbers. The login
        // text colour -1 is the int with every bit set, which is opaque white in ARGB.
        JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                //设置是否黑色字体
                .setStatusBarDarkMode(true)
                //设置授权页导航栏颜色
                .setNavColor(0xFFF8F9FE)
                //设置授权页背景图
                .setAuthBGImgPath("color_white_cursor")
                //设置导航栏标题文字
                .setNavText("")
                //设置导航返回icon
                .setNavReturnImgPath("ic_toolbar_back_arrow")
                //设置logo宽度
                .setLogoWidth(70)
                //设置logo高度
                .setLogoHeight(70)
                //隐藏logo图标
                .setLogoHidden(true)
                //设置号码栏字体颜色
                .setNumberColor(0xff24242a)
                //设置号码栏字体大小
                .setNumberSize(29)
                //设置号码栏字体加粗
                .setNumberTextBold(true)
                //相对于标题栏下边缘y偏移
                .setNumFieldOffsetY(numFieldOffsetY)

                .setLogBtnText("本机号码一键登录")
                //设置登录按钮文本颜色
                .setLogBtnTextColor(-1)
                //设置登录按字体大小
                .setLogBtnTextSize(15)
                //设置登录按钮背景
                .setLogBtnImgPath("img_login")
                //隐藏logo图标
                .setLogoHidden(true)

                .setPrivacyNameAndUrlBeanList(beans)

                //设置slogan文本颜色
                .setSloganTextColor(0xffa6a6a6)
                //设置slogan文本大小
                .setSloganTextSize(10)
                //设置slogan相对于标题栏下边缘y偏移
                .setSloganOffsetY(sloganOffsetY)
                //设置logBtn相对于标题栏下边缘y偏移
                .setLogBtnOffsetY(logBtnOffsetY)
                //设置登录按钮高度
                .setLogBtnHeight(46)

                .setPrivacyText("已阅读并同意", "")

                //设置隐私栏条款颜色
                .setAppPrivacyColor(0xffa6a6a6, 0xff24242a)
                //设置协议字体大小
                .setPrivacyTextSize(12)
                //设置书名号
                .setPrivacyWithBookTitleMark(true)
                //设置选中icon
                .setCheckedImgPath("ic_box_new_checked")
                //设置未选中icon
                .setUncheckedImgPath("ic_box_new_unchecked")
                // 设置Toast内容
                .enableHintToast(true, Toast.makeText(context, "亲，请您勾选下协议", Toast.LENGTH_SHORT))
                // 设置是否弹窗隐私栏时候的dialog
                .enablePrivacyCheckDialog(true)
                // 设置隐私框左边距
                .setPrivacyMarginL(22)
                // 设置隐私框右边距
                .setPrivacyMarginR(55)
                // 设置隐私框上边距
                .setPrivacyMarginT(privacyMarginT)
                //设置隐私栏的状态
                .setPrivacyState(false)
                // 开启协议弹窗
                .enablePrivacyCheckDialog(true)

                .setPrivacyCheckDialogTitleText("请阅读以下协议")
                // 设置协议弹窗字体大小
                .setPrivacyCheckDialogTitleTextSize(17)
                // 设置协议弹窗字体颜色
                .setPrivacyCheckDialogTitleTextColor(0xff24242a)
                // 设置协议弹窗内容描述居中
                .setPrivacyCheckDialogContentTextGravity(Gravity.CENTER)
                // 设置协议弹窗内容描述字体大小
                .setPrivacyCheckDialogContentTextSize(12)
                // 设置协议弹窗gravity居底
                .setprivacyCheckDialogGravity(Gravity.BOTTOM)
                // 设置协议弹窗宽度
                .setPrivacyCheckDialogWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                // 设置协议弹窗登录按钮
                .setPrivacyCheckDialogLogBtnImgPath("img_login")
                .setPrivacyCheckDialoglogBtnTextColor(0xffffffff)
                .setPrivacyCheckDialogLogBtnText("同意并继续")
                .setPrivacyCheckDialogLogBtnWidth(315)
                .setPrivacyCheckDialogLogBtnHeight(46)
                // 设置协议弹窗内容区域左右的padding值
                .setPrivacyCheckDialogContentTextPaddingL(22)
                .setPrivacyCheckDialogContentTextPaddingR(55)
                .addCustomView(noteView, true, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        // Shows a short toast with the given context whenever the tip view is
                        // tapped on the auth page.
                        Toast.makeText(context, "动态注册的其他按钮", Toast.LENGTH_SHORT).show();
                    }
                })
                .addCustomView(dyView, false, new JVerifyUIClickCallback() {
                    // The second custom view is given a callback that does nothing when tapped.
                    @Override
                    public void onClicked(Context context, View view) {

                    }
                })
                .setPrivacyOffsetY(30)
                .build();
        // Hands the built configuration to the SDK, which keeps it for the auth page opened next
        // by loginAuth.
        JVerificationInterface.setCustomUIWithConfig(uiConfig);
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the tracking library first, before any branch below can return
        // early.
        ViewClickInjector.viewOnClick(this, v);
        // Checks run in a fixed order: empty phone, phone format, empty password, then agreement,
        // and each failure shows one toast and stops.
        if (v.getId() == R.id.btn_login) {
            String mobile = edPhone.getText().toString().trim();
            String password = edPwd.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.show("请输入手机号");
                return;
            }
            if (!Utility.checkIsPhoneNumber(mobile)) {
                ToastUtils.show("手机号输入有误");
                return;
            }

            if (TextUtils.isEmpty(password)) {
                ToastUtils.show("请输入密码");
                return;
            }
            // If the agreement box is unchecked, login waits for the dialog; confirming ticks the
            // box and logs in, and any other way out leaves the state unchanged.
            if (!cbProtocol.isChecked()) {
                ConfigPrivateDialog mDialog = new ConfigPrivateDialog(this);
                mDialog.show();
                mDialog.setOnConfirmCallback(new ConfigPrivateDialog.CallBack() {
                    @Override
                    public void click() {
                        cbProtocol.setChecked(true);
                        pwdLogin(mobile, password);
                    }
                });
            } else {
                // Exceptions thrown synchronously while building or sending the request are
                // printed here rather than propagated.
                try {
                    pwdLogin(mobile, password);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        } else if (v.getId() == R.id.ivBack) {
            // Back and the code-login link both just close this screen.
            finish();
        } else if (v.getId() == R.id.tvCodeLogin) {
            finish();
        } else if (v.getId() == R.id.btn_forget_pwd) {
            Intent intent = new Intent(this, ForgetPasswordLoginActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.hide_pwd) {
            // A null transformation shows the password as plain text, and the star transformation
            // masks it again.
            if (mHide) {
                edPwd.setTransformationMethod(null);
                mIvHide.setImageResource(R.drawable.ic_eye_open);
            } else {
                edPwd.setTransformationMethod(new StarPasswordTransformationMethod());
                mIvHide.setImageResource(R.drawable.ic_eye_close);
            }
            // Moves the cursor back to the end of the text after the display mode changes.
            edPwd.setSelection(edPwd.length());
            mHide = !mHide;
        } else if (v.getId() == R.id.tvOneClickLogin) {
            loginAuth();
        }
    }

    /**
     * Posts the phone and password to the password login endpoint; the progress dialog shown first
     * is dismissed in both callbacks.
     */
    private void pwdLogin(String phone, String pwd) {
        showDialog();
        Map<String, Object> map = new ArrayMap<>();

        map.put("mobile", phone);
        map.put("password", pwd);
        // The login channel is sent as a fixed value, the same one uroraLogin uses.
        map.put("loginChannel", "WY");
        NetReqUtils.getInstance().ReqPostLogoAsyn(Urls.Q_PWDLOGIN, map, false, "密码登录", new NetRespCallBack<LoginRsp>() {
            @Override
            public void onSuccess(String code, LoginRsp response) {
                //保存用户id
                UserUtil.Companion.saveUserId(response.userId);
                // Passes the new user id and mobile to the tracking manager right after the id is
                // stored.
                GrowingTrackCustomManager.Companion.getInstance().setLoginUserId(response.userId, response.mobile);
                //保存token
                UserUtil.Companion.saveToken(response.accessToken);
                //保存qhToken
                UserUtil.Companion.saveQHToken(response.accountId);
                // Records a successful login for tracking with the register flag, the user
                // affiliation and the login type.
                GrowingTrackCustomManager.Companion.getInstance().setLoginSuccessCustom(response.ifRegister, response.userAffiliation, "密码登录");
                //保存用户信息
                UserUtil.Companion.setUserInfo(GsonUtils.objectToJson(response));
                //发送登录的通知
                EventBus.getDefault().post(new LoginEvent(1));
                // Everything is stored and the LoginEvent posted before the screen closes, so
                // listeners see the saved token and user data.
                ToastUtils.show( "登录成功");
                dismissDialog();
                // Tells the caller that login succeeded before the activity finishes.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(String errCode, String errMsg) {
                // Runs the base error handling, then toasts the server message and hides the
                // dialog; the screen stays open so the user can retry.
                super.onError(errCode, errMsg);
                ToastUtils.show(errMsg);
                dismissDialog();
            }
        }, true);
    }

    /**
     * 极光一键登录
     */
    private void uroraLogin(String loginToken) {
        // Exchanges the SDK login token for an account; the success path mirrors pwdLogin apart
        // from the endpoint, the tracking label and the added channel code.
        showDialog();
        Map<String, Object> map = new ArrayMap<>();
        map.put("loginToken", loginToken);
        // When no channel code was stored, a fixed default is written into the field, so it is
        // reused on later attempts.
        if (channelCode.isEmpty()) {
            channelCode = "qhyp_yysc";
        }
        map.put("marketingChannel", channelCode);//渠道编码
        map.put("loginChannel", "WY");
        // Posts to the one-tap login endpoint, whose response has the same LoginRsp shape as the
        // password login.
        NetReqUtils.getInstance().ReqPostLogoAsyn(Urls.Q_URORA_LOGIN, map, false, "一键登录", new NetRespCallBack<LoginRsp>() {
            @Override
            public void onSuccess(String code, LoginRsp response) {
                //保存用户id
                UserUtil.Companion.saveUserId(response.userId);
                GrowingTrackCustomManager.Companion.getInstance().setLoginUserId(response.userId, response.mobile);
                //保存token
                UserUtil.Companion.saveToken(response.accessToken);
                //保存qhToken
                UserUtil.Companion.saveQHToken(response.accountId);
                GrowingTrackCustomManager.Companion.getInstance().setLoginSuccessCustom(response.ifRegister, response.userAffiliation, "一键登录");

                //保存用户信息
                UserUtil.Companion.setUserInfo(GsonUtils.objectToJson(response));
                // Notifies subscribers of the login after the token and user info are saved.
                EventBus.getDefault().post(new LoginEvent(1));
                ToastUtils.show("登录成功");
                dismissDialog();
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(String errCode, String errMsg) {
                // On failure the auth page has already closed itself, so the user is left on this
                // screen with the error toast.
                super.onError(errCode, errMsg);
                ToastUtils.show(errMsg);
                dismissDialog();
            }
        }, true);
    }
}
