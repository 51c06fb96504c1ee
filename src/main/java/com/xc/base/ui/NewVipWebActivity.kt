/*
 * Shows a web page from the "url" extra in a WebView with a back-aware header, and connects it to
 * native features. Page script reaches the app through a bridge named callAppHandler: close and
 * title requests travel as EventBus events to the @Subscribe handlers, and the pay request starts
 * a two-step purchase, rightsQueryAvailable then rightsBuy. A file input on the page is stored in
 * mUploadCallbackAboveL, then passes through a choice dialog, a permission request and a camera or
 * gallery pick before it is answered once and cleared. vb must be assigned in onInit before any
 * other override reads it.
 */
package com.xc.base.ui

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.growingio.android.sdk.autotrack.inject.WebViewInjector
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.xc.base.R
import com.xc.base.databinding.BDialogCommCardPhotoBinding
import com.xc.base.databinding.BaseActivityVipTwoWebviewBinding
import com.xc.base.entity.BuyVipEntity
import com.xc.base.entity.QueryAvailableEntity
import com.xc.base.entity.VipWebEntity
import com.xc.base.event.VipWebCloseEntity
import com.xc.base.event.VipWebTitleEntity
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
import com.xc.base.tool.controller.launcherRequestPermission
import com.xc.base.utils.LogUtils
import com.xc.base.utils.UserUtil
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

@Deprecated(message = "改用BaseWebActivity")
class NewVipWebActivity: BaseActivity() {
    /**
     * Lazy, so each extra is read from the intent on first use and is null when absent; the host
     * of mUrl is what shouldOverrideUrlLoading compares links against.
     */
    private val mUrl by lazy { intent.getStringExtra("url") }
    private val mTitle by lazy { intent.getStringExtra("title") }
    private val mPhone by lazy { intent.getStringExtra("phone") }

    /**
     * lateinit: reading it before onInit assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var vb: BaseActivityVipTwoWebviewBinding

    override fun getLayoutId(): Int = R.layout.base_activity_vip_two_webview

    override fun useEventBus(): Boolean = true
    override fun onUserDataBind(): Boolean {
        return true
    }


    override fun onInit(savedInstanceState: Bundle?) {
        // The cast holds only while getLayoutId's layout inflates to this binding class; otherwise
        // it throws ClassCastException.
        vb = dataBinding as BaseActivityVipTwoWebviewBinding
    }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).run {
            // Pads the header row below the status bar; dark status-bar icons are requested, with
            // 0.3 as the bar alpha used where dark icons are unsupported.
            titleBar(vb.llroot)
            statusBarDarkFont(true,0.3f)
            keyboardEnable(false)
            init()
        }
    }

    override fun initView() {
        super.initView()
        vb.goBack.onClick {
            onBackPressed()
        }
        // A missing title shows empty text until the page sends one through VipWebTitleEntity.
        vb.tvHead.text = mTitle
        if(mTitle == "提现进度"){
        }
        vb.tvHead.onClick {
            onBackPressed()
        }
        initSettings()
    }

    /**
     * Pending answer for the page's file input. Every outcome (picked, denied, cancelled,
     * compression failed) calls onReceiveValue once and then nulls the field, because WebView
     * expects exactly one reply per chooser request.
     */
    internal var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Created as a field initializer, before the activity starts; its Boolean result is read below
     * as granted or denied.
     */
    internal val mLauncherRequestPermission = launcherRequestPermission()

    override fun init() {
        super.init()
        vb.webView.webChromeClient = object : WebChromeClient() {
            // Returning true tells WebView the app will answer filePathCallback itself, later,
            // through the dialog flow.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                mUploadCallbackAboveL = filePathCallback
                dialogSelectPhoto()
                LogUtils.error("shouldOverrideUrlLoadin11111111111："+"onShowFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)")
                return true
            }
        }

        val webViewClient = object : WebViewClient() {
            // Trace for one link: if the Alipay SDK recognises it as a payment URL, it handles it
            // and later loads the returnUrl. Otherwise, a link whose host is missing or differs
            // from mUrl's host goes to another app, and a same-host link is loaded here.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                super.shouldOverrideUrlLoading(view, url)
                val payTask = PayTask(this@NewVipWebActivity)
                // The second argument asks PayTask to show its loading indicator; the lambda may
                // run off the main thread, hence runOnUiThread before loading returnUrl.
                val isIntercepted = payTask.payInterceptorWithUrl(url, true) {
                    val returnUrl = it.returnUrl
                    if (!TextUtils.isEmpty(returnUrl)) {
                        runOnUiThread {
                            WebViewInjector.webkitWebViewLoadUrl(view, returnUrl)
                            view.loadUrl(returnUrl)
                        }
                    }
                }
                if (!isIntercepted) {
                    // Uri.parse gives a null host for URIs without an authority, such as
                    // "tel:123", so those always leave the WebView. A page on a different host of
                    // the same site is also sent outside.
                    if (Uri.parse(url).host == null || Uri.parse(url).host != Uri.parse(mUrl.orEmpty()).host) {
                        // When no installed app handles the URI, the exception is discarded, and
                        // returning true still stops WebView from loading it.
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE))
                        } catch (e: Exception) {
                        }
                        return true
                    }
                    WebViewInjector.webkitWebViewLoadUrl(view, url)
                    view.loadUrl(url)
                }
                // Always true, so WebView never navigates by itself: same-host pages load only
                // through the explicit loadUrl above, and intercepted payment URLs do not load at
                // all.
                return true
            }

        }
        // The callbacks post events instead of touching views, and the MAIN-mode subscribers below
        // apply them on the UI thread, whichever thread posted.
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
        // The name is how page script finds the bridge; the !! cannot fail because the field was
        // assigned on the line before.
        vb.webView.addJavascriptInterface(baseJsInter!!, "callAppHandler")


        vb.webView.webViewClient = webViewClient
        // A missing "url" extra loads an empty string.
        WebViewInjector.webkitWebViewLoadUrl(vb.webView, mUrl.orEmpty())
        vb.webView.loadUrl(mUrl.orEmpty())
    }

    /**
     * Not cancelable, so the user must press one of three buttons, and each one either starts a
     * pick or answers the pending callback with null.
     */
    fun dialogSelectPhoto() {
        val vb = BDialogCommCardPhotoBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this)
        dialog.setContentView(vb.root)
        dialog.setCancelable(false)

        dialog.transparentBackground()
        dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.dimAmount(0.5f)
        dialog.gravity(Gravity.BOTTOM)

        vb.clPhotograph.onClick {
            // The dialog is dismissed right after the request is launched, before the permission
            // result arrives.
            mLauncherRequestPermission.launch(arrayOf(Manifest.permission.CAMERA)){
                if (it){
                    // The lambda is empty; the file reaches the page from inside setPhoto's
                    // compression callback.
                    setPhoto {

                    }
                } else {
                    mUploadCallbackAboveL?.onReceiveValue(null)
                    mUploadCallbackAboveL = null
                }
            }
            dialog.dismiss()
        }

        vb.tvPhoto.onClick {
            // API 33 and later ask for the READ_MEDIA_* permissions; older versions ask for
            // external-storage read and write instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                mLauncherRequestPermission.launch(arrayOf(Manifest.permission.CAMERA,Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VIDEO,Manifest.permission.READ_MEDIA_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    if (it){
                        setImg(1){
                        }
                    } else {
                        mUploadCallbackAboveL?.onReceiveValue(null)
                        mUploadCallbackAboveL = null
                    }
                }
            }else{
                mLauncherRequestPermission.launch(arrayOf(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)){
                    if (it){
                        setImg(1){
                        }
                    } else {
                        mUploadCallbackAboveL?.onReceiveValue(null)
                        mUploadCallbackAboveL = null
                    }
                }
            }
            dialog.dismiss()
        }

        // Answering with null lets the page's file input reset and accept a new request.
        vb.tvCancel.onClick {
            mUploadCallbackAboveL?.onReceiveValue(null)
            mUploadCallbackAboveL = null
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Opens the camera and runs the captured image through Luban, which leaves files under 100 KB
     * uncompressed. The WebView is answered from the compression callbacks, not from onResult, so
     * a success sends the compressed file and a failure sends null.
     */
    fun setPhoto(block: (String)->Unit){
         PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(object :CompressFileEngine{
                override fun onStartCompress(
                    context: Context?,
                    source: java.util.ArrayList<Uri>?,
                    call: OnKeyValueResultCallbackListener?
                ) {
                    Luban.with(context)
                        .load(source)
                        .ignoreBy(100)
                        .setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {}
                            override fun onSuccess(source: String?, compressFile: File?) {
                                // Also reports the result to PictureSelector, which pairs the
                                // source with its compressed path.
                                call?.onCallback(source, compressFile?.absolutePath)
                                val uris = arrayOf(Uri.fromFile(File(compressFile?.absolutePath)))
                                if (mUploadCallbackAboveL != null) {
                                    mUploadCallbackAboveL?.onReceiveValue(uris)
                                    mUploadCallbackAboveL = null
                                }
                                // block receives the compressed path, or "" when the file is null.
                                block.invoke(compressFile?.absolutePath.orEmpty())
                            }
                            override fun onError(source: String?, e: Throwable?) {
                                call?.onCallback(source, null)
                                if (mUploadCallbackAboveL != null) {
                                    mUploadCallbackAboveL?.onReceiveValue(null)
                                    mUploadCallbackAboveL = null
                                }
                            }
                        }).launch()

                }
            }).forResult(object :OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: ArrayList<LocalMedia>?) {
                }

                // Closing the camera without a photo answers the page with null.
                override fun onCancel() {
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL?.onReceiveValue(null)
                        mUploadCallbackAboveL = null
                    }
                }
            })
    }

    /**
     * Opens the gallery for up to number images (1 from the dialog), compressing files of 500 KB
     * and above. Unlike setPhoto, the page receives the first item's realPath from onResult, and
     * the compressed paths go only to PictureSelector through call.
     */
    fun setImg(number:Int,block: (String)->Unit){
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(number)
            .setImageEngine(GlidePhotoEngine.createGlideEngine())
            .setCompressEngine(object : CompressFileEngine{
                override fun onStartCompress(
                    context: Context?,
                    source: java.util.ArrayList<Uri>?,
                    call: OnKeyValueResultCallbackListener?
                ) {
                    Luban.with(context)
                        .load(source)
                        .ignoreBy(500)
                        .setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {}
                            override fun onSuccess(source: String?, compressFile: File?) {
                                call?.onCallback(source, compressFile?.absolutePath)
                            }
                            override fun onError(source: String?, e: Throwable?) {
                                call?.onCallback(source, null)
                            }
                        }).launch()
                }
            })
            .forResult(object :OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null) {
                        if (result.size > 0) {
                            val media = result[0]
                            val uris = arrayOf(Uri.fromFile(File(media?.realPath)))
                            if (mUploadCallbackAboveL != null) {
                                mUploadCallbackAboveL?.onReceiveValue(uris)
                                mUploadCallbackAboveL = null
                            }
                        }
                        // Runs for any non-null result, with "" as the value.
                        block.invoke("")
                    }
                }

                // Backing out of the gallery answers the page with null.
                override fun onCancel() {
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL?.onReceiveValue(null)
                        mUploadCallbackAboveL = null
                    }
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VipWebTitleEntity) {
        val name = event.name
        val entity = Gson().fromJson(name, VipWebEntity::class.java)
        vb.tvHead.text = entity.name.orEmpty()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VipWebCloseEntity) {
        this.finish()
    }

    private var baseJsInter: BaseJsInterface? = null



    private fun initSettings() {
        // DevTools inspection is turned on only when FLAG_DEBUGGABLE is set in the app's flags,
        // which happens in debug builds.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        val settings = vb.webView.settings
        settings.allowUniversalAccessFromFileURLs = false
        settings.allowFileAccessFromFileURLs = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // LOAD_NO_CACHE makes every load go to the network.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        settings.databaseEnabled = true
        settings.allowFileAccess = true
        settings.savePassword = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // setInitialScale takes a percentage, so the page starts at 20%.
        val scale = 20
        vb.webView.setInitialScale(scale)
    }

    /**
     * Back steps through the WebView history first and closes the activity only when no earlier
     * page is left.
     */
    override fun onBackPressed() {
        if (vb.webView.canGoBack()) {
            vb.webView.goBack()
        } else {
            this.finish()
        }
    }
    /**
     * 2.查询可升级版本权益包
     */
    fun rightsQueryAvailable() {
        // No dialog has been shown yet on this path, so there is nothing to dismiss.
        if (!UserUtil.isLogin()) {
            UserUtil.goLogin()
            return
        }
        showDialog()
        val map = HashMap<String, Any?>()
        // preOrderNo is sent only when the user status holds an orderId; otherwise the request
        // body is empty.
        UserUtil.userStatus?.orderId?.let {
            map["preOrderNo"] = it
        }
        NetReqUtils.getInstance().ReqPostAsyn(Urls.VIP_RIGHTS_QUERY_AVAIL_ABLE,
            map, false, "购买权益包",object : NetRespCallBack<QueryAvailableEntity>() {

                // On success the loading dialog stays up and rightsBuy dismisses it; a null data
                // object ends the flow here.
                override fun onSuccess(code: String, data: QueryAvailableEntity?) {
                    data?.run {
                    rightsBuy(packageId.orEmpty())
                    } ?: dismissDialog()

                }


                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                }
            }, true)
    }
    /**
     * 3.升级购买权益包
     */
    fun rightsBuy(packageId:String) {
        // Covers a logout between the two requests: the dialog opened by rightsQueryAvailable is
        // closed here.
        if (!UserUtil.isLogin()) {
            dismissDialog()
            return
        }
        val map = HashMap<String, Any?>()
        map["packageId"] = packageId
        NetReqUtils.getInstance().ReqPostAsyn(Urls.VIP_RIGHTS_BUY,
            map, false, "购买权益包",object : NetRespCallBack<BuyVipEntity>() {

                // The payParam returned by the server is opened as a URI with ACTION_VIEW, handing
                // payment to whichever app handles it.
                override fun onSuccess(code: String, data: BuyVipEntity?) {
                    dismissDialog()
                    data?.run {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(payParam.orEmpty())
                            )
                        )
                    }
                }


                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                }
            }, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理webView中的缓存
        vb.webView?.clearHistory()
        // The true argument clears the disk cache as well as the memory cache.
        vb.webView?.clearCache(true)
        vb.webView?.clearFormData()
    }
}
