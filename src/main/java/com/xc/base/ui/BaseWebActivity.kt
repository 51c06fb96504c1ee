/*
 * Hosts a WebView page chosen by the intent extras "url", "type", "Params" and "title", with the
 * native side the page calls into. The type value picks the status-bar style, how the first URL is
 * loaded and how later navigations are intercepted. Offline, only the registration and privacy
 * URLs fall back to pages bundled in assets. A file-chooser request from the page is kept in
 * mUploadMessagesAboveL, a dialog offers camera, album or video, and the result goes back through
 * onActivityResult. The routePay bridge call runs rightsQueryAvailable, then rightsBuy, then opens
 * the returned payParam URI.
 */
package com.xc.base.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.webkit.DownloadListener
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.growingio.android.sdk.autotrack.inject.DialogInjector
import com.growingio.android.sdk.autotrack.inject.WebViewInjector
import com.hjq.toast.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.xc.base.R
import com.xc.base.databinding.BaseActivityWebBinding
import com.xc.base.entity.BuyVipEntity
import com.xc.base.entity.QueryAvailableEntity
import com.xc.base.entity.VipWebEntity
import com.xc.base.event.OpenThirdPageEntity
import com.xc.base.event.OpenWebOrJSEntity
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.net.Urls2
import com.xc.base.utils.AndroidBug5497Workaround
import com.xc.base.utils.DavSetPermissionUtil
import com.xc.base.utils.ImmersionBarManger
import com.xc.base.utils.LogUtils
import com.xc.base.utils.NetworkUtils
import com.xc.base.utils.PhotoUtils
import com.xc.base.utils.UserUtil

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description：H5页面
 */

class BaseWebActivity : BaseActivity() {

    /**
     * Set by the page through the bridge's getFlag. While true, the title-bar back button and the
     * WebView's back key call the page's backItemClick() instead of moving through the WebView
     * history.
     */
    private var initDoneBack: Boolean = false
    /**
     * Last title accepted by onReceivedTitle, so the same title arriving again is skipped. It is
     * updated even when the header is left unchanged.
     */
    private var lastRealTitle: String? = null
    /**
     * An empty string when the extras or the key are missing. In that case no branch in
     * initWebView loads anything useful.
     */
    private val mUrl by lazy { intent?.extras?.getString("url","") ?: "" }
    /**
     * Default 0. Used three ways: initTitleBar compares it to the ranges below 400, 400-499 and
     * 500 and up; initWebView treats 2 and 3 specially; shouldOverrideUrlLoading treats 1, 2 and 3
     * specially.
     */
    private val mType by lazy { intent?.extras?.getInt("type",0) ?: 0 }
    //特殊场景的入参  比如绑卡
    private val mParam by lazy { intent?.extras?.getString("Params","") ?: "" }
    /**
     * When this extra is non-empty, titles reported by the page never replace the header text.
     */
    private val netTitle by lazy { intent?.extras?.getString("title","") ?: "" }
    /**
     * The page's pending file-chooser callback. Answering it with null or an empty array ends the
     * request with no file. It is nulled after the answer on the cancel, denial and video paths.
     */
    private var mUploadMessagesAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Extra HTTP headers. initWebView fills this with the user token, and they are sent only on
     * the default (non-2, non-3) first load.
     */
    var head: HashMap<String, String> = HashMap()
    private lateinit var vb: BaseActivityWebBinding

    /**
     * Bridge object exposed to page JavaScript as callAppHandler. Its UI work is posted with
     * runOnUiThread because WebView calls JavaScript-interface methods on a background thread.
     */
    private var baseJsInter: BaseJsInterface? = BaseJsInterface(this, object : BaseJsInterfaceCall {

        override fun closeWindow() {
            runOnUiThread {
                finish()
            }
        }

        /**
         * 设置标题
         */
        override fun setTitle(name: String) {
            // The argument is a JSON string. Only the name field of the parsed VipWebEntity is
            // shown in the header.
            val vipWebEntity: VipWebEntity = Gson().fromJson(name, VipWebEntity::class.java)
            runOnUiThread {
                vb.hnvHead.setHead(vipWebEntity.name)
            }
        }

        /**
         * 查询可用权益并购买
         */
        override fun routePay() {
            runOnUiThread {
                rightsQueryAvailable()
            }
        }

        // Written directly from the bridge thread. It is only read later, when the user presses
        // back.
        override fun getFlag(flag: Boolean) {
            initDoneBack = flag
        }
    })

    //取消监听
    val ReOnCancelListener = DialogInterface.OnCancelListener {
        // Runs when the chooser dialog is dismissed without a pick. The null answer closes the
        // page's pending file request so the page is not left waiting.
        mUploadMessagesAboveL?.onReceiveValue(null)
        mUploadMessagesAboveL = null
    }

    /**
     * Request code for the video-capture intent. onActivityResult matches on it.
     */
    private val VIDEO_REQUEST = 120

    //拍照、相册、录像的权限：文件在应用缓存目录或经系统选取，Android 10 起无需存储权限
    private val filePermissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) arrayOf(android.Manifest.permission.CAMERA)
        else arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)

    override fun onUserDataBind() = true

    override fun getLayoutId() = R.layout.base_activity_web

    /**
     * The binding must be assigned here before any other hook touches vb.
     */
    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as BaseActivityWebBinding
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // Example: mType 450 fails the first test and passes the second, so it gets the theme
        // style. Types 500 and up also set fitsSystemWindows and use the keyboard-aware variant.
        if (mType < 400) {
            ImmersionBarManger.setImmersionBarWith(this)
        } else if (mType < 500) {
            ImmersionBarManger.setImmersionTheme(this)
        } else {
            vb.layoutRoot.fitsSystemWindows = true
            ImmersionBarManger.setImmersionThemeKeyboard(this)
        }
    }

    override fun initView() {
        super.initView()
        // The header's back button goes through the same pushGoBack path as the hardware back key.
        vb.hnvHead.setHead {
            pushGoBack()
        }

        vb.hnvHead.setTransBg()
    }

    override fun init() {
        super.init()
        initWebView()
    }

    private fun initWebView() {
        // The token is put in before any load, so the default branch below sends it as a header.
        head.put("token", UserUtil.getUserToken())
        initSettings()

        //输入框避免键盘遮挡
        AndroidBug5497Workaround.assistActivity(this)

        // The network check happens only once, at start. If there is no connection and the URL is
        // neither registration nor privacy, the WebView stays empty.
        val netWork = NetworkUtils.isNetworkConnected(this)
        if (netWork) { //有网络
            //根据不同type 处理
            when (mType) {
                2 -> { //支付
                    // Each loadUrl is preceded by the matching WebViewInjector call from the
                    // GrowingIO autotrack SDK, with the same URL and headers.
                    WebViewInjector.webkitWebViewLoadUrl(vb.webView, mUrl)
                    vb.webView.loadUrl(mUrl)
                }
                3 -> {
                    // A value without an http prefix is treated as a route on the VIP page.
                    // Example: mUrl "pay/list" becomes "${Urls2.URL_VIP}?route=pay/list". An http
                    // or https value is used unchanged.
                    val payUrl  = if (!mUrl.startsWith("http")) "${Urls2.URL_VIP}?route=${mUrl}" else mUrl
                    WebViewInjector.webkitWebViewLoadUrl(vb.webView, payUrl)
                    vb.webView.loadUrl(payUrl)
                }
                else -> { //h5页面
                    WebViewInjector.webkitWebViewLoadUrl(vb.webView, mUrl, head)
                    vb.webView.loadUrl(mUrl, head)
                }
            }
            LogUtils.info("okhttp", "mType=$mType,mUrl=$mUrl")
        } else {
            // Each of the two server variants of a document maps to the same bundled asset page.
            if (mUrl == Urls.URL_REGIST || mUrl == Urls.URL_REGIST_B) {
                WebViewInjector.webkitWebViewLoadUrl(vb.webView, "file:///android_asset/user_register.html")
                vb.webView.loadUrl("file:///android_asset/user_register.html")
            } else if (mUrl == Urls.URL_PRIVATE || mUrl == Urls.URL_PRIVATE_B) {
                WebViewInjector.webkitWebViewLoadUrl(vb.webView, "file:///android_asset/user_private.html")
                vb.webView.loadUrl("file:///android_asset/user_private.html")
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "addJavascriptInterface")
    private fun initSettings() {

        vb.webView.settings.javaScriptEnabled = true//开启js文件
        vb.webView.settings.setSupportZoom(true)//支持放大缩小
        vb.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS//适应内容大小
        vb.webView.settings.setSupportMultipleWindows(false)//设置不支持多窗口
        vb.webView.settings.databaseEnabled = true//h5本地存储监听
        vb.webView.settings.domStorageEnabled = true//h5本地存储
        vb.webView.settings.saveFormData = true//HTML的 <input> 标签保存表单数据
        // Built-in pinch zoom is enabled, but the on-screen zoom buttons stay hidden.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            vb.webView.settings.setBuiltInZoomControls(true)//设置显示缩放按钮
            vb.webView.settings.displayZoomControls = false//用于隐藏webview缩放按钮
        } else {
            vb.webView.settings.setBuiltInZoomControls(false)//用于设置WebView是否使用其内置的变焦机制
        }
        vb.webView.settings.loadWithOverviewMode = true//缩小内容以适应屏幕宽度
        vb.webView.settings.useWideViewPort = true//调整到适合webview大小
        vb.webView.settings.setGeolocationEnabled(true)//开启地理定位
        // Pages are always fetched from the network. onDestroy also wipes the cache.
        vb.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE//不使用缓存

        //远程接口开启 chrome 调试工具
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        //禁止file页面跨域访问
        vb.webView.settings.allowUniversalAccessFromFileURLs = false

        vb.webView.settings.javaScriptCanOpenWindowsAutomatically = true

        vb.webView.settings.allowFileAccess = true
        vb.webView.settings.savePassword = true
        // Sets the starting scale to 20 percent. This works together with loadWithOverviewMode and
        // useWideViewPort set above.
        vb.webView.setInitialScale(20)
        //webView下载监听及处理
        vb.webView.setDownloadListener(object : DownloadListener {
            // Downloads are handed to whatever app can view the URL. If no app can, the exception
            // is caught and nothing happens.
            override fun onDownloadStart(url: String, userAgent: String, contentDisposition: String, mimeType: String, contentLength: Long) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } catch (ex: java.lang.Exception) {

                }

            }
        })
        vb.webView.requestFocus()

        // Page scripts reach baseJsInter as window.callAppHandler. The object is non-null here
        // because it is created at construction.
        vb.webView.addJavascriptInterface(baseJsInter!!, "callAppHandler")

        vb.webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                when (mType) {
                    // Params is parsed as an OpenThirdPageEntity. When a navigated URL contains
                    // its handleUrl, this page closes and posts OpenWebOrJSEntity(1,
                    // "afterBindCard()") for other open web pages. The URL then falls through to
                    // the scheme check below.
                    1 -> {
                        val openThirdPageEntity: OpenThirdPageEntity? = Gson().fromJson(mParam, OpenThirdPageEntity::class.java)
                        if (openThirdPageEntity != null && openThirdPageEntity.handleUrl != null) {
                            if (url.contains(openThirdPageEntity.handleUrl!!)) {
                                finish()
                                EventBus.getDefault().post(OpenWebOrJSEntity(1,"afterBindCard()"))
                            }
                        }
                    }
                    2 -> { //支付宝 处理
                        // The Alipay SDK checks whether the URL is an H5 payment it can take over
                        // natively. Its callback reports a returnUrl, and the WebView loads that
                        // on the UI thread.
                        val alipayListener: PayTask = PayTask(this@BaseWebActivity)
                        val intercepted: Boolean = alipayListener.payInterceptorWithUrl(url, true) { h5PayResultModel ->
                            val returnUrl = h5PayResultModel.returnUrl
                            if (!TextUtils.isEmpty(returnUrl)) {
                                runOnUiThread { //通知 webView 加载支付跳转 url
                                    WebViewInjector.webkitWebViewLoadUrl(view, returnUrl)
                                    view.loadUrl(returnUrl)
                                }
                            }
                        }
                        // If the SDK does not take the URL, the WebView loads it itself. For type
                        // 2, every URL is handled here, so true is always returned.
                        if (!intercepted) {
                            WebViewInjector.webkitWebViewLoadUrl(view, url)
                            view.loadUrl(url)
                        }
                        return true
                    }
                    3 -> { //第三方拉起应用处理
                        // Type 3 always returns true. Ordinary http(s) URLs are loaded in place.
                        // Alipay-looking http(s) URLs are parsed as intent URIs, marked BROWSABLE
                        // and started with no fixed component. Any non-http URL is neither loaded
                        // nor launched.
                        if (url.startsWith("http") || url.startsWith("https")) {
                            //判断是否是支付宝支付
                            if (!(url.startsWith("alipays:") || url.contains("openapi.alipay") || url.contains("mclient.alipay"))) {
                                WebViewInjector.webkitWebViewLoadUrl(view, url)
                                view.loadUrl(url)
                                return true
                            }
                            try {
                                val intent = Intent.parseUri(url,
                                    Intent.URI_INTENT_SCHEME)
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                intent.component = null
                                startActivity(intent)
                            } catch (e: java.lang.Exception) {

                            }
                            return true
                        }
                        return true
                    }
                }
                //其他scheme启动app处理
                if (url.startsWith("weixin://") || url.startsWith("alipay") || url.startsWith("tel:")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        return true
                    } catch (ex: java.lang.Exception) {
                    }
                }
                // The default implementation returns false, so the WebView loads the URL itself.
                return super.shouldOverrideUrlLoading(view, request)
            }

        }

        //设置Web视图
        vb.webView.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                //表示按返回键,按下回退
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Only the key-down of Back is consumed and routed through pushGoBack. Every
                    // other key and action goes on to the WebView.
                    pushGoBack()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }


        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                // Page requests for camera or microphone access are answered after the runtime
                // permissions are asked for on the UI thread.
                runOnUiThread(Runnable { getPermission(request) })
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                title?.let {
                    //忽略空标题及url、about:blank标题
                    if (!it.isBlank()&&!title.startsWith("http://")&&!title.startsWith("https://")&&title != "about:blank") {
                        if (title.length <= 1) return
                        if (title.length > 12)
                            return //过滤掉文字标题超过12个字符数量的情况
                        if (title == lastRealTitle) return

                        lastRealTitle = title
                        // The header is set only when no title extra was passed and the title is
                        // not "使用攻略".
                        if (TextUtils.isEmpty(netTitle) && lastRealTitle != "使用攻略")//过滤接口标题，读取H5标题
                            vb.hnvHead.setHead(title)
                    }
                }

            }

            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                // Returning true tells the WebView the app will answer this callback. Every later
                // branch must eventually call onReceiveValue.
                mUploadMessagesAboveL = filePathCallback
                selectImage()
                return true
            }
        }
    }

    //监听键盘事件(点击手机返回按钮,webview也回退上一次页面)
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Moves back through the WebView history first. The Activity handles Back only when there
        // is no history left.
        return if (vb.webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            vb.webView.goBack()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * H5动态跳转
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenJSEvent(openWebOrJSEntity: OpenWebOrJSEntity) {
        // Any event carrying a name renames the header, even if it has no script.
        openWebOrJSEntity.name?.let {
            vb.hnvHead.setHead(openWebOrJSEntity.name)
        }
        // Pages opened with type 1 skip the script, so the bind-card page that posts
        // afterBindCard() does not run it on itself.
        if (openWebOrJSEntity.type == 1 && mType != 1) {//告诉H5
            openWebOrJSEntity.js?.let {
                baseJsInter?.javascriptH5(vb.webView, 1, it)
            }

        }
    }

    /**
     * 处理web后退与上一页的关系
     */
    override fun onBackPressed() {
        // History back first. When there is no history left, the activity closes.
        if (vb.webView.canGoBack()) {
            vb.webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * 返回上一页
     */
    private fun pushGoBack() {
        // When the page has set the flag, going back is left to its backItemClick() script.
        // Otherwise back follows onBackPressed.
        if (initDoneBack) {
            baseJsInter?.javascriptH5(vb.webView, 1, "backItemClick()")
        } else {
            onBackPressed()
        }
    }

    /**
     * 清除历史记录
     */
    fun clearHistory() {
        // History is cleared after a one-second delay, posted on the WebView's thread.
        vb.webView?.postDelayed({ vb.webView.clearHistory() }, 1000)
    }


    /**
     * 弹出选择图片或者拍照框
     */
    private fun selectImage() {
        // Item indexes 0, 1 and 2 map to camera, album and video. Picking an item does not answer
        // the callback; that happens in the permission denial or onActivityResult.
        val msgList = arrayOf("拍照", "图库", "录像")
        AlertDialog.Builder(this).setOnCancelListener(ReOnCancelListener)
            .setItems(msgList) { dialog, which ->
                DialogInjector.dialogOnClick(null, dialog, which)
                when (which) {
                    0 -> openCarcme()//拍照
                    1 -> chosePicture()
                    2 -> recordVideo()
                }

            }.show()
    }

    /**
     * 拍摄视频
     */
    @SuppressLint("CheckResult")
    private fun recordVideo() {
        try {
            val rxPermissions = RxPermissions(this)
            // Before Android 10 storage permissions are requested too; from 10 on only CAMERA.
            // RxPermissions emits true only if every requested permission is granted.
            rxPermissions.request(*filePermissions)
                .subscribe { granted ->
                    if (granted) {
                        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // Quality 1 requests high quality. The duration limit is 10 seconds.
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10)
                        intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                        startActivityForResult(intent, VIDEO_REQUEST)
                    } else {
                        // On denial the pending chooser gets null, the user is told, and the app's
                        // permission settings are opened.
                        if (mUploadMessagesAboveL != null) {
                            mUploadMessagesAboveL?.onReceiveValue(null)
                            mUploadMessagesAboveL = null
                        }
                        ToastUtils.show("相机，文件读取权限被拒，请授予权限")
                        DavSetPermissionUtil.gotoPermission(context)
                    }
                }
        } catch (t: Exception) {
            LogUtils.info("权限请求异常了===$t")
        }
    }

    /**
     * 调用相机
     */
    @SuppressLint("CheckResult")
    private fun openCarcme() {
        try {
            val rxPermissions = RxPermissions(this)
            rxPermissions.request(*filePermissions)
                .subscribe { granted ->
                    if (granted) {
                        // onActivityResult reads request code 2 as the camera result and returns
                        // the photo saved at PhotoUtils.PATH_PHOTO.
                        PhotoUtils.startCamera(this)
                    } else {
                        if (mUploadMessagesAboveL != null) {
                            mUploadMessagesAboveL?.onReceiveValue(null)
                            mUploadMessagesAboveL = null
                        }
                        ToastUtils.show("相机，文件读取权限被拒，请授予权限")
                        DavSetPermissionUtil.gotoPermission(context)
                    }
                }
        } catch (t: Exception) {
            LogUtils.info("权限请求异常了===$t")
        }
    }


    /**
     * 选择图片
     */
    @SuppressLint("CheckResult")
    private fun chosePicture() {
        try {
            val rxPermissions = RxPermissions(this)
            rxPermissions.request(*filePermissions)
                .subscribe { granted ->
                    if (granted) {
                        // onActivityResult reads request code 4 as the album result and turns the
                        // picked content Uri into a file path.
                        PhotoUtils.startAlbum(this)
                    } else {
                        if (mUploadMessagesAboveL != null) {
                            mUploadMessagesAboveL?.onReceiveValue(null)
                            mUploadMessagesAboveL = null
                        }
                        ToastUtils.show("相机，文件读取权限被拒，请授予权限")
                        DavSetPermissionUtil.gotoPermission(context)
                    }
                }
        } catch (t: Exception) {
            LogUtils.info("权限请求异常了===$t")
        }
    }

    /**
     * 开启mic与摄像头
     */
    @SuppressLint("CheckResult")
    private fun getPermission(request: PermissionRequest) {
        try {
            val rxPermissions = RxPermissions(this)
            // The page is granted every resource it asked for only when both camera and microphone
            // are allowed. Otherwise the request is denied and the permission settings are opened.
            rxPermissions.request(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
                .subscribe { aBoolean ->
                    if (aBoolean) {
                        request.grant(request.resources)
                        request.origin
                    } else {
                        request.deny()
                        Log.e(ContentValues.TAG, "获取权限失败")
                        DavSetPermissionUtil.gotoPermission(context)
                    }
                }
        } catch (t: Exception) {
            LogUtils.info("权限请求异常了===$t")
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each successful result is turned into a file answer for the page. A cancelled result or
        // an unknown request code answers null.
        if (requestCode == 2 && resultCode == RESULT_OK) {//相机
            compressPicture(PhotoUtils.PATH_PHOTO)
        } else if (requestCode == VIDEO_REQUEST && resultCode == RESULT_OK) {//视频
            aboveRecordVideo(resultCode, data!!)
        } else if (requestCode == 4 && resultCode == RESULT_OK) {//相册
            if (data != null) {
                var imageUri: String? = null
                val uri = data.data
                if (uri != null) {
                    // If the Uri cannot be turned into a path, the page gets null instead of a
                    // file.
                    imageUri = PhotoUtils.getPath(this, uri)
                }
                if (imageUri == null) {
                    mUploadMessagesAboveL?.onReceiveValue(null)
                } else {
                    compressPicture(imageUri)
                }
            } else {
                mUploadMessagesAboveL?.onReceiveValue(null)
            }
        } else {
            mUploadMessagesAboveL?.onReceiveValue(null)
        }

    }

    /**
     * 处理视频录制
     */
    private fun aboveRecordVideo(resultCode: Int, data: Intent) {
        // Returns early when no chooser is pending. A video Uri is sent as a one-element array; a
        // missing Uri is sent as an empty array.
        if (mUploadMessagesAboveL == null)
            return
        val uri: Uri? = data.data
        if (uri != null) {
            if (resultCode == RESULT_OK) {
                mUploadMessagesAboveL?.onReceiveValue(arrayOf(uri))
                mUploadMessagesAboveL = null
            } else {
                mUploadMessagesAboveL?.onReceiveValue(arrayOf())
                mUploadMessagesAboveL = null
            }

        } else {
            mUploadMessagesAboveL?.onReceiveValue(arrayOf())
            mUploadMessagesAboveL = null
        }

    }

    /**
     * 回传选中的文件
     */
    private fun compressPicture(imageUri: String?) {
        if (TextUtils.isEmpty(imageUri)) {
            mUploadMessagesAboveL?.onReceiveValue(null)
            return
        }
        val bitmaps = arrayOf(Uri.fromFile(File(imageUri)))
        mUploadMessagesAboveL?.onReceiveValue(bitmaps)
    }


    /**
     * 可用权益查询
     */
    fun rightsQueryAvailable() {
        // Users who are not logged in are sent to login and nothing is queried. The loading dialog
        // shown here is dismissed by rightsBuy or by the error and null-data paths.
        if (!UserUtil.isLogin()) {
            UserUtil.goLogin()
            return
        }
        showDialog()
        val mapParam: MutableMap<String, Any> = HashMap()
        // preOrderNo is sent only when the stored user status has an orderId. Otherwise the
        // request goes out with no parameters.
        UserUtil.getUserStatus()?.let {
            it.orderId?.let { it1 ->
                mapParam["preOrderNo"] = it1
            }
        }
        NetReqUtils.getInstance().doSimpleQh(Urls.VIP_RIGHTS_QUERY_AVAIL_ABLE, mapParam, object : NetRespCallBack<QueryAvailableEntity?>() {
            override fun onSuccess(code: String, data: QueryAvailableEntity?) {
               data?.let {
                   // A missing packageId is sent as an empty string rather than skipping the
                   // purchase.
                   rightsBuy(it.packageId?:"")
               } ?: dismissDialog()
            }

            override fun onError(code: String, msg: String?) {
                super.onError(code, msg)
                dismissDialog()
            }
        })
    }

    /**
     * 购买权益
     */
    fun rightsBuy(packageId: String) {
        // The login check repeats because rightsBuy is public. Here it only closes the dialog left
        // open by rightsQueryAvailable.
        if (!UserUtil.isLogin()) {
            dismissDialog()
            return
        }
        val mapParam: MutableMap<String, Any> = HashMap()
        mapParam["packageId"] = packageId
        NetReqUtils.getInstance().doSimpleQh(Urls.VIP_RIGHTS_BUY, mapParam, object : NetRespCallBack<BuyVipEntity?>() {
            override fun onSuccess(code: String, data: BuyVipEntity?) {
                dismissDialog()
                data?.let {
                    // The returned payParam is opened as a VIEW URI, so whichever app handles its
                    // scheme continues the payment.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.payParam)))
                }

            }

            override fun onError(code: String, msg: String?) {
                super.onError(code, msg)
                dismissDialog()
            }
        })

    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears history, form data and the cache; passing true also removes the disk cache.
        vb.webView?.clearHistory()
        vb.webView?.clearCache(true)
        vb.webView?.clearFormData()
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
