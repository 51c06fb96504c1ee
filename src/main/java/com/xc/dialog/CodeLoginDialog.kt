/*
 * Hosts a bridge web view that loads Urls2.URL_TRACE and talks to that page both ways.
 * setCllHandler pushes a phone number to the page's "sendMobile" handler, and the page replies
 * through the app's "callAppHandler" with a JSON message. That message is parsed into
 * VipWebEntity, and a sendMobileCallback result shows a toast. The binding exists only after
 * onCreateView, so calls that touch the web view must come after it.
 */
package com.xc.dialog

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.hjq.toast.ToastUtils
import com.xc.base.entity.VipWebEntity
import com.xc.base.extension.dimAmount
import com.xc.base.extension.gravity
import com.xc.base.extension.heightScale
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.net.Urls2
import com.xc.base.ui.BaseDialogFragment
import com.xc.base.utils.GsonUtils
import com.xc.user.databinding.BDialogCodeLoginBinding

/**
 *
 * 废弃
 *
 */
@Deprecated(message = "废弃")
class CodeLoginDialog : BaseDialogFragment() {

   /**
    * Assigned only in onCreateView; reading it earlier throws
    * UninitializedPropertyAccessException.
    */
   private  lateinit var  vb: BDialogCodeLoginBinding
    var edPhone: String =""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = BDialogCodeLoginBinding.inflate(LayoutInflater.from(activity))
        return vb.root
    }
    override fun initView() {
        super.initView()
        dialog?.transparentBackground()
        dialog?.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.heightScale(0.5F)
        dialog?.dimAmount(0.5F)
        dialog?.gravity(Gravity.CENTER)
        var webSettings: WebSettings = vb.bridgeWebView.settings
        // Remote debugging of web content is turned on only when the app's FLAG_DEBUGGABLE bit is
        // set.
        WebView.setWebContentsDebuggingEnabled((vb.bridgeWebView.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // With LOAD_NO_CACHE, the page is fetched from the network each time, not from the cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        webSettings.javaScriptEnabled = true
        //设置DomStorage存储功能,默认是关闭
        webSettings.domStorageEnabled = true

        vb.bridgeWebView.loadUrl(Urls2.URL_TRACE)
        vb.bridgeWebView.registerHandler("callAppHandler",
            object : BridgeHandler {
                override fun handler(data: String?, function: CallBackFunction?) {
                    // If parsing yields null, the message is dropped without a reply.
                    val vipWebEntity: VipWebEntity? = GsonUtils.fromToJson(data, VipWebEntity::class.java)
                    if (vipWebEntity != null) {
                        /** 发送验证码  **/
                        if (vipWebEntity.type!=null&& vipWebEntity.type=="sendMobileCallback"){
                            // Only codes 200 and 800 give the user feedback; any other code is
                            // silent.
                            if (vipWebEntity.code==200){
                                ToastUtils.show("验证码发送成功")
                                vipWebEntity.requestNo
                            }else if (vipWebEntity.code==400){

                            }else if (vipWebEntity.code==800){
                                ToastUtils.show("获取验证码失败")
                            }
                        }
                    }
                }
            })

    }

    fun setCllHandler(phoneNo:String) {
        // The page's answer arrives later through callAppHandler, not through this empty response
        // callback.
        vb.bridgeWebView.callHandler("sendMobile",phoneNo
            ) {

        }

    }

}
