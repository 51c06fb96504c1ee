/*
 * Hosts one WebView that loads the URL from Urls.setWYQhH5(), adding the user token as a t query
 * parameter when one exists, and links that page to native code. Its chrome and page clients do
 * four jobs: they send file-chooser requests to a bottom photo dialog, grant page permission
 * requests only to that host, keep other hosts and alipays links out of the view, and retry after
 * an offline failure. Photos taken or picked through PictureSelector are compressed with Luban and
 * returned through mUploadCallbackAboveL, which is cleared after each answer. The nested
 * WebAppInterface, exposed to scripts as Android, uploads gallery picks in sequence and starts a
 * rights purchase. EventBus events drive token injection, back navigation, reloads and the upload
 * progress dialog.
 */
package com.xc.xcstore

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import com.growingio.android.sdk.autotrack.inject.WebViewInjector
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.xc.base.databinding.BDialogCommCardPhotoBinding
import com.xc.base.entity.BuyVipEntity
import com.xc.base.entity.QueryAvailableEntity
import com.xc.base.event.FileStoreEvent
import com.xc.base.event.LoginEvent
import com.xc.base.event.ManBackEvent
import com.xc.base.event.ManBackPressedEvent
import com.xc.base.event.ManClickEvent
import com.xc.base.extension.dimAmount
import com.xc.base.extension.gravity
import com.xc.base.extension.height
import com.xc.base.extension.onClick
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.imgload.GlidePhotoEngine
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.tool.beanToString
import com.xc.base.tool.controller.LauncherRequestPermission
import com.xc.base.tool.controller.launcherRequestPermission
import com.xc.base.ui.BaseFragment
import com.xc.base.utils.LogUtils
import com.xc.base.utils.UserUtil
import com.xc.base.utils.Utility
import com.xc.base.view.CustomDialog
import com.xc.xcstore.databinding.MHomeFragmentBinding

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * vb is lateinit and is assigned in onInit, so any WebView access before that throws
 * UninitializedPropertyAccessException; every other method here reads the view through it.
 */
class NewHomeFragment : BaseFragment() {

    private var videoFlag = false

    private lateinit var vb: MHomeFragmentBinding

    /**
     * Rebuilt on every loadUrl call, so it holds the token that was current at the last load, not
     * necessarily the current one.
     */
    private var initUrl: String = ""

    /**
     * Set true in init only when a user is already logged in; the ManClickEvent handler reloads
     * only while it is still false, and nothing in this class sets it back.
     */
    var isOne: Boolean = false

    var isOneCall: Boolean = false

    /**
     * Set only when a load error's string form contains ERR_INTERNET_DISCONNECTED, and cleared at
     * every page start, so it reflects only the most recent load attempt.
     */
    private var isError: Boolean = false

    /**
     * Reloads the start URL only after an offline failure; otherwise the current page and its
     * history stay as they are.
     */
    fun setResume() {
        if (isError) {
            loadUrl()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.m_home_fragment
    }

    /**
     * The cast throws ClassCastException if the layout from getLayoutId is not bound to
     * MHomeFragmentBinding.
     */
    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as MHomeFragmentBinding
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // Sizes the top spacer view to the status bar height, so the page content begins below the
        // status bar.
        val paramsForTabLayout: ViewGroup.LayoutParams =
            vb.viewTop.layoutParams as ViewGroup.LayoutParams
        paramsForTabLayout.height = Utility.getStatusBarHeight(context)
        vb.viewTop.layoutParams = paramsForTabLayout
    }

    override fun initView() {
        super.initView()
        // Settings are applied here, before init attaches the clients and starts the first load.
        initSettings()
    }

    /**
     * The clients and the JavaScript bridge are attached before loadUrl runs, so the first page
     * already sees them.
     */
    override fun init() {
        super.init()
        if (UserUtil.isLogin()) {
            isOne = true
        }

        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Turns image loading on at the first progress event if it started off;
                // initSettings only starts it off below KITKAT.
                if (!vb.webView.settings.loadsImagesAutomatically) {
                    vb.webView.settings.loadsImagesAutomatically = true
                }
            }

            override fun onPermissionRequest(request: PermissionRequest) {
                // Grants every requested resource (camera, microphone and so on) only when the
                // origin's host equals the start URL's host; a request from any other host is
                // denied.
                if (request.origin?.host == Uri.parse(Urls.setWYQhH5()).host) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView the app will deliver the result, so every path
                // from the dialog and pickers ends by calling onReceiveValue, with null on cancel
                // or denial, and then clearing the field.
                mUploadCallbackAboveL = filePathCallback
                dialogSelectPhoto()
                return true
            }
        }

        val client: WebViewClient = object : WebViewClient() {

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only an offline failure marks isError; other load errors leave the flag
                // unchanged, so setResume does not retry them.
                if (error.beanToString().contains("ERR_INTERNET_DISCONNECTED")) {
                    isError = true
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each new page start clears the error, so a later successful navigation cancels a
                // pending retry.
                isError = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Same switch as in onProgressChanged, for loads that finish without a progress
                // event turning images on.
                if (!vb.webView.settings.loadsImagesAutomatically) {
                    vb.webView.settings.loadsImagesAutomatically = true
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // The checks run in order: schemes other than http, https and alipays are dropped;
                // URLs starting with the start URL load in place; payment links go to an external
                // app; other same-host URLs are loaded by hand; anything else opens outside.
                // Example: tel:123 fails all three prefixes, and the method returns true, so
                // nothing loads.
                if (!url.startsWith("http") && !url.startsWith("https") && !url.startsWith("alipays:")) {
                    return true
                }
                if (url.startsWith(Urls.setWYQhH5())) {
                    // The default result lets the WebView load this URL itself, keeping normal
                    // history handling.
                    return super.shouldOverrideUrlLoading(view, url)
                }
                // 支付宝相关链接交给外部应用处理
                if (url.startsWith("alipays:") || url.contains("openapi.alipay") || url.contains("mclient.alipay")) {
                    try {
                        val intent: Intent? = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent?.addCategory("android.intent.category.BROWSABLE")
                        // Adding BROWSABLE and clearing the component makes the intent resolve the
                        // way a browser link would, instead of targeting a component named inside
                        // the URL.
                        intent?.component = null
                        startActivity(intent)
                    } catch (e: Exception) {
                        //启动失败
                    }
                    // Returns true even when the launch fails, so the WebView never tries to
                    // render the payment scheme itself.
                    return true
                }
                if (Uri.parse(url).host == Uri.parse(Urls.setWYQhH5()).host) {
                    // Same host but a different prefix: the URL goes through
                    // WebViewInjector.webkitWebViewLoadUrl and then loadUrl, and true is returned
                    // so the WebView does not start its own load as well.
                    WebViewInjector.webkitWebViewLoadUrl(view, url)
                    view.loadUrl(url)
                } else {
                    try {
                        // Any other host goes to whatever app handles ACTION_VIEW; if none can,
                        // the exception is caught and logged.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        LogUtils.error("NewHomeFragment:$e")
                    }
                }
                return true
            }
        }
        // Registered under the name Android, so page scripts call Android.routeLogin() and the
        // like; only methods marked @JavascriptInterface can be reached from the page.
        vb.webView.addJavascriptInterface(
            WebAppInterface(
                requireContext(),
                requireActivity(),
                mLauncherRequestPermission,
                vb.webView
            ), "Android"
        )
        vb.webView.webViewClient = client
        loadUrl()
    }

    fun loadUrl() {
        // Example: with token abc the page loads the start URL plus ?t=abc; with a null or empty
        // token it loads the bare start URL.
        UserUtil.getUserToken().let {
            initUrl = if (!it.isNullOrEmpty()) {
                Urls.setWYQhH5() + "?t=" + UserUtil.getUserToken()
            } else {
                Urls.setWYQhH5()
            }
        }

        // The injector call comes first, then the actual load; init and setResume both start pages
        // this way.
        WebViewInjector.webkitWebViewLoadUrl(vb.webView, initUrl)
        vb.webView.loadUrl(initUrl)
        LogUtils.error("NewHomeFragment:loadUrl")
    }

    /**
     * Holds the pending file-chooser callback from onShowFileChooser; each path that answers it
     * checks for null and clears it afterwards, so a second answer is skipped.
     */
    var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null


    fun dialogSelectPhoto() {
        // Builds a bottom sheet that cannot be cancelled, so back presses and outside taps do not
        // close it; one of its three buttons has to settle the chooser callback.
        var mCustomDialog = BDialogCommCardPhotoBinding.inflate(LayoutInflater.from(requireContext()))
        var dialog = Dialog(requireContext())
        dialog.setContentView(mCustomDialog.root)
        dialog.setCancelable(false)
        dialog.transparentBackground()
        dialog.width(LinearLayout.LayoutParams.MATCH_PARENT)
        dialog.height(LinearLayout.LayoutParams.WRAP_CONTENT)
        dialog.dimAmount(0.5f)
        dialog.gravity(Gravity.BOTTOM)

        mCustomDialog.clPhotograph.onClick {
            // Asks only for CAMERA; on a grant the camera flow answers the callback, and on a
            // denial null is sent so the page's file input is released.
            mLauncherRequestPermission.launch(arrayOf(Manifest.permission.CAMERA))
            {
                if (it) {
                    setPhoto {
                    }
                } else {
                    mUploadCallbackAboveL?.onReceiveValue(null)
                    mUploadCallbackAboveL = null
                }
            }

            // The dialog closes right after the permission request starts, without waiting for its
            // result.
            dialog.dismiss()
        }
        mCustomDialog.tvPhoto.onClick {
            // From API 33 the READ_MEDIA_* permissions replace READ_EXTERNAL_STORAGE, so the
            // requested set depends on the SDK level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mLauncherRequestPermission.launch(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                )
                {
                    if (it) {
                        // The gallery is limited to one image, matching the single Uri that is
                        // sent back.
                        setImg(1)
                        {
                        }
                    } else {
                        mUploadCallbackAboveL?.onReceiveValue(null)
                        mUploadCallbackAboveL = null
                    }
                }
            } else {
                mLauncherRequestPermission.launch(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    )
                ) {
                    if (it) {
                        setImg(1)
                        {
                        }
                    } else {
                        mUploadCallbackAboveL?.onReceiveValue(null)
                        mUploadCallbackAboveL = null
                    }
                }
            }
            dialog.dismiss()
        }
        mCustomDialog.tvCancel.onClick {
            // Cancel answers with null so the page can open the chooser again later.
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL?.onReceiveValue(null)
                mUploadCallbackAboveL = null
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Opens the camera for one image; Luban skips compressing files under 100 KB. The answer to
     * the chooser is sent from the compression listener using the compressed file's path, not from
     * forResult.
     */
    fun setPhoto(block: (String) -> Unit) {
        PictureSelector.create(requireContext())
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(object : CompressFileEngine {
                override fun onStartCompress(
                    context: Context?,
                    source: ArrayList<Uri>?,
                    listener: OnKeyValueResultCallbackListener?
                ) {
                    Luban.with(context).load(source).ignoreBy(100)
                        .setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {
                                // 压缩开始前回调
                            }

                            override fun onSuccess(source: String, compressFile: File) {
                                // Reports the compressed path back to PictureSelector as well as
                                // to the chooser below.
                                listener?.onCallback(source, compressFile.absolutePath)

                                var uri = arrayOf(Uri.fromFile(File(compressFile.absolutePath)))

                                if (mUploadCallbackAboveL != null) {
                                    mUploadCallbackAboveL?.onReceiveValue(uri)
                                    mUploadCallbackAboveL = null
                                }

                                // block receives the compressed file's absolute path;
                                // dialogSelectPhoto passes an empty block.
                                block.invoke(compressFile.absolutePath)
                            }

                            override fun onError(source: String, e: Throwable) {
                                // A compression failure reports null to both PictureSelector and
                                // the chooser.
                                listener?.onCallback(source, null)
                                if (mUploadCallbackAboveL != null) {
                                    mUploadCallbackAboveL?.onReceiveValue(null)
                                    mUploadCallbackAboveL = null
                                }
                            }
                        }).launch()
                }

            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {

                }

                override fun onCancel() {
                    // Closing the camera without a shot sends null so the page's input is not left
                    // waiting.
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL?.onReceiveValue(null)
                        mUploadCallbackAboveL = null
                    }
                }

            })
    }

    /**
     * Compression here only reports to PictureSelector, with a 500 KB threshold; the chooser is
     * answered in onResult from the first selected item's realPath.
     */
    fun setImg(number: Int, block: (String) -> Unit) {
        PictureSelector.create(requireContext())
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(number)
            .setImageEngine(GlidePhotoEngine.createGlideEngine() as ImageEngine?)
            .setCompressEngine(object : CompressFileEngine {
                override fun onStartCompress(
                    context: Context?,
                    source: ArrayList<Uri>?,
                    listener: OnKeyValueResultCallbackListener?
                ) {
                    Luban.with(context).load(source).ignoreBy(500)
                        .setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {
                                // 压缩开始前回调
                            }

                            override fun onSuccess(source: String, compressFile: File) {
                                listener?.onCallback(source, compressFile.absolutePath)
                            }

                            override fun onError(source: String, e: Throwable) {
                                listener?.onCallback(source, null)
                            }
                        }).launch()
                }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // A null result skips both the answer and block; an empty list calls block
                    // with an empty string without touching mUploadCallbackAboveL.
                    if (result != null) {
                        if (result.size > 0) {
                            // Only the first pick is returned, even when number allows more.
                            var uri = arrayOf(Uri.fromFile(File(result[0]?.realPath)))

                            if (mUploadCallbackAboveL != null) {
                                mUploadCallbackAboveL?.onReceiveValue(uri)
                                mUploadCallbackAboveL = null
                            }
                        }
                        block.invoke("")
                    }
                }

                override fun onCancel() {
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL?.onReceiveValue(null)
                        mUploadCallbackAboveL = null
                    }
                }
            })
    }

    class WebAppInterface(
        var mContext: Context,
        var mActivity: Activity,
        val mLauncherRequestPermission: LauncherRequestPermission,
        val webView: WebView
    ) {

        private val mHandler: Handler by lazy {
            Handler(Looper.getMainLooper())
        }
        private var dialog: CustomDialog? = null
        /**
         * Creates the CustomDialog on first use and reuses it until dismissDialog drops it.
         */
        fun getDialog(): CustomDialog? {
            if (dialog == null) {
                dialog = CustomDialog.instance(mActivity)
                dialog?.setCancelable(true)
            }
            return dialog
        }

        fun showDialog() {
            getDialog()!!.show()
        }

        fun dismissDialog() {
            if (dialog != null) {
                dialog?.dismiss()
                // Clearing the field makes the next showDialog build a fresh instance.
                dialog = null
            }
        }

        @JavascriptInterface
        fun routeLogin() {
            // Called from page script as Android.routeLogin().
            UserUtil.goLogin()
        }

        @JavascriptInterface
        fun routePay() {
            // Starts the two-step purchase: query the available rights, then buy the returned
            // package.
            rightsQueryAvailable()
        }

        /**
         * Comma-joined server results for the current batch, built up by fileUpload and passed to
         * setAndroidImg when the last file is done.
         */
        var filePath = ""
        /**
         * Index of the file now uploading; fileUpload moves it forward by one after each success.
         */
        var filePos = 0

        @JavascriptInterface
        fun openPhoto(url: String, number: Int) {
            filePath = ""
            filePos = 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mLauncherRequestPermission.launch(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                )
                {
                    if (it) {
                        setImg(url, number)
                        {
                        }
                    }
                }
            } else {
                mLauncherRequestPermission.launch(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    )
                ) {
                    if (it) {
                        setImg(url, number)
                        {
                        }
                    }
                }
            }
        }

        fun setImg(url: String, number: Int, block: (String) -> Unit) {
            // Same gallery and compression setup as the fragment's setImg; the picks are uploaded
            // to url instead of being returned to a chooser.
            PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(number)
                .setImageEngine(GlidePhotoEngine.createGlideEngine() as ImageEngine?)
                .setCompressEngine(object : CompressFileEngine {
                    override fun onStartCompress(
                        context: Context?,
                        source: ArrayList<Uri>?,
                        listener: OnKeyValueResultCallbackListener?
                    ) {
                        Luban.with(context).load(source).ignoreBy(500)
                            .setCompressListener(object : OnNewCompressListener {
                                override fun onStart() {
                                    // 压缩开始前回调
                                }

                                override fun onSuccess(source: String, compressFile: File) {
                                    listener?.onCallback(source, compressFile.absolutePath)
                                }

                                override fun onError(source: String, e: Throwable) {
                                    listener?.onCallback(source, null)
                                }
                            }).launch()
                    }
                })
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                        if (result != null) {
                            // Type 0 makes the fragment show its progress dialog; fileUpload posts
                            // type 1 to hide it when the batch ends or fails.
                            EventBus.getDefault().post(FileStoreEvent(0))
                            if (result.size > 0) {
                                var filePaths = result[filePos]?.realPath ?: ""
                                // Uploading starts at filePos, which is 0 after openPhoto, and
                                // continues through fileUpload's recursion.
                                fileUpload(url, filePos, result, File(filePaths), filePath)
                            }
                            block.invoke("")
                        }
                    }

                    // Cancelling the gallery does nothing, so the page receives no callback.
                    override fun onCancel() {

                    }
                })
        }

        /**
         * Uploads strictly one file at a time: each success appends the returned string to
         * filePath, then either recurses for the next index or, on the last file, sends the joined
         * list to setAndroidImg. Example with three picks returning a, b and c: filePath grows to
         * a, then a,b, then a,b,c, and the script runs setAndroidImg('a,b,c').
         */
        fun fileUpload(
            url: String,
            pos: Int,
            result: ArrayList<LocalMedia>,
            file: File,
            filePaths: String
        ) {
            NetReqUtils.getInstance()
                .ReqStoreFilePostAsyn(url, file, false, "商城商城图片", object : NetRespCallBack<String>() {
                    override fun onSuccess(code: String, data: String?) {
                        data?.let {
                            LogUtils.error("WebView====" + pos + "===" + it)
                            filePath = if (filePath.isEmpty()) {
                                it
                            } else {
                                filePath + "," + it
                            }

                            // pos is compared with the last index, so the script call happens once
                            // per batch, after the final file.
                            if (pos == result.size - 1) {
                                // 要调用的 JavaScript 方法和要传递的参数
                                val params = "javascript:setAndroidImg('" + filePath + "');"
                                LogUtils.error("WebView" + filePath)
                                // 调用 JavaScript 方法
                                webView.evaluateJavascript(
                                    params
                                ) { value -> LogUtils.error("WebViewReceived value from JavaScript: $value") }
                                EventBus.getDefault().post(FileStoreEvent(1))
                            } else {
                                // filePos moves forward here, so the lookup and the recursive call
                                // both use the next index.
                                filePos++

                                var filePaths = result[filePos]?.realPath ?: ""

                                fileUpload(url, filePos, result, File(filePaths), filePath)
                            }
                        }
                    }

                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                        // Any failure hides the progress dialog and drops the remaining files;
                        // setAndroidImg is not called.
                        EventBus.getDefault().post(FileStoreEvent(1))
                    }
                }, true)
        }

        fun rightsQueryAvailable() {
            // A logged-out user is sent to login and no request is made.
            if (!UserUtil.isLogin()) {
                UserUtil.goLogin()
                return
            }
            val map: MutableMap<String, Any> = HashMap()
            // preOrderNo is added only when the stored user status has an orderId; otherwise the
            // map is sent empty.
            UserUtil.getUserStatus()?.orderId?.let { map.put("preOrderNo", it) }

            NetReqUtils.getInstance().ReqPostAsyn(
                Urls.VIP_RIGHTS_QUERY_AVAIL_ABLE,
                map,
                false,
                "购买权益包",
                object : NetRespCallBack<QueryAvailableEntity?>() {
                    override fun onSuccess(code: String, data: QueryAvailableEntity?) {
                        data?.let {
                            // A null packageId becomes an empty string and is passed to rightsBuy
                            // as is.
                            rightsBuy(data.packageId ?: "")
                        }
                    }

                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                    }
                }, true)
        }

        fun rightsBuy(packageId: String) {
            // Checks login again, because rightsBuy runs from a network callback and the session
            // may have ended.
            if (!UserUtil.isLogin()) {
                return
            }
            val map: MutableMap<String, Any> = HashMap()
            map.put("packageId", packageId)

            NetReqUtils.getInstance().ReqPostAsyn(
                Urls.VIP_RIGHTS_BUY,
                map,
                false,
                "购买权益包",
                object : NetRespCallBack<BuyVipEntity?>() {
                    override fun onSuccess(code: String, data: BuyVipEntity?) {
                        data?.let {
                            try {
                                // payParam is parsed as a URI and opened with ACTION_VIEW, so
                                // whichever app handles that scheme finishes the payment; parse or
                                // launch errors are caught and logged.
                                val uri = Uri.parse(data.payParam)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                mContext.startActivity(intent)
                            } catch (e: Exception) {
                                LogUtils.error("WebView:$e")
                            }
                        }
                    }

                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                    }
                }, true)
        }
    }

    private fun initSettings() {
        // Remote debugging is turned on only for debuggable builds, read from the FLAG_DEBUGGABLE
        // bit of applicationInfo.
        WebView.setWebContentsDebuggingEnabled((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        val settings = vb.webView.settings
        settings.allowUniversalAccessFromFileURLs = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.useWideViewPort = true //将图片调整到适合WebView的大小
        settings.loadWithOverviewMode = true // 缩放至屏幕的大小

        // 不使用缓存
        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        // H5的缓存打开
        settings.databaseEnabled = true
        settings.allowFileAccess = true
        settings.setSavePassword(true)
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        // Images load automatically from KITKAT up; below it they start off and the chrome and
        // page clients turn them on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.loadsImagesAutomatically = true
        } else {
            settings.loadsImagesAutomatically = false
        }
        vb.webView.setInitialScale(20)
    }

    /**
     * Set when the fragment is constructed, before init passes it to WebAppInterface and the
     * dialog buttons use it.
     */
    private val mLauncherRequestPermission = launcherRequestPermission()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FileStoreEvent) {
        // Type 0 shows the dialog and any other type hides it; ThreadMode.MAIN keeps both calls on
        // the UI thread, although upload callbacks post these events.
        if (event.type == 0) {
            showCDialog()
        } else {
            dismissCDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        vb.webView?.clearHistory()
        vb.webView?.clearCache(true)
        vb.webView?.clearFormData()
        // The bridge is removed and the view detached from its parent before destroy, because the
        // WebView cannot be used after destroy.
        vb.webView.removeJavascriptInterface("Android")
        (vb.webView.parent as? ViewGroup)?.removeView(vb.webView)
        vb.webView.destroy()
    }

    override fun lazyInitData() {}

    override fun onUserDataBind(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginEvent?) {
        if (event != null) {
            if (event.status == 1) {
                //登录
                LogUtils.error("WebView:setToken")
                val params = "javascript:setToken('" + UserUtil.getUserToken() + "');"
                if (Uri.parse(vb.webView.url ?: "").host == Uri.parse(Urls.setWYQhH5()).host) {
                    vb.webView.evaluateJavascript(params) { value -> LogUtils.error("WebViewReceived value from JavaScript: $value") }
                }
            } else if (event.status == 0) {
                //退登
                vb.webView.evaluateJavascript("javascript:loginOut();") { value ->
                    LogUtils.error(
                        "NewHomeFragment:WebView=Received value from JavaScript: $value"
                    )
                }

                LogUtils.error("NewHomeFragment:javascript:loginOut()")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBorrowerEvent(event: ManBackPressedEvent) {
        // The event position this WebView responds to depends on UserUtil.isFlag(): 1 when it is
        // true and 0 otherwise. It goes back in history when it can, and otherwise posts
        // ManBackEvent for the host to handle.
        if (UserUtil.isFlag()) {
            if (event.pos == 1) {
                if (vb.webView.canGoBack()) {
                    vb.webView.goBack()
                } else {
                    EventBus.getDefault().post(ManBackEvent())
                }
            }
        } else {
            if (event.pos == 0) {
                if (vb.webView.canGoBack()) {
                    vb.webView.goBack()
                } else {
                    EventBus.getDefault().post(ManBackEvent())
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBorrowerEvent(event: ManClickEvent) {
        // Reloads on a position-1 click only when isFlag is true and no user was logged in when
        // init ran, so the page is refreshed with whatever token exists now.
        if (UserUtil.isFlag()) {
            if (event.pos == 1) {
                if (!isOne) {
                    loadUrl()
                }
            }
        }
    }
}
