/*
 * Shows a members' web page from Urls2.URL_VIP, with a route query taken from the "urlType" extra,
 * and exposes a JavaScript bridge to it under the name callAppHandler. The WebViewClient keeps
 * same-host http(s) links inside the WebView and sends Alipay and other-host links to outside
 * apps. Through the WebAppInterface bridge the page can read the user, ask for login, close the
 * screen, set the header text, start a purchase and pick and upload images. A purchase is a chain
 * of two requests: query the available package, buy it by packageId, then open the returned
 * payParam as a VIEW intent. vb is assigned in onInit, and every later hook reads it.
 */
package com.xc.base.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.growingio.android.sdk.autotrack.inject.WebViewInjector
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.xc.base.R
import com.xc.base.databinding.BaseActivityVipTwoWebviewBinding
import com.xc.base.entity.BuyVipEntity
import com.xc.base.entity.QueryAvailableEntity
import com.xc.base.event.FileStoreEvent
import com.xc.base.extension.onClick
import com.xc.base.imgload.GlidePhotoEngine
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.net.Urls2
import com.xc.base.tool.beanToString
import com.xc.base.tool.controller.LauncherRequestPermission
import com.xc.base.tool.controller.launcherRequestPermission
import com.xc.base.utils.LogUtils
import com.xc.base.utils.UserUtil
import com.xc.base.view.CustomDialog
import java.io.File
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

@Deprecated("废弃没用上")
class VipTwoWebActivity: BaseActivity() {

    /**
     * Lazily read once; if the extra is absent this is null, and the string template in init then
     * writes the literal text "null" into the route parameter.
     */
    private val mUrlType by lazy { intent.getStringExtra("urlType") }

    /**
     * Assigned only in onInit; any hook that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vb: BaseActivityVipTwoWebviewBinding
    /**
     * Created once, when the activity is constructed, and handed to the bridge so the page's photo
     * requests ask for permissions through this activity.
     */
    private val mLauncherRequestPermission = launcherRequestPermission()
    override fun getLayoutId(): Int {
        return R.layout.base_activity_vip_two_webview
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // The cast assumes the base class inflated base_activity_vip_two_webview; any other
        // binding type throws ClassCastException here.
        vb = getDataBinding() as BaseActivityVipTwoWebviewBinding
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // Pads llroot below the status bar and asks for dark status-bar icons so they show on a
        // light header.
        val immersionBar = ImmersionBar.with(this)
        immersionBar
            .titleBar(vb.llroot)
            .statusBarDarkFont(true, 0.3f)
            .keyboardEnable(false)
            .init()
    }

    override fun initView() {
        super.initView()
        // Goes through the overridden onBackPressed, so the button steps back through web history
        // before it closes the screen.
        onClick(vb.goBack){
            onBackPressed()
        }
        vb.tvHead.text="会员"
        // These settings must be in place before init issues the first loadUrl.
        initSettings()

    }

    override fun init() {
        super.init()

        val mWebViewClient: WebViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // Any URL not starting with "http" or "alipays:" is consumed and nothing loads;
                // for example "tel:123" returns true and is dropped. Since "https" starts with
                // "http", the https check never changes the result.
                if(!url.startsWith("http")&&!url.startsWith("https")&&!url.startsWith("alipays:")){
                    return true
                }
                LogUtils.error("shouldOverrideUrlLoading$url")
                if (url.startsWith("alipays:") || url.contains("openapi.alipay") || url.contains(
                        "mclient.alipay"
                    )
                ) {
                    try {
                        //跳转支付宝
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        startActivity(intent)
                    } catch (e: Exception) {
                    }
                    return true
                }
                // Only links whose host equals the host of URL_VIP stay in the WebView; a link to
                // any other host, or one with no host, goes to an external ACTION_VIEW, and start
                // failures are ignored.
                if (Uri.parse(url).host == null || Uri.parse(url).host != Uri.parse(Urls2.URL_VIP).host) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE))
                    } catch (e: Exception) {
                    }
                    return true
                }
                // Same-host links are loaded by hand, with the GrowingIO injector called first as
                // at the initial load; returning true keeps the WebView from loading the URL a
                // second time.
                WebViewInjector.webkitWebViewLoadUrl(view, url)
                view.loadUrl(url)
                return true
            }
        }

        //js交互
        vb.webView.addJavascriptInterface(
            WebAppInterface(this,this,mLauncherRequestPermission,vb.webView,vb.tvHead),
            "callAppHandler"
        )

        // The bridge is registered before the first loadUrl, so callAppHandler already exists when
        // the page's scripts run.
        vb.webView.setWebViewClient(mWebViewClient)
        // The route value is inserted without URL encoding.
        val mUrl = "${Urls2.URL_VIP}?route=${mUrlType}"
        WebViewInjector.webkitWebViewLoadUrl(vb.webView, mUrl)
        vb.webView.loadUrl(mUrl)
        // A no-argument Handler binds to the current thread's looper, the main one here. After a
        // fixed 1000 ms it calls the page's refresh() whether or not the page has finished
        // loading.
        Handler().postDelayed({
            vb.webView.evaluateJavascript("javascript:refresh();") { value ->
                LogUtils.error("WebViewReceived value from JavaScript: $value")
                // 在回调中处理从JavaScript返回的值
            }
        }, 1000)
    }

    //初始化web设置
    private fun initSettings() {
        //启动调试web代码
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        // File-URL access stays off while DOM storage is on, so the page can use localStorage.
        val settings = vb.webView.settings
        settings.allowUniversalAccessFromFileURLs = false
        settings.allowFileAccessFromFileURLs = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportZoom(true) //支持缩放
        settings.builtInZoomControls = false //隐藏缩放按钮
        settings.displayZoomControls = false
        // Wide viewport plus overview mode makes the page lay out at its own width and then zoom
        // out to fit the screen.
        settings.useWideViewPort = true // 打开页面时， 自适应屏幕
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //适应内容大小
        settings.loadWithOverviewMode = true
        // The cache is bypassed, so every load, including refresh navigations, fetches from the
        // network.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE //关闭网页缓存
        settings.domStorageEnabled = true
        // The argument is a percentage, so the page starts at 20 percent scale.
        vb.webView.setInitialScale(20);


    }

    override fun onUserDataBind(): Boolean {
       return true
    }

    /**
     * Steps back through WebView history first and finishes only when there is no history left.
     */
    override fun onBackPressed() {
        if (vb.webView.canGoBack()) {
            vb.webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * Logged-out users are sent to login and nothing is requested. preOrderNo is added only when
     * the user status has a non-null orderId; otherwise the body is empty.
     */
    fun rightsQueryAvailable() {
        if(!UserUtil.isLogin()) {
            UserUtil.goLogin()
            return
        }
        showDialog()
        val map: MutableMap<String, Any> = HashMap()
        UserUtil.getUserStatus()?.orderId?.let { map["preOrderNo"] = it }
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.VIP_RIGHTS_QUERY_AVAIL_ABLE,
            map,
            false,
            "购买权益包",
            object :
                NetRespCallBack<QueryAvailableEntity?>() {
                override fun onSuccess(code: String, data: QueryAvailableEntity?) {
                    if(data!= null){
                        // On success the progress dialog stays open and rightsBuy dismisses it; a
                        // null packageId is sent as "".
                        rightsBuy(data.packageId ?: "")
                    } else {
                        dismissDialog()
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                    ToastUtils.show(msg)
                }
            }, true)
    }

    /**
     * Called while the dialog from rightsQueryAvailable is showing, so even the early return must
     * dismiss it.
     */
    fun rightsBuy(packageId:String) {
        if(!UserUtil.isLogin()) {
            dismissDialog()
            return
        }
        val map: MutableMap<String, Any> = HashMap()
        map["packageId"] = packageId
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.VIP_RIGHTS_BUY,
            map,
            false,
            "购买权益包",
            object :
                NetRespCallBack<BuyVipEntity?>() {
                override fun onSuccess(code: String, data: BuyVipEntity?) {
                    dismissDialog()
                    if(data!= null) {
                        // payParam is opened as a URI, so whatever app handles that scheme takes
                        // over the payment.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.payParam)))
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                    ToastUtils.show(msg)
                }
            }, true)
    }

    class WebAppInterface(var mContext: Context,
                          var mActivity:Activity,
                          val mLauncherRequestPermission:LauncherRequestPermission,
                          val webView: WebView,val textView:TextView) {
        /** 主线程Handler  */
        private val mHandler by lazy { Handler(Looper.getMainLooper()) }

        /** 供网页获取当前用户信息，未登录时返回空字符串 */
        @JavascriptInterface
        fun getUserInfo(): String {
            // Returns the user serialized by beanToString, or "" when nobody is logged in, so the
            // page can test for the empty string.
            LogUtils.error("webview：getUserInfo")
            val result = if(UserUtil.getUserInfo()!= null){
                beanToString(UserUtil.getUserInfo())
            }else{
                ""
            }
            LogUtils.error("webview：getUserInfo$result")
            return result
        }

        /** 供网页跳转登录 */
        @JavascriptInterface
        fun routeLogin() {
            UserUtil.goLogin()
        }

        @JavascriptInterface
        fun closeWindow() {

            mActivity.finish()
        }
        @JavascriptInterface
        fun setTitle(name:String) {
            // Posted to the TextView because bridge calls arrive off the main thread.
            textView.post { textView.text = name }
        }
        @JavascriptInterface
        fun routePay() {
            // Uses this class's own purchase chain, which shows no progress dialog and only toasts
            // on error.
            rightsQueryAvailable()
        }
        private var dialog: CustomDialog? = null
        /**
         * Creates the dialog lazily and caches it until dismissDialog clears it.
         */
        fun getDialog(): CustomDialog? {
            if (dialog == null) {
                dialog = CustomDialog.instance(mActivity)
                if(dialog!= null){
                    dialog?.setCancelable(true)
                }

            }
            return dialog
        }

        fun showDialog() {
            // The !! throws if CustomDialog.instance returned null.
            getDialog()!!.show()
        }
        fun dismissDialog() {
            // Clearing the field means the next showDialog builds a fresh dialog.
            if (dialog != null) {
                dialog!!.dismiss()
                dialog = null
            }
        }
        /**
         * Shared cursor and result for the upload chain: filePos is the index being uploaded and
         * filePath holds the comma-joined URLs the server has returned so far.
         */
        var filePos = 0
        var filePath = ""

        /** 申请权限后选择图片  */
        @JavascriptInterface
        fun openPhoto(url:String, number:Int) {
            // Reset on each page request so a new pick does not append to an earlier pick's URLs.
            filePos = 0
            filePath = ""
            // API 33 and above ask for the READ_MEDIA_* permissions, while older versions ask for
            // READ_EXTERNAL_STORAGE; the picker opens only when the helper reports granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mLauncherRequestPermission.launch(arrayOf(Manifest.permission.CAMERA,Manifest.permission.READ_MEDIA_IMAGES
                                                          ,Manifest.permission.READ_MEDIA_VIDEO,Manifest.permission.READ_MEDIA_AUDIO
                                                          ,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ){ granted->
                    if (granted) {
                        setImg(url,number){

                        }
                    }}
            }else {
                mLauncherRequestPermission.launch(arrayOf(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                ){ granted->
                    if (granted) {
                        setImg(url,number){

                        }
                    }}
            }
        }
        /** 选择图片  */
        fun setImg(url:String,number:Int,block:(String)->Unit) {
            // number caps how many images the gallery lets the user select.
            val model = PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(number)
                .setImageEngine(GlidePhotoEngine.createGlideEngine())
            // Compresses each picked image with Luban, which leaves files under 500 KB alone. On
            // failure it reports a null compressed path, so the item keeps its source file.
            val compressFileEngine =
                CompressFileEngine { context, source, call ->
                    Luban.with(context).load(source).ignoreBy(500)
                        .setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {}
                            override fun onSuccess(source: String, compressFile: File) {
                                if (call != null) {
                                    call.onCallback(source, compressFile.absolutePath)
                                }
                            }

                            override fun onError(source: String, e: Throwable) {
                                if (call != null) {
                                    call.onCallback(source, null)
                                }
                            }
                        }).launch()
                }
            model.setCompressEngine(compressFileEngine)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (result != null) {
                            // FileStoreEvent(0) marks the start and (1) the end; an empty result
                            // posts 0 with no later 1.
                            EventBus.getDefault().post(FileStoreEvent(0))
                            if(result.size>0){
                                // Starts the chain at filePos 0; an item with no realPath is sent
                                // as File("").
                                fileUpload(url,filePos,result,File(if(result[filePos]?.realPath!=null){
                                    result[filePos]?.realPath!!
                                }else{
                                    ""
                                }),filePath)
                            }
                            // Runs right after the first upload starts, not after the chain ends.
                            block.invoke("")
                        }
                    }

                    override fun onCancel() {}
                })
        }

        /** 文件上传 （一次上传多张）  */
        fun fileUpload( url:String,pos:Int,result:ArrayList<LocalMedia>,file: File,filePaths:String) {
            // Uploads one file per call and recurses on success. With three images returning a, b
            // and c, filePath becomes "a", then "a,b", and at pos 2 (size-1) the page gets
            // setAndroidImg('a,b,c'). An error stops the chain; null data stops it with no end
            // event.
            NetReqUtils.getInstance().ReqStoreFilePostAsyn(
                url,
                file,
                false,
                "商城商城图片",
                object :
                    NetRespCallBack<String?>() {
                    override fun onSuccess(code: String, data: String?) {
                        if (data != null) {
                            LogUtils.error("WebView====$pos===$data")
                            // The first URL is stored alone and later ones are appended after a
                            // comma.
                            if (filePath.length == 0) {
                                filePath = data
                            } else {
                                filePath = "$filePath,$data"
                            }
                            if (pos == result.size - 1) {
                                // This local url shadows the upload url parameter only inside this
                                // branch.
                                val url: String =
                                    "javascript:setAndroidImg('$filePath');"
                                LogUtils.error("WebView$filePath")
                                webView.evaluateJavascript(url) { value ->
                                    LogUtils.error("WebViewReceived value from JavaScript: $value")
                                    // 在回调中处理从JavaScript返回的值
                                }
                                EventBus.getDefault().post(FileStoreEvent(1))
                            } else {
                                // The next call reads the incremented shared filePos, which equals
                                // pos+1 here.
                                filePos++
                                fileUpload(url,filePos,result,File(if(result[filePos]?.realPath!=null){
                                    result[filePos]?.realPath!!
                                }else{
                                    ""
                                }),filePath)
                            }
                        }
                    }

                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                        ToastUtils.show(msg)
                        // Posts the end event so listeners waiting since FileStoreEvent(0) stop
                        // even when the chain fails.
                        EventBus.getDefault().post(FileStoreEvent(1))
                    }
                }, true)
        }


        /**
         * Same query-then-buy flow as the activity's version, without a dialog, so success with
         * null data simply stops.
         */
        fun rightsQueryAvailable() {
            if(!UserUtil.isLogin()) {
                UserUtil.goLogin()
                return
            }
            val map: MutableMap<String, Any> = HashMap()
            UserUtil.getUserStatus()?.orderId?.let { map["preOrderNo"] = it }
            NetReqUtils.getInstance().ReqPostAsyn(
                Urls.VIP_RIGHTS_QUERY_AVAIL_ABLE,
                map,
                false,
                "购买权益包",
                object :
                    NetRespCallBack<QueryAvailableEntity?>() {
                    override fun onSuccess(code: String, data: QueryAvailableEntity?) {
                        if(data!= null){
                            rightsBuy(data.packageId ?: "")
                        }

                    }

                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                        ToastUtils.show(msg)
                    }
                }, true)
        }

        fun rightsBuy(packageId:String) {
            if(!UserUtil.isLogin()) {
                return
            }
            val map: MutableMap<String, Any> = HashMap()
            map["packageId"] = packageId
            NetReqUtils.getInstance().ReqPostAsyn(
                Urls.VIP_RIGHTS_BUY,
                map,
                false,
                "购买权益包",
                object :
                    NetRespCallBack<BuyVipEntity?>() {
                    override fun onSuccess(code: String, data: BuyVipEntity?) {
                        if(data!= null) {
                            // mContext is the host activity, so the pay URI is started from an
                            // activity context.
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(data?.payParam)
                            )
                            mContext.startActivity(intent)
                        }

                    }

                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)

                        ToastUtils.show(msg)
                    }
                }, true)
        }
    }
}
