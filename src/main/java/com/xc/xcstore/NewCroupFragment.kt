/*
 * Shows a web page in a WebView and connects it to native code. init installs a chrome client that
 * sends file-chooser requests through an activity-result launcher. It also installs a
 * WebViewClient that offers each navigation to the Alipay PayTask interceptor first, opens
 * other-host links in an external browsable activity and loads same-host links in place. A JS
 * bridge named callAppHandler turns page calls into EventBus posts, and this fragment subscribes
 * to the VipWebEntity it posts.
 */
package com.xc.xcstore

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alipay.sdk.app.PayTask
import com.gyf.immersionbar.ImmersionBar
import com.xc.base.databinding.BaseActivityVipTwoWebviewBinding
import com.xc.base.entity.VipWebEntity
import com.xc.base.event.VipWebCloseEntity
import com.xc.base.tool.controller.launcherRequestPermission
import com.xc.base.tool.controller.launcherStartActivityForResult
import com.xc.base.ui.BaseFragment
import com.xc.base.ui.BaseJsInterface
import com.xc.base.ui.BaseJsInterfaceCall
import com.xc.base.utils.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Deprecated("废弃")
class NewCroupFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.base_activity_vip_two_webview

    /**
     * The onMessageEvent subscriber below only receives VipWebEntity posts while this fragment is
     * registered with EventBus.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun onUserDataBind(): Boolean =true

    /**
     * Assigned in onInit; the other overrides all read vb, so calling them before onInit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vb: BaseActivityVipTwoWebviewBinding
    /**
     * Pending file-chooser callback, kept from onShowFileChooser until the launcher result arrives
     * and then reset to null.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    private val mLauncherRequestPermission = launcherRequestPermission()
    private val mLauncherFileChooser = launcherStartActivityForResult()

    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as BaseActivityVipTwoWebviewBinding
    }
    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.llroot).statusBarDarkFont(true, 0.3f).keyboardEnable(false).init()
    }

    override fun lazyInitData() {

    }

    override fun initView() {
        super.initView()

        initSettings()
    }

    override fun init() {
        super.init()
        vb.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView, filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams,
            ): Boolean {
                // WebView expects one onReceiveValue per request; parseResult gives null for a
                // cancelled picker, which still answers it so the page can open the chooser again.
                // Returning true tells WebView the app delivers the result.
                mUploadCallbackAboveL = filePathCallback
                mLauncherFileChooser.launch(fileChooserParams.createIntent()) {
                    mUploadCallbackAboveL?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(it.resultCode, it.data))
                    mUploadCallbackAboveL = null
                }
                LogUtils.error("shouldOverrideUrlLoadin11111111111：onShowFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)")
                return true
            }

        })

        val webViewClient: WebViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                super.shouldOverrideUrlLoading(view, url)

                // payInterceptorWithUrl returns true when the Alipay SDK takes over the URL as a
                // payment page; its callback later supplies a returnUrl, which is loaded only if
                // non-empty.
                val payTask = PayTask(requireActivity())
                val isIntercepted = payTask.payInterceptorWithUrl(url, true) { result -> // 支付结果返回
                    val ret = result.returnUrl
                    if (!TextUtils.isEmpty(ret)) {
                        // WebView methods must run on the UI thread, so the load is posted there
                        // from the payment callback.
                        requireActivity().runOnUiThread { view.loadUrl(ret) }
                    }
                }
                if (!isIntercepted) {
                    if (Uri.parse(url).host != Uri.parse(view.url.orEmpty()).host) {
                        try {
                            // Failures such as no activity for the scheme are ignored, and the
                            // navigation is still consumed by returning true.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE))
                        } catch (e: Exception) {
                        }
                        return true
                    }
                    view.loadUrl(url)
                }

                // Every path returns true, so WebView never loads a URL by itself; in-page loads
                // happen only through the explicit loadUrl calls.
                return true
            }
        }

        // 新建JS接口对象
        baseJsInter =
            BaseJsInterface(requireActivity(), object : BaseJsInterfaceCall {
                override fun closeWindow() {
                    EventBus.getDefault().post(VipWebCloseEntity())
                }
                override fun routePay() {
                }

                override fun setTitle(name: String) {
                    // The title is posted rather than set directly; onMessageEvent receives it on
                    // the main thread and writes it to vb.tvHead.
                    EventBus.getDefault().post(
                        VipWebEntity(
                            name = name
                        )
                    )
                }
            })
        // JS接口
        vb.webView.addJavascriptInterface(baseJsInter!!, "callAppHandler")
        vb.webView.setWebViewClient(webViewClient)
    }

    /**
     * JavascriptInterface methods run on a WebView background thread, so MAIN delivery is needed
     * before touching the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VipWebEntity) {
        vb.tvHead.setText(event.name)
    }

    private var baseJsInter: BaseJsInterface? = null
    private fun initSettings() {
        WebView.setWebContentsDebuggingEnabled((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        val webSetting = vb.webView.getSettings()
        //禁止file协议页面跨域访问
        webSetting.setAllowUniversalAccessFromFileURLs(false)
        //支持通过JS打开新窗口
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        // 设置可以支持缩放
        webSetting.setSupportZoom(true)
        webSetting.builtInZoomControls = false // 隐藏webview缩放按钮
        webSetting.displayZoomControls = false
        //扩大比例的缩放
        webSetting.setUseWideViewPort(true)
        //自适应屏幕
        webSetting.setLoadWithOverviewMode(true)
        //不使用缓存
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webSetting.setJavaScriptEnabled(true)
        webSetting.setDatabaseEnabled(true)
        webSetting.setDomStorageEnabled(true)
        webSetting.setAllowFileAccess(false)
        webSetting.setSavePassword(true)
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        vb.webView.setInitialScale(20)
    }


    override fun onDestroy() {
        super.onDestroy()
        if (vb.webView != null) {
            // 清除页面浏览历史记录
            vb.webView.clearHistory()
        }
        if (vb.webView != null) {
            // 清除缓存
            vb.webView.clearCache(true)
        }

        if (vb.webView != null) {
            // 清除填充的表单元数据、（Webview 通过 setFormData 存储当前页面的表单数据, clearFormData 清除当前页面的表单数据。）
            vb.webView.clearFormData()
        }

    }
}
