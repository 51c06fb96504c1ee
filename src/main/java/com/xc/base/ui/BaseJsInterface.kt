/*
 * Bridges page JavaScript to native code. Each @JavascriptInterface method takes or returns a
 * string and does one of four things: parses JSON with Gson and routes to a native screen or
 * utility, posts an EventBus event, forwards to the optional BaseJsInterfaceCall held in
 * mCallBack, or returns token, app or user info for the page to read synchronously. mContext is
 * the hosting FragmentActivity, and selectAddress, jsClose and clearHistory act on it directly.
 * javascriptH5 and loadUrlJS work in the other direction, running script inside a given WebView.
 */
package com.xc.base.ui

import android.app.Activity
import android.content.Context
import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.growingio.android.sdk.autotrack.inject.WebViewInjector
import com.xc.base.entity.OpenNativePageEntity
import com.xc.base.event.JsInterfaceJsonEntity
import com.xc.base.event.JsInterfaceJsonEvent
import com.xc.base.event.JsInterfacePhoneEvent
import com.xc.base.event.OpenThirdPageEntity
import com.xc.base.router.PageRoute
import com.xc.base.tool.beanToString
import com.xc.base.utils.DeviceIdUtil
import com.xc.base.utils.GsonUtils
import com.xc.base.utils.LogUtils
import com.xc.base.utils.SchemeUtils
import com.xc.base.utils.UserUtil
import com.xc.base.utils.Utility
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class BaseJsInterface(context: FragmentActivity, jsCallBack: BaseJsInterfaceCall?) {
    var mCallBack: BaseJsInterfaceCall? = jsCallBack
    var mContext: Context = context

    /**
     * 打开原生页面
     */
    @JavascriptInterface
    fun openNativePage(page: String) {
        // The parsed entity may be null and its nested fields are read with safe calls, so a
        // payload without data or android does nothing. Only the name QHOnlyIDCardVC_PT opens the
        // ID card screen.
        var response: OpenNativePageEntity? = Gson().fromJson(page, OpenNativePageEntity::class.java)
        if (response?.data?.android?.name == "QHOnlyIDCardVC_PT") {
            PageRoute.startIdentityCardAttestationGroupActivity("拼好物H5");
        }
    }

    /**
     * h5打开第三方页面
     */
    @JavascriptInterface
    fun openThirdPage(data: String) {
        // The TypeToken keeps the generic type, so Gson builds a nested OpenThirdPageEntity rather
        // than a raw map. The parsed data is passed on both as its thirdUrl and re-serialized as a
        // string.
        val thirdPageEntity = GsonUtils.jsonToBean<JsInterfaceJsonEntity<OpenThirdPageEntity>>(
            data,
            object : TypeToken<JsInterfaceJsonEntity<OpenThirdPageEntity>>() {

            }.type
        )

        SchemeUtils.jumpActivityUrl(
            mContext,
            thirdPageEntity.data?.thirdUrl,
            1,
            thirdPageEntity.data.beanToString()
        )
    }

    /**
     * 打电话
     */
    @JavascriptInterface
    fun makePhoneCall(phoneNumber: String) {
        // The argument is a JSON object, not a bare number, and the number in its phoneNumber
        // field is the one dialled.
        var event: JsInterfacePhoneEvent = Gson().fromJson(phoneNumber, JsInterfacePhoneEvent::class.java)
        Utility.callTel(mContext, event.phoneNumber)
    }

    /**
     * 选择地址
     */
    @JavascriptInterface
    fun chooseAddress(data: String) {
        if (mCallBack != null) {
            mCallBack?.getCode(data)
        }
    }

    /**
     * 选定地址后关闭页面并通知
     */
    @JavascriptInterface
    fun selectAddress(address: String) {
        (mContext as Activity).finish()
        // The host activity is finished first, and then the raw address string is posted on the
        // default EventBus for subscribers.
        EventBus.getDefault().post(JsInterfaceJsonEvent(address))
    }

    /**
     * 获取用户token
     */
    @JavascriptInterface
    fun jsGetUserToken(): String {
        return UserUtil.getUserToken()
    }

    /**
     * 获取app信息
     */
    @JavascriptInterface
    fun getAppInfo(): String {
        // The values mix strings with an Int (sysVersion), so the map is typed Any before
        // beanToString serializes it.
        val map = HashMap<String, Any>()
        map["channel"] = DeviceIdUtil.getChannelName(BaseApp.appContext)
        map["appName"] = DeviceIdUtil.getAppName(BaseApp.appContext)
        map["clientType"] = "android"
        map["pkgName"] = Utility.getPackageName(BaseApp.appContext)
        map["appVersion"] = Utility.getVersionName(BaseApp.appContext.baseContext)//app 内部的版本号
        map["sysVersion"] = Build.VERSION.SDK_INT//安卓系统 SDK 版本
        return map.beanToString()
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    fun jsGetUserInfo(): String {
        // Always returns the text of an empty JSON object.
        val json = JSONObject()
        return json.toString()
    }


    /**
     * 跳转其他页面
     */
    @JavascriptInterface
    fun jsJumpPage(url: String) {
        SchemeUtils.jumpPageByScheme(mContext, url);
    }

    /**
     * 返回h5上一层
     */
    @JavascriptInterface
    fun jsGetBackFlag() {
        if (mCallBack != null) {
            mCallBack?.getFlag(true)
        }
    }

    /**
     * 取消返回h5上一层
     */
    @JavascriptInterface
    fun jsResetBackFlag() {
        if (mCallBack != null) {
            mCallBack?.getFlag(false)
        }
    }

    /**
     * 关闭当前网页页面
     */
    @JavascriptInterface
    fun jsClose() {
        try {
            // Does nothing when the host is not a BaseWebActivity.
            if (mContext is BaseWebActivity) {
                (mContext as BaseWebActivity).finish()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    fun getUserInfo(): String {
        // Returns an empty string when no user info is stored; otherwise it returns the info
        // serialized by beanToString.
        return if (UserUtil.getUserInfo() != null) UserUtil.getUserInfo().beanToString() else ""
    }

    /**
     * 清除所有的h5历史记录
     */
    @JavascriptInterface
    fun clearHistory() {
        try {
            if (mContext is BaseWebActivity) {
                (mContext as BaseWebActivity).clearHistory()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * 获取手机号和验证码
     */
    @JavascriptInterface
    fun sendMobileCallback(code: String) {
        if (mCallBack != null) {
            mCallBack?.getCode(code)
        }
    }

    /**
     * 回调发送关闭弹窗
     */
    @JavascriptInterface
    fun closeWindow() {
        if (mCallBack != null) {
            mCallBack?.closeWindow()
        }
    }

    /**
     * 设置title
     */
    @JavascriptInterface
    fun setTitle(name: String) {
        LogUtils.info("okhttp", "setTitle=================name=" + name)
        if (mCallBack != null) {
            mCallBack?.setTitle(name)
        }
    }

    /**
     * 跳转登陆页面
     */
    @JavascriptInterface
    fun routeLogin() {
        UserUtil.goLogin()
    }


    /**
     * 支付结果
     */
    @JavascriptInterface
    fun routePay() {
        if (mCallBack != null) {
            mCallBack?.routePay()
        }
    }

    /**
     *  支持java调用h5的方法
     */
    fun javascriptH5(webView: WebView, type: Int, js: String) {
        // Only type 1 is handled: the script is given the javascript: scheme prefix, and any other
        // type is ignored.
        if (type == 1) {
            loadUrlJS(webView, "javascript:${js}")
        }
    }

    /**
     *  支持java调用h5的方法
     */
    fun loadUrlJS(webView: WebView, url: String) {
        // evaluateJavascript 从 API 19 起可用
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Before KitKat the script is run by loading it as a URL, after the GrowingIO
            // WebViewInjector is notified of the load.
            WebViewInjector.webkitWebViewLoadUrl(webView, url)
            webView.loadUrl(url)
        } else {
            // evaluateJavascript receives the javascript:-prefixed string unchanged, and the empty
            // callback discards the result.
            webView.evaluateJavascript(url) { }
        }
    }
}
