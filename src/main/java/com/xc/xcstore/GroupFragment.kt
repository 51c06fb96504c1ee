/*
 * Shows a web page inside this fragment under a native header text, and wires the page to the app
 * in both directions. initView sets the header and configures WebView settings. init installs a
 * WebViewClient that decides where each clicked link opens, and registers a JavaScript bridge that
 * the page can call. EventBus handlers walk back through web history on a matching back-press
 * event and clear the stored group URL on certain login statuses.
 */
package com.xc.xcstore

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.google.gson.Gson
import com.growingio.android.sdk.autotrack.inject.WebViewInjector
import com.gyf.immersionbar.ImmersionBar
import com.xc.base.entity.VipWebEntity
import com.xc.base.event.LoginEvent
import com.xc.base.event.ManBackEvent
import com.xc.base.event.ManBackPressedEvent
import com.xc.base.event.ManClickEvent
import com.xc.base.tool.beanToString
import com.xc.base.tool.controller.launcherRequestPermission
import com.xc.base.tool.controller.LauncherRequestPermission
import com.xc.base.ui.BaseFragment
import com.xc.base.utils.LogUtils
import com.xc.base.utils.UserUtil
import com.xc.xcstore.databinding.MGroupFragmentBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * isVip chooses the initial header text in initView; setHeadView can change it afterwards.
 */
class GroupFragment (var isVip : Boolean = true) : BaseFragment() {

    /**
     * Set to true by init when UserUtil.isLogin() is true.
     */
    var isOne : Boolean = false
    var isOneCall : Boolean = false
    private lateinit var vb:MGroupFragmentBinding

    override fun onInit(savedInstanceState: Bundle?) {
        vb = getDataBinding() as MGroupFragmentBinding
    }

    override fun getLayoutId(): Int {
        return  R.layout.m_group_fragment
    }

    override fun initTitleBar() {
        ImmersionBar.with(this)
            .titleBar(vb.viewTop)
            .init()
    }

    fun setHeadView(vipFlag:Boolean = true){
        vb.tvHead.text = if(vipFlag) "拼好物" else "臻选卡"
    }

    override fun initView() {
        super.initView()
        vb.tvHead.text = if(isVip) "拼好物" else "臻选卡"
        initSettings()
    }

    override fun lazyInitData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBorrowerEvent(event: ManBackPressedEvent) {
        if (UserUtil.isFlag()) {
            if (event.pos == 2) {
                if (vb.webView.canGoBack()) {
                    vb.webView.goBack();
                } else {
                    EventBus.getDefault().post(ManBackEvent())
                }
            }
        }else if (event.pos == 1){
            if (vb.webView.canGoBack()) {
                vb.webView.goBack();
            } else {
                EventBus.getDefault().post(ManBackEvent())
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBorrowerEvent(event: ManClickEvent) {

    }


    override fun onUserDataBind(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }



    override fun init() {
        super.init()
        if (UserUtil.isLogin()) {
            isOne = true
        }
        val webViewClient: WebViewClient = object : WebViewClient() {

            // Checks run in order: a scheme that is neither http(s) nor alipays is dropped without
            // loading; an exact match of UserUtil.mGroupUrl gets the default handling; Alipay
            // links go to an external app; a host other than the current page's opens externally;
            // anything else loads here.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (!url.startsWith("http") && !url.startsWith("alipays:")) {
                    return true
                }
                if (url == UserUtil.mGroupUrl){
                    LogUtils.error("shouldOverrideUrlLoading"+url)
                    return super.shouldOverrideUrlLoading(view, url)
                }
                LogUtils.error("shouldOverrideUrlLoading"+url)
                if (url.startsWith("alipays:") || url.contains("openapi.alipay") || url.contains(
                        "mclient.alipay"
                    )
                ) {
                    try {
                        // Flag 1 is Intent.URI_INTENT_SCHEME, so intent-style URIs are parsed into
                        // the intent they describe.
                        val intent = Intent.parseUri(url, 1)
                        // The browsable category and the cleared component leave the choice of
                        // target activity to normal intent resolution rather than to a component
                        // named inside the URI.
                        intent.addCategory("android.intent.category.BROWSABLE")
                        intent.component = null
                        startActivity(intent)
                    } catch (ignore: Exception) {
                    }
                    return true
                }
                // When the WebView has no current URL, orEmpty gives a null host, so any URL with
                // a host counts as a different site and opens externally.
                if (Uri.parse(url).host != Uri.parse(view.url.orEmpty()).host) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE))
                    } catch (e: Exception) {
                    }
                    return true
                }
                // Returning true after loading manually stops the WebView from loading the same
                // URL a second time.
                WebViewInjector.webkitWebViewLoadUrl(view, url)
                view.loadUrl(url)
                return true
            }
        }
        // Page script reaches the bridge as callAppHandler; the header TextView is passed in so
        // setTitle can update it.
        vb.webView.addJavascriptInterface(WebAppInterface(requireContext(),requireActivity(), mLauncherRequestPermission,vb.webView,vb.tvHead), "callAppHandler");
        vb.webView.setWebViewClient(webViewClient)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event : LoginEvent?){
        if (event !=null) {
            if (event.status == 0 || event.status == -1 || event.status == -2){
                UserUtil.mGroupUrl = ""
             }
        }
    }

    /**
     * Created during fragment construction, before any lifecycle callback runs.
     */
    private val mLauncherRequestPermission: LauncherRequestPermission = launcherRequestPermission(this)

    /**
     * webSetting设置
     */
    private fun initSettings() {
        // A static, process-wide switch: remote debugging is on only when the app is built
        // debuggable.
        WebView.setWebContentsDebuggingEnabled(0 != (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        val webSettings = vb.webView.settings
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = false
        webSettings.displayZoomControls = false
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // Every load goes to the network rather than the HTTP cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.databaseEnabled = true
        webSettings.allowFileAccess = true
        webSettings.savePassword = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // Starts the page at 20 percent zoom.
        vb.webView.setInitialScale(20)

    }

    class WebAppInterface(var mContext: Context, var mActivity: Activity, val mLauncherRequestPermission: LauncherRequestPermission,val webView:WebView,val textView:TextView) {

        @JavascriptInterface
        fun getUserInfo(): String {
            LogUtils.error("webview：getUserInfo")
            // Returns an empty string when no user info is stored, otherwise the stored user info
            // converted by beanToString.
            val dataJSONStr = if (UserUtil.getUserInfo() != null) UserUtil.getUserInfo()
                .beanToString() else ""
            LogUtils.error("webview：getUserInfo$dataJSONStr")
            return dataJSONStr
        }


        @JavascriptInterface
        fun setTitle(name: String) {
            // The argument is a JSON string; only the name field of the parsed VipWebEntity is
            // shown, posted to the main thread because this runs on the bridge thread.
            val jsonBean = Gson().fromJson(name, VipWebEntity::class.java)
            textView.post { textView.text = jsonBean.name }
        }

        @JavascriptInterface
        fun routeLogin() {
            UserUtil.goLogin()
        }
    }


}
