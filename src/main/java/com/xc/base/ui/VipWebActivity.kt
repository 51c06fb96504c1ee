/*
 * Shows a membership page in a WebView and links its JavaScript to a two-step purchase. init
 * chooses the address: an urlType extra that starts with http is loaded as given, and any other
 * value becomes a route query on Urls2.URL_VIP. Page scripts call BaseJsInterface under the name
 * callAppHandler. Close and title requests come back as EventBus events handled on the main
 * thread, while a pay request runs rightsQueryAvailable, whose package id feeds rightsBuy, which
 * opens the returned payment parameter as a URI. The dialog shown before the query is dismissed on
 * each end path of both requests.
 */
package com.xc.base.ui

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.growingio.android.sdk.autotrack.inject.WebViewInjector
import com.gyf.immersionbar.ImmersionBar
import com.xc.base.R
import com.xc.base.databinding.BaseActivityVipTwoWebviewBinding
import com.xc.base.entity.BuyVipEntity
import com.xc.base.entity.QueryAvailableEntity
import com.xc.base.entity.VipWebEntity
import com.xc.base.event.VipWebCloseEntity
import com.xc.base.event.VipWebTitleEntity
import com.xc.base.extension.onClick
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.net.Urls2
import com.xc.base.tool.controller.launcherRequestPermission
import com.xc.base.utils.LogUtils
import com.xc.base.utils.UserUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description  开通权益包
 * 该类已废弃，请使用[BaseWebActivity]
 */
@Deprecated("改用BaseWebActivity")
class VipWebActivity : BaseActivity() {

    /**
     * Kept as a field so the same bridge instance stays registered with the WebView under
     * callAppHandler.
     */
    private var baseJsInter: BaseJsInterface? = null
    private lateinit var vb: BaseActivityVipTwoWebviewBinding
    /**
     * Read once on first use; may be null when the starting intent has no urlType extra.
     */
    private val mUrlType by lazy { intent.getStringExtra("urlType") }
    private val mLauncherRequestPermission = launcherRequestPermission(this)

    override fun onUserDataBind(): Boolean = true

    override fun useEventBus(): Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.base_activity_vip_two_webview
    }

    override fun onInit(savedInstanceState: Bundle?) {
        vb = getDataBinding() as BaseActivityVipTwoWebviewBinding
    }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).apply {
            titleBar(vb.llroot).statusBarDarkFont(true, 0.3f).keyboardEnable(false).init()
        }
    }

    override fun initView() {
        super.initView()
        vb.goBack.onClick {
            onBackPressed()
        }
        vb.tvHead.text = "会员"
        initSettings()
    }

    override fun init() {
        super.init()
        val webClient: WebViewClient = object : WebViewClient() {
            // Returning true tells the WebView not to load the URL itself, so every branch below
            // decides the navigation.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val ret = true
                LogUtils.error("shouldOverrideUrlLoading" + url)
                // Any other scheme is dropped without action; for example a tel:123 link returns
                // true and opens nothing.
                if (!url.startsWith("http") && !url.startsWith("https") && !url.startsWith("alipays:")) {
                    return ret
                }
                LogUtils.error("shouldOverrideUrlLoading" + url)
                // Payment links, recognised by the alipays: scheme or the two host fragments, go
                // to an external app rather than the page. If no app can handle them, the
                // exception is ignored and the page still stays put.
                if (url.startsWith("alipays:") || url.contains("openapi.alipay")
                    || url.contains("mclient.alipay")
                ) {
                    try {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Clearing the component means no component named inside an intent: URI is
                        // honoured, so the system resolves the target from action and category
                        // alone.
                        intent.component = null
                        startActivity(intent)
                    } catch (e: Exception) {
                    }
                    return true
                }
                // A link to a different host than the current page opens outside the app; for
                // example, clicking b.com from a page on a.com starts a browser.
                if (Uri.parse(url).host != Uri.parse(view.url.orEmpty()).host) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE))
                    } catch (e: Exception) {
                    }
                    return true
                }
                // A same-host link is reported to the GrowingIO tracker and then loaded in place.
                WebViewInjector.webkitWebViewLoadUrl(view, url)
                view.loadUrl(url)
                return true
            }
        }



        // JavaScript bridge calls arrive off the UI thread. Posting events that are consumed with
        // ThreadMode.MAIN brings the close and title requests back to the main thread.
        baseJsInter = BaseJsInterface(this, object : BaseJsInterfaceCall {
            override fun closeWindow() {
                EventBus.getDefault().post(VipWebCloseEntity())
            }

            override fun setTitle(name: String) {
                EventBus.getDefault().post(VipWebTitleEntity(name))
            }

            override fun routePay() {
                rightsQueryAvailable()
            }
        })
        vb.webView.addJavascriptInterface(baseJsInter!!, "callAppHandler")

        vb.webView.webViewClient = webClient
        vb.webView.apply {
            // The elvis operator binds more loosely than +, so the fallback is the whole
            // concatenation; for example, urlType "detail" yields URL_VIP + "?route=detail".
            val url = mUrlType?.takeIf { it.startsWith("http") } ?: Urls2.URL_VIP + "?route=${mUrlType}"
            WebViewInjector.webkitWebViewLoadUrl(this, url)
            loadUrl(url)
        }
    }

    private fun initSettings() {
        // Remote debugging of page contents is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        vb.webView.settings.apply {
            // Pages loaded from file URLs may not read other file or web origins.
            allowUniversalAccessFromFileURLs = false
            allowFileAccessFromFileURLs = false
            javaScriptCanOpenWindowsAutomatically = true
            setSupportZoom(true)
            builtInZoomControls = false
            displayZoomControls = false
            useWideViewPort = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

            loadWithOverviewMode = true
            // Every load is fetched from the network, so page changes show without stale cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            javaScriptEnabled = true
        }
        // Sets a 20 percent starting zoom.
        vb.webView.setInitialScale(20)
    }

    override fun onBackPressed() {
        // Back first steps through the page history and closes the activity only when no history
        // is left.
        if (vb.webView.canGoBack()) {
            vb.webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * 去购买，先查询可购买的套餐，再去购买
     */
    fun rightsQueryAvailable() {
        val isLogin = UserUtil.isLogin()
        // No dialog has been shown yet, so returning here leaves nothing to dismiss.
        if (!isLogin) {
            UserUtil.goLogin()
            return
        }
        showDialog()
        val params = HashMap<String, Any>()
        // preOrderNo is sent only when the stored user status carries an orderId.
        UserUtil.getUserStatus()?.orderId?.let {
            params["preOrderNo"] = it
        }
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.VIP_RIGHTS_QUERY_AVAIL_ABLE,
            params,
            false,
            "购买权益包",
            object : NetRespCallBack<QueryAvailableEntity?>() {
                override fun onSuccess(code: String, data: QueryAvailableEntity?) {
                    // Null data ends the flow and closes the dialog; a null packageId is sent on
                    // as an empty string.
                    data?.let {
                        rightsBuy(it.packageId ?: "")
                    } ?: dismissDialog()
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                }
            }, true
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: VipWebTitleEntity) {
        val json = data.name
        // The title event carries a JSON string whose name field becomes the header; for example,
        // {"name":"会员"} sets the title to 会员.
        val vipWebEntity = Gson().fromJson(json, VipWebEntity::class.java)
        vipWebEntity.name.apply {
            vb.tvHead.text = this
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: VipWebCloseEntity) {
        finish()
    }

    /**
     * Runs with the dialog from rightsQueryAvailable still open, so each outcome here dismisses
     * it.
     */
    fun rightsBuy(packageId: String) {
        val isLogin = UserUtil.isLogin()
        if (!isLogin) {
            dismissDialog()
            return
        }
        val params = HashMap<String, Any>()
        params["packageId"] = packageId
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.VIP_RIGHTS_BUY,
            params,
            false,
            "购买权益包",
            object : NetRespCallBack<BuyVipEntity?>() {
                override fun onSuccess(code: String, data: BuyVipEntity?) {
                    dismissDialog()
                    data?.let {
                        // payParam is treated as a URI and viewed, which hands payment to whatever
                        // app or browser resolves it.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.payParam)))
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                }
            }, true
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // On teardown the WebView's history, cache (disk files included) and saved form data are
        // cleared.
        vb.webView?.apply {
            clearHistory()
        }
        vb.webView?.apply {
            clearCache(true)
        }
        vb.webView?.apply {
            clearFormData()
        }
    }

}
