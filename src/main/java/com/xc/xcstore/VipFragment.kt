/*
 * Hosts a WebView that shows the group page (Urls2.URL_GROUP with the user's token as a query
 * parameter) and connects it to the app. init sets up a WebViewClient that keeps http links inside
 * the view and sends alipay-style links to an external activity. The same client records each
 * started page URL into the WebAppInterface, which page scripts reach as callAppHandler. EventBus
 * subscribers reload the page on login events, refresh it on tab clicks and handle back presses
 * through WebView history. Purchases first query an available package, then buy it, and open the
 * returned payParam as a VIEW intent.
 */
package com.xc.xcstore

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.growingio.android.sdk.autotrack.inject.WebViewInjector
import com.gyf.immersionbar.ImmersionBar
import com.xc.base.entity.BuyVipEntity
import com.xc.base.entity.QueryAvailableEntity
import com.xc.base.event.LoginEvent
import com.xc.base.event.ManBackEvent
import com.xc.base.event.ManBackPressedEvent
import com.xc.base.event.ManClickEvent
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.net.Urls2
import com.xc.base.tool.beanToString
import com.xc.base.tool.controller.launcherRequestPermission
import com.xc.base.tool.controller.LauncherRequestPermission
import com.xc.base.ui.BaseFragment
import com.xc.base.utils.LogUtils
import com.xc.base.utils.UserUtil
import com.xc.xcstore.databinding.MVipFragmentBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Deprecated("废弃")
class VipFragment : BaseFragment() {
    /**
     * Assigned only in onInit, so every member that touches vb needs onInit to have run first, or
     * a lateinit exception is thrown.
     */
    private lateinit var vb: MVipFragmentBinding
    private val mLauncherRequestPermission = launcherRequestPermission(this)
    /**
     * Becomes true once a token-bearing group URL is known to be loaded while logged in: in init
     * when already logged in, or on the first qualifying tab click after login. After that, the
     * click handler never reloads again.
     */
    var isOne:Boolean = false;
    /**
     * Makes the click handler skip its first call to refresh(); only from the next qualifying
     * click on is the page's refresh() function called.
     */
    var isOneCall:Boolean = false;

    override fun onInit(savedInstanceState: Bundle?) {
        vb = getDataBinding<MVipFragmentBinding>()
    }

    override fun getLayoutId(): Int {
        return R.layout.m_vip_fragment;
    }

    override fun initTitleBar() {
        ImmersionBar.with(this)
            .titleBar(vb.viewTop)
            .statusBarDarkFont(true, 0.3f)//执行沉浸式状态栏
            .init()
    }

    override fun onUserDataBind(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        initSettings()
    }

    override fun lazyInitData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBorrowerEvent(event: ManBackPressedEvent) {
        // The tab position that counts as this page depends on UserUtil.isFlag: 2 when set, 1
        // otherwise. Events for other positions are ignored.
        if (UserUtil.isFlag) {
            if (event.pos == 2) {
                if (vb.webView.canGoBack()) {
                    vb.webView.goBack() // goBack()表示返回WebView的上一页面
                } else {
                    // WebView history is exhausted, so ManBackEvent is posted and the back press
                    // is handled elsewhere.
                    EventBus.getDefault().post(ManBackEvent());
                }

            }
        } else {
            if (event.pos == 1) {
                if (vb.webView.canGoBack()) {
                    vb.webView.goBack() // goBack()表示返回WebView的上一页面
                } else {
                    EventBus.getDefault().post(ManBackEvent());
                }

            }
        }


    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun init() {
        super.init()
        // The URL loaded at the end of init already carries a token in this case, so the click
        // handler must not reload it.
        if (UserUtil.isLogin) {
            isOne = true
        }
        // Created before the client so that onPageStarted can keep its pageUrl current, which
        // isGroupPage depends on.
        val appInterface = WebAppInterface(requireContext(), requireActivity(), mLauncherRequestPermission,vb.webView,vb.tvHead)
        val client = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                appInterface.pageUrl = url
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Cancels every URL that starts with neither http nor alipays:, so for example a
                // tel: or intent: link is neither loaded nor handed to another app.
                if (!url.startsWith("http") && !url.startsWith("https") && !url.startsWith("alipays:")) {
                    return true
                }
                // Only an exact match with the group URL carrying the current token is left to
                // WebView (the default returns false). The same page with a different or stale
                // token takes the else branch and is loaded explicitly.
                if (url == Urls2.URL_GROUP + "?token=" + UserUtil.getUserQHToken()) {
                    // the token is kept out of the log
                    LogUtils.error("shouldOverrideUrlLoading" + Urls2.URL_GROUP)
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    LogUtils.error("shouldOverrideUrlLoading" + url)
                    // Payment links are parsed with intent-scheme rules. Adding CATEGORY_BROWSABLE
                    // and clearing the component limits delivery to activities that accept
                    // browsable links. A bad URI or a missing handler is caught, and true is still
                    // returned so WebView never tries to load the link.
                    if (url.startsWith("alipays:") || url.contains("openapi.alipay") || url.contains("mclient.alipay")) {
                        try {
                            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.setComponent(null)
                            startActivity(intent); //调用支付宝App支付
                        } catch (e: Exception) {
                        }
                        return true;
                    } else {
                        // The GrowingIO injector call comes before each loadUrl here. Returning
                        // true stops WebView from loading the same URL a second time.
                        WebViewInjector.webkitWebViewLoadUrl(view, url)
                        view.loadUrl(url)
                        return true
                    }
                }
            }
        }
        // Registered before the first loadUrl, because injected objects only appear in pages
        // loaded afterwards.
        vb.webView.addJavascriptInterface(appInterface, "callAppHandler")
        vb.webView.setWebViewClient(client)
        val url: String = Urls2.URL_GROUP + "?token=" + UserUtil.getUserQHToken()
        WebViewInjector.webkitWebViewLoadUrl(vb.webView, url)
        vb.webView.loadUrl(url)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginEvent?) {
        if (null != event) {
            // Statuses 0, -1 and -2 reload the group page with whatever token UserUtil now
            // returns. Other statuses and null events change nothing.
            if ((event.status == 0) || (event.status == -1) || (event.status == -2)) {
                val url: String = Urls2.URL_GROUP + "?token=" + UserUtil.getUserQHToken()
                WebViewInjector.webkitWebViewLoadUrl(vb.webView, url)
                vb.webView.loadUrl(url)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBorrowerEvent(event: ManClickEvent) {
        // Unlike the back handler, this checks position 2 whatever the value of isFlag. For
        // example, if the user is logged in at init, the first click only sets isOneCall and the
        // second calls refresh(). If the user logs in later, the first click reloads, the next
        // sets isOneCall (unless an earlier click already set it) and the one after that
        // refreshes.
        if (event.pos == 2) {
            if (UserUtil.isLogin && !isOne) {
                isOne = true
                val url: String = Urls2.URL_GROUP + "?token=" + UserUtil.getUserQHToken()
                WebViewInjector.webkitWebViewLoadUrl(vb.webView, url)
                vb.webView.loadUrl(url)
            } else {
                if (isOneCall) {
                    vb.webView.evaluateJavascript("javascript:refresh();") { value ->
                        // 这里可以处理返回值(如果有的话)
                        LogUtils.error("WebViewReceived value from JavaScript: $value")
                    }
                } else {
                    isOneCall = true
                }

            }
        }
    }

    private fun initSettings() {
        // Remote debugging is turned on only when the app's manifest marks it as debuggable.
        WebView.setWebContentsDebuggingEnabled((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        val webSetting: WebSettings = vb.webView.getSettings()
        webSetting.setAllowUniversalAccessFromFileURLs(false)
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true)
        webSetting.setSupportZoom(true)


        webSetting.setBuiltInZoomControls(false)
        webSetting.setDisplayZoomControls(false)


        webSetting.setUseWideViewPort(true) // 设置此属性，可任意比例缩放
        webSetting.setLoadWithOverviewMode(true)
        // Every load goes to the network instead of using cached copies, so each reload fetches
        // fresh content.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webSetting.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSetting.setJavaScriptEnabled(true) //设置js可用
        webSetting.setDatabaseEnabled(true)
        webSetting.setAllowFileAccess(true)
        webSetting.setSavePassword(true)
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS) //支持内容重新布局
        vb.webView.setInitialScale(20);
    }

    /**
     * Runs a two-step purchase. The query sends preOrderNo only when the user status has an
     * orderId, and a successful result passes packageId (or an empty string) to rightsBuy. The
     * dialog shown here is dismissed by rightsBuy's callbacks or by the query's onError.
     */
    fun rightsQueryAvailable() {
        if (!UserUtil.isLogin) {
            UserUtil.goLogin()
            return;
        }
        showCDialog();
        val map = HashMap<String, Any>()
        UserUtil.getUserStatus()?.orderId?.let {
            map["preOrderNo"] = it;
        }
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.VIP_RIGHTS_QUERY_AVAIL_ABLE, map, false, "购买权益包",
            object : NetRespCallBack<QueryAvailableEntity>() {
                override fun onSuccess(code: String, data: QueryAvailableEntity?) {
                    if (data != null) {
                        rightsBuy(data.packageId ?: "");
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissCDialog();
                }
            }, true
        )
    }

    /**
     * Returns without a request or dialog change when logged out. On success, payParam is opened
     * as an ACTION_VIEW intent for whichever app handles that URI.
     */
    fun rightsBuy(packageId: String) {
        if (!UserUtil.isLogin) {
            return;
        }
        val map = HashMap<String, Any>()
        map["packageId"] = packageId;
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.VIP_RIGHTS_BUY, map, false, "购买权益包",
            object : NetRespCallBack<BuyVipEntity>() {
                override fun onSuccess(code: String, data: BuyVipEntity?) {
                    dismissCDialog();
                    data?.apply {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.payParam));
                        startActivity(intent);
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissCDialog();
                }
            }, true
        )
    }

    class WebAppInterface(
        var mContext: Context, var mActivity: Activity, val mLauncherRequestPermission: LauncherRequestPermission,
        val webView: WebView, val textView: TextView
    ) {
        // 当前主框架页面地址
        @Volatile
        var pageUrl: String? = null

        private fun isGroupPage(): Boolean {
            val current = pageUrl?.let { Uri.parse(it) } ?: return false
            val group = Uri.parse(Urls2.URL_GROUP)
            val host = current.host ?: return false
            return current.scheme.equals(group.scheme, true) && host.equals(group.host, true) && current.port == group.port
        }

        // 获取用户的详细信息
        @JavascriptInterface
        fun getUserInfo():String{
            LogUtils.error("webview：getUserInfo")
            // A page outside the group origin gets an empty string instead of the user data.
            if (!isGroupPage()) {
                return ""
            }
            // Serialized through beanToString, or an empty string when no user info is stored.
            val data = if (UserUtil.getUserInfo()!=null) beanToString(UserUtil.getUserInfo()!!) else ""
            LogUtils.error("webview：getUserInfo"+data)
            return data
        }

        // 跳转登录
        @JavascriptInterface
        fun routeLogin() {
            UserUtil.goLogin()
        }

        // 跳转支付
        @JavascriptInterface
        fun routePay() {
            // Uses this class's own copy of the purchase flow, which shows and dismisses no
            // progress dialog.
            rightsQueryAvailable()
        }

        /**
         * Same query-then-buy sequence as the fragment's version. It is called from the JavaScript
         * thread, and the request is started from there.
         */
        fun rightsQueryAvailable() {
            if (!UserUtil.isLogin) {
                UserUtil.goLogin()
                return;
            }
            val map = HashMap<String, Any>()
            UserUtil.getUserStatus()?.orderId?.let {
                map["preOrderNo"] = it;
            }
            NetReqUtils.getInstance().ReqPostAsyn(
                Urls.VIP_RIGHTS_QUERY_AVAIL_ABLE, map, false, "购买权益包",
                object : NetRespCallBack<QueryAvailableEntity>() {
                    override fun onSuccess(code: String, data: QueryAvailableEntity?) {
                        if (data != null) {
                            rightsBuy(data.packageId ?: "");
                        }
                    }

                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                    }
                }, true
            )
        }

        fun rightsBuy(packageId: String) {
            if (!UserUtil.isLogin) {
                return;
            }
            val map = HashMap<String, Any>()
            map["packageId"] = packageId;
            NetReqUtils.getInstance().ReqPostAsyn(
                Urls.VIP_RIGHTS_BUY, map, false, "购买权益包",
                object : NetRespCallBack<BuyVipEntity>() {
                    override fun onSuccess(code: String, data: BuyVipEntity?) {
                        data?.apply {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.payParam));
                            // Started through mContext, the context passed in when the fragment
                            // built this interface, because this nested class has no fragment of
                            // its own to call startActivity on.
                            mContext.startActivity(intent);
                        }
                    }

                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                    }
                }, true
            )
        }
    }
}
