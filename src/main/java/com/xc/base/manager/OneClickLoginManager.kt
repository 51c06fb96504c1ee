/*
 * Runs a carrier one-tap login through the JVerification SDK, in one of three modes chosen by an
 * int: 0 only warms the pre-login cache, 1 opens a full-screen auth page and 2 opens a dialog auth
 * page. isPreLogin reuses or refreshes the SDK pre-login cache, then toPreLogin either opens the
 * auth page or falls back to the SMS code login page. Before the page opens, loginAuth installs a
 * UI config from setUIConfig or setUIDialogConfig. When the SDK returns a token, uroraLogin posts
 * it to the server and saves the returned user data. The shared singleton keeps finishPreLogin and
 * perLogin, which record the last pre-login outcome across calls.
 */
package com.xc.base.manager

import android.graphics.Color
import android.util.ArrayMap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean

import com.hjq.toast.ToastUtils
import com.xc.base.R
import com.xc.base.entity.LoginRsp
import com.xc.base.event.CodeLoginEvent
import com.xc.base.event.LoginEvent
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.router.PageRoute
import com.xc.base.ui.BaseApp
import com.xc.base.ui.dialog.ConfigPrivateDialog
import com.xc.base.utils.GsonUtils
import com.xc.base.utils.LogUtils
import com.xc.base.utils.ResUtils
import com.xc.base.utils.UserUtil
import com.xc.base.utils.Utility
import com.xc.base.utils.Utils
import com.xc.base.utils.display.DisplayInfoUtils

import org.greenrobot.eventbus.EventBus

/**
 * Holds no state besides the two pre-login flags, so every caller should go through the shared
 * instance to see the same cache status.
 */
class OneClickLoginManager {

    /**
     * The lazy delegate creates the instance once, on first access. The Kotlin getter of instance
     * would also compile to getInstance(), so it is renamed for Java to avoid clashing with the
     * explicit getInstance() function.
     */
    companion object {
        @JvmStatic fun getInstance() = instance
        @get:JvmName("instanceProperty")
        val instance: OneClickLoginManager by lazy { OneClickLoginManager() }
    }

    /**
     * Set to false when a pre-login pass starts and to true once the SDK preLogin callback has
     * run. It keeps its old value when the SDK is not initialised or the cached result is reused.
     */
    var finishPreLogin: Boolean = false
    /**
     * True only after a preLogin callback returned 7000. Together with a still-valid SDK cache, it
     * lets isPreLogin skip the network pre-login.
     */
    var perLogin: Boolean = false

    /**
     * 极光预登录
     */
    fun initPreLogin() {
        // Mode 0 matches no branch in toPreLogin, so this only refreshes the cache and flags and
        // never opens a page.
        isPreLogin()
    }

    /**
     * 登录无框
     */
    fun toLoginAuth() {
        // Mode 1 leads to loginAuth(false), or to the SMS code page with argument 0 when one-tap
        // is unavailable.
        isPreLogin(1)
    }

    /**
     * 登录有框
     */
    fun toLoginAuthDialog() {
        // Mode 2 leads to loginAuth(true). When one-tap is unavailable nothing opens, because the
        // fallback branch handles only mode 1.
        isPreLogin(2)
    }

    /**
     * The auth page opens only if pre-login succeeded and checkVerifyEnable is true at this
     * moment. For example, to=2 with isLogin=false ends with no page at all, while to=1 with
     * isLogin=false opens the code login page.
     */
    fun toPreLogin(to: Int = 0, isLogin: Boolean = false) {
        if (isLogin && JVerificationInterface.checkVerifyEnable(BaseApp.appContext)) {
            when (to) {
                1 -> {
                    loginAuth(false)
                }
                2 -> {
                    loginAuth(true)
                }
            }
        } else {
            when (to) {
                1 -> {
                    PageRoute.startCodeLoginActivity(0)
                }
            }
        }
    }

    /**
     * Resolves whether one-tap is usable and then hands the mode to toPreLogin, either at once or
     * later from the preLogin callback. Callers cannot rely on the page being open when this
     * returns.
     */
    fun isPreLogin(to: Int = 0) {

        // Before the SDK is initialised no pre-login is made and no auth page opens; the caller
        // goes down the fallback branch of toPreLogin.
        if (!JVerificationInterface.isInitSuccess()) {
            toPreLogin(to, false)
            return
        }
        finishPreLogin = false

        // The flag alone is not enough, because the SDK cache can expire after a success. Both
        // must hold before the network request is skipped.
        if (perLogin && JVerificationInterface.isValidePreloginCache(BaseApp.appContext)) {
            toPreLogin(to,perLogin)
        } else {
            // Pre-login is limited to 5000 ms. The result arrives only through this callback,
            // which is where the mode is finally dispatched.
            JVerificationInterface.preLogin(BaseApp.appContext, 5000) { code, content, data ->
                LogUtils.info("JVerificationInterface ====$code===")
                finishPreLogin = true
                // Any other code, including a timeout, clears perLogin. That sends this call down
                // the fallback branch and forces a fresh request next time.
                if (code == 7000) {
                    perLogin = true
                    toPreLogin(to, perLogin)
                } else {
                    perLogin = false
                    toPreLogin(to, perLogin)
                }
            }

        }
    }

    /**
     * The UI config has to be installed before JVerificationInterface.loginAuth below, because it
     * shapes the page that call opens. Nothing here resets showLoginOpen after the dialog variant
     * sets it.
     */
    fun loginAuth(isDialog: Boolean = false) {

        if (isDialog) {
            UserUtil.showLoginOpen = true
            setUIDialogConfig()
        } else {
            setUIConfig()
        }

        // The exposure event is sent before the page is requested, labelled 浮层 for the dialog and
        // 页面 for the full page.
        GrowingTrackCustomManager.instance.setGrowingCustom("pageStyle", if (isDialog) "浮层" else "页面", "fastLoginExposure")

        // 调用获取登录Token的方法
        val settings = LoginSettings().apply {
            //在登录时设置请求超时时间（单位ms），需要在loginAuth之前调用生效
            isAutoFinish = true
            // Token fetch gets 15000 ms, three times the 5000 ms allowed for pre-login.
            timeout = 15000
            // The page events are only logged and do not change any state here.
            authPageEventListener = object : AuthPageEventListener() {
                override fun onEvent(cmd: Int, msg: String?) {
                    LogUtils.info("JVerificationInterface ====$cmd===$msg")
                }
            }
        }

        //调用loginAuth触发拉起授权页
        JVerificationInterface.loginAuth(BaseApp.appContext, settings) { code, content, operator, operatorReturn ->
            if (code == 6000) {
                // Only code 6000 continues to the server login. Every other code ends the flow
                // without a message from this class.
                GrowingTrackCustomManager.instance.setGrowingCustom("pageStyle", if (isDialog) "浮层" else "页面", "oneTapLoginClick")
                // A null token becomes an empty string, and the request is still sent.
                uroraLogin(content ?: "")
            }
        }

    }

    /**
     * 极光登录
     *
     * @param loginToken
     */
    fun uroraLogin(loginToken: String) {
        // Builds the request body sent with the SDK token.
        val params: MutableMap<String, Any> = ArrayMap()
        params["loginToken"] = loginToken
        // The channel depends on the app package check: "js" when Utility.isPackageNameJs is true,
        // otherwise "default".
        params["channel"] = if (Utility.isPackageNameJs(BaseApp.getInstance())) "js" else "default"
        // An empty channelCode falls back to the fixed value "qhyp_yysc", so marketingChannel is
        // always present.
        if (UserUtil.channelCode.isNotEmpty()) params["marketingChannel"] = UserUtil.channelCode
        else params["marketingChannel"] = "qhyp_yysc"
        params["loginChannel"] = "WY"
        // On success the response is parsed as LoginRsp and handed to onSuccess below.
        NetReqUtils.getInstance().ReqPostLogoAsyn(Urls.Q_URORA_LOGIN, params, false, "一键登录", object : NetRespCallBack<LoginRsp>() {
            // CodeLoginEvent is posted before any user data is saved. LoginEvent(1) is posted only
            // after the id, user info, phone and both tokens are stored, so its subscribers can
            // read them.
            override fun onSuccess(code: String, s: LoginRsp) {
                EventBus.getDefault().post(CodeLoginEvent())
                UserUtil.saveUserId(s.userId)
                UserUtil.setUserInfo(GsonUtils.objectToJson(s))
                UserUtil.saveLoginPhone(s.mobile)
                UserUtil.saveToken(s.accessToken)
                UserUtil.saveQHToken(s.accountId)
                GrowingTrackCustomManager.instance.setLoginUserId(s.userId, s.mobile)
                GrowingTrackCustomManager.instance.setLoginSuccessCustom(s.ifRegister, s.userAffiliation, "一键登录")
                EventBus.getDefault().post(LoginEvent(1))
                ToastUtils.show("登录成功")
            }

            // Error handling is left entirely to the base callback.
            override fun onError(code: String, msg: String?) {
                super.onError(code, msg)
            }
        },true)
    }


    /**
     * Configures the full-screen auth page used by loginAuth(false).
     */
    private fun setUIConfig() {
        val customView = LayoutInflater.from(Utils.getAppContext()).inflate(R.layout.common_verify_tips, null)
        val rlParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // setMargins takes pixels, so this is 72 px unscaled, unlike the dp2px-converted margins
        // in the dialog variant.
        rlParams.setMargins(0, 72, 0, 0)
        customView.layoutParams = rlParams

        val customView2 = LayoutInflater.from(Utils.getAppContext()).inflate(R.layout.common_verify_note, null)
        // Places the note view 114 dp above the navigation bar. For example, at density 3 with
        // heightPixels 2340 and a 126 px bar, 2340 - (126 + 342) = 1872 px.
        val sologeOffsetY = DisplayInfoUtils.getInstance().heightPixels - (DisplayInfoUtils.getInstance().navigationBarHeight + DisplayInfoUtils.getInstance().dp2px(114f))
        val rlParams2: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // toInt truncates any fraction from dp2px.
        rlParams2.setMargins(0, sologeOffsetY.toInt(), 0, 0)
        customView2.layoutParams = rlParams2

        val h = DisplayInfoUtils.getInstance().dp2px(61f)
        val offsetX: Int = DisplayInfoUtils.getInstance().dp2px(85f).toInt()
        val starOffsetY: Int = DisplayInfoUtils.getInstance().dp2px(110f).toInt()
        val offsetY: Int = DisplayInfoUtils.getInstance().dp2px(175f).toInt()

        // The two agreements are shown in list order: registration and service first, then
        // privacy.
        val privacy1 = PrivacyBean("注册与服务协议", Urls.URL_REGIST, "")
        val privacy2 = PrivacyBean("隐私协议", Urls.URL_PRIVATE, "")
        val privacyBeanList = ArrayList<PrivacyBean>()
        privacyBeanList.add(privacy1)
        privacyBeanList.add(privacy2)
        JVerificationInterface.setCustomUIWithConfig(
            JVerifyUIConfig.Builder()
                .setStatusBarColorWithNav(true)// 状态栏沉浸
                .setStatusBarDarkMode(true)// 状态栏深色模式
                .setLogoHidden(true)// 是否隐藏logo
                .setNavText("一键登录")// 导航栏标题文字
                .setNavColor(0xffffff)// 导航栏颜色设置
                .setNavTextColor(ResUtils.getColor(R.color.black_333333))// 导航栏文字颜色
                .setNavTextSize(18)// 设置导航栏标题文字大小
                .setAuthBGImgPath("color_white_cursor")// 设置授权页 背景图片
                .setNavReturnImgPath("ic_toolbar_back_arrow")
                .setNavReturnBtnOffsetX(20)// 设置导航栏 返回键的 X 轴的偏移量
                .setNumberColor(0xff24242a.toInt())
                .setNumberSize(29)// 设置手机号码字体大小
                .setNumberTextBold(true)
                .setNumFieldOffsetY(120)// 手机号码 Y 轴偏移
                .setLogBtnText("本机号码一键登录")// 登录按钮文字
                .setLogBtnWidth(315)// 设置登录按钮宽度
                .setLogBtnTextColor(Color.WHITE)// 登录按钮文字颜色
                .setLogBtnTextSize(16)
                .setLogBtnTextBold(true)
                .setLogBtnImgPath("img_login")// 登录按钮图片
                .setPrivacyNameAndUrlBeanList(privacyBeanList)
                .setSloganTextColor(0xffa6a6a6.toInt())
                .setSloganTextSize(10)
                .setSloganOffsetY(167)// 标语 Y 轴偏移
                .setLogBtnOffsetY(221)// 设置登录按钮下在屏幕中的偏移量 Y 轴参数
                .setLogBtnHeight(48)// 登录按钮高度
                .setPrivacyText("已阅读并同意","")
                .setAppPrivacyColor(0xffa6a6a6.toInt(),0xff24242a.toInt())
                .setPrivacyTextSize(12)
                .setPrivacyWithBookTitleMark(true)
                .setPrivacyCheckboxSize(13)
                .setCheckedImgPath("ic_box_checked")
                .setUncheckedImgPath("ic_box_unchecked")
                .enablePrivacyCheckDialog(false)
                .setPrivacyMarginL(22)
                .setPrivacyMarginR(55)
                .setPrivacyMarginT(284)
                .setPrivacyState(false)
                .setPrivacyCheckDialogTitleText("请阅读以下协议")
                .setPrivacyCheckDialogTitleTextSize(17)
                .setPrivacyCheckDialogTitleTextColor(0xff24242a.toInt())
                .setPrivacyCheckDialogContentTextGravity(Gravity.CENTER)
                .setPrivacyCheckDialogContentTextSize(12)
                .setprivacyCheckDialogGravity(Gravity.BOTTOM)
                .setPrivacyCheckDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setPrivacyCheckDialogLogBtnImgPath("img_login")
                .setPrivacyCheckDialoglogBtnTextColor(Color.WHITE)
                .setPrivacyCheckDialogLogBtnText("同意并继续")
                .setPrivacyCheckDialogLogBtnWidth(315)
                .setPrivacyCheckDialogLogBtnHeight(46)
                .setPrivacyCheckDialogContentTextPaddingL(22)
                .setPrivacyCheckDialogContentTextPaddingR(55)
                .setLoginActionListener { context, activity, beanArrayList, jVerifyLoginBtClickCallback ->
                    ConfigPrivateDialog(activity).apply {
                        // The SDK passes the login action to this listener, so the login goes
                        // ahead only when this dialog's confirm callback calls login().
                        show()
                        setOnConfirmCallback {
                            // If the SDK hands over a null callback, confirming does nothing.
                            jVerifyLoginBtClickCallback?.login()
                        }
                    }
                }
                .addCustomView(customView, false, null)
                .addCustomView(customView2, false) { context, view ->
                    PageRoute.startCodeLoginActivity(1)
                    // Tapping the note view opens the code login page with argument 1, tracks an
                    // SMS click labelled 页面, and then closes the auth page.
                    GrowingTrackCustomManager.instance.setGrowingCustom("pageStyle", "页面", "smsLoginClick")
                    JVerificationInterface.dismissLoginAuthActivity(true) { _, _ -> }
                }
                .setPrivacyOffsetY(30)
                .build()

        )
    }

    /**
     * Configures the dialog-style auth page used by loginAuth(true).
     */
    private fun setUIDialogConfig() {

        val customView = LayoutInflater.from(Utils.getAppContext()).inflate(R.layout.common_verify_tips, null)
        // Converted from dp, unlike the 72 px margin in setUIConfig. At density 3 this is 141 px.
        val topOffsetY: Int  = DisplayInfoUtils.getInstance().dp2px(47f).toInt()
        val rlParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        rlParams.setMargins(0, topOffsetY, 0, 0)
        customView.layoutParams = rlParams

        val customView2 = LayoutInflater.from(Utils.getAppContext()).inflate(R.layout.common_verify_note, null)
        // Fixed at 410 dp from the top of the dialog, not derived from the screen height as in the
        // full-page layout.
        var bottomOffsetY :Int  = DisplayInfoUtils.getInstance().dp2px(410f).toInt()
        val rlParams2 = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        rlParams2.setMargins(0, bottomOffsetY, 0, 0)
        customView2.layoutParams = rlParams2


        val h = DisplayInfoUtils.getInstance().dp2px(61f)
        val offsetX: Int = DisplayInfoUtils.getInstance().dp2px(85f).toInt()
        val starOffsetY = DisplayInfoUtils.getInstance().dp2px(110f).toInt()
        val offsetY = DisplayInfoUtils.getInstance().dp2px(175f).toInt()

        val privacy1 = PrivacyBean("注册与服务协议", Urls.URL_REGIST, "")
        val privacy2 = PrivacyBean("隐私协议", Urls.URL_PRIVATE, "")
        val privacyBeanList = ArrayList<PrivacyBean>()
        privacyBeanList.add(privacy1)
        privacyBeanList.add(privacy2)

        // The close-button layout is added first, with true as its flag, while the other two views
        // pass false.
        val customViewRoot = LayoutInflater.from(Utils.getAppContext()).inflate(R.layout.common_verify_dialog_close, null)
        customViewRoot.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        JVerificationInterface.setCustomUIWithConfig(
            JVerifyUIConfig.Builder()
                .setAuthBGImgPath("bg_solid_white_top8")// 设置授权页 背景图片
                .setNavReturnImgPath("ic_toolbar_back_arrow")
                .setLogoHidden(true)// 是否隐藏logo
                .setNumberColor(0xff24242a.toInt())
                .setNumberSize(30)// 设置手机号码字体大小
                .setNumberTextBold(true)
                .setNumFieldOffsetY(153)// 手机号码 Y 轴偏移
                .setLogBtnText("本机号码一键登录")// 登录按钮文字
                .setLogBtnWidth(315)// 设置登录按钮宽度
                .setLogBtnTextColor(Color.WHITE)// 登录按钮文字颜色
                .setLogBtnTextSize(16)
                .setLogBtnTextBold(true)
                .setLogBtnImgPath("img_login")// 登录按钮图片
                .setDialogTheme(-1, 480, 0, 0, true)
                .setPrivacyNameAndUrlBeanList(privacyBeanList)
                .setSloganTextColor(0xffa6a6a6.toInt())
                .setSloganTextSize(10)
                .setSloganOffsetY(200)// 标语 Y 轴偏移
                .setLogBtnOffsetY(254)// 设置登录按钮下在屏幕中的偏移量 Y 轴参数
                .setLogBtnHeight(48)// 登录按钮高度
                .setPrivacyText("已阅读并同意","")
                .setAppPrivacyColor(0xffa6a6a6.toInt(),0xff24242a.toInt())
                .setPrivacyTextSize(12)
                .setPrivacyWithBookTitleMark(true)
                .setPrivacyCheckboxSize(13)
                .setCheckedImgPath("ic_box_checked")
                .setUncheckedImgPath("ic_box_unchecked")
                .setPrivacyMarginL(22)
                .setPrivacyMarginR(55)
                .setPrivacyMarginT(317)
                .setPrivacyState(false)
                .enablePrivacyCheckDialog(false)
                .setPrivacyCheckDialogTitleText("请阅读以下协议")
                .setPrivacyCheckDialogTitleTextSize(17)
                .setPrivacyCheckDialogTitleTextColor(0xff24242a.toInt())
                .setPrivacyCheckDialogContentTextGravity(Gravity.CENTER)
                .setPrivacyCheckDialogContentTextSize(12)
                .setprivacyCheckDialogGravity(Gravity.BOTTOM)
                .setPrivacyCheckDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setPrivacyCheckDialogLogBtnImgPath("img_login")
                .setPrivacyCheckDialoglogBtnTextColor(Color.WHITE)
                .setPrivacyCheckDialogLogBtnText("同意并继续")
                .setPrivacyCheckDialogLogBtnWidth(315)
                .setPrivacyCheckDialogLogBtnHeight(46)
                .setPrivacyCheckDialogContentTextPaddingL(22)
                .setPrivacyCheckDialogContentTextPaddingR(55)
                .setLoginActionListener { context, activity, beanArrayList, jVerifyLoginBtClickCallback ->
                    ConfigPrivateDialog(activity).apply {
                        // The same confirm gate as the full page: login() runs only from the
                        // dialog's confirm callback.
                        show()
                        setOnConfirmCallback {
                            // A null callback makes confirming a no-op.
                            jVerifyLoginBtClickCallback?.login()
                        }
                    }
                }
                .addCustomView(customViewRoot,true,null)
                .addCustomView(customView, false, null)
                .addCustomView(customView2, false) { context, view ->
                    PageRoute.startCodeLoginActivity(1)
                    // Same SMS switch as the full page, but the event is labelled 浮层 to mark the
                    // dialog style.
                    GrowingTrackCustomManager.instance.setGrowingCustom("pageStyle", "浮层", "smsLoginClick")
                    // The auth dialog is dismissed after the code login page has been started.
                    JVerificationInterface.dismissLoginAuthActivity(true) { _, _ -> }
                }
                .setPrivacyOffsetY(30)
                .build()
        )



    }
}
