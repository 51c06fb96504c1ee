/*
 * Shows a web page in a WebView under a header. The URL and header title arrive as intent extras.
 * onInit takes the binding, and initView then configures the WebView and loads the URL. The
 * header's back action finishes the activity.
 */
package com.xc.base.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import com.growingio.android.sdk.autotrack.inject.WebViewInjector
import com.xc.base.R
import com.xc.base.databinding.BaseActivityAgreementWebviewBinding
import com.xc.base.utils.ImmersionBarManger

/**
 * description：协议页面
 */
class AgreementActivity : BaseActivity() {
    /**
     * Read on first use; a missing extra or intent gives an empty string rather than null.
     */
    private val mUrl by lazy { intent?.extras?.getString("url", "") ?: "" }
    private val mTitle by lazy { intent?.extras?.getString("urlTitle", "") ?: "" }
    /**
     * lateinit, so onInit must assign it before initView reads it; otherwise an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var vb: BaseActivityAgreementWebviewBinding

    override fun onUserDataBind() = true

    override fun getLayoutId() = R.layout.base_activity_agreement_webview

    override fun onInit(savedInstanceState: Bundle?) {
        vb = getDataBinding()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBarManger.setImmersionBarWith(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        super.initView()
        vb.hnvHead.setHead(mTitle) { finish() }
        vb.webView.settings.javaScriptEnabled = true
        vb.webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        vb.webView.webViewClient = WebViewClient()
        WebViewInjector.webkitWebViewLoadUrl(vb.webView, mUrl)
        vb.webView.loadUrl(mUrl)
    }
}
