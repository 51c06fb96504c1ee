/*
 * Runs the startup flow in a main-thread coroutine. It resolves a domain group through
 * DomainManager and copies its four base URLs into Urls. It then either shows the privacy-consent
 * dialog or, when UserUtil.isFirstAndAgree() is false, initializes dependencies and calls step
 * directly. Both the consent button and browse mode end in step, which requests a temporary token
 * and opens MainActivity two seconds after the token callback; refusing consent kills the process
 * instead.
 */
package com.xc.xcstore

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.util.Log
import com.umeng.analytics.MobclickAgent
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.OneClickLoginManager
import com.xc.base.net.Urls
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.LoginOutCallBack
import com.xc.base.utils.PreferenceUtil
import com.xc.base.utils.UserUtil
import com.xc.base.view.XcSecretAlertBrowseDialog
import com.xc.base.view.XcSecretAlertDialog

class SpleashActivity : BaseActivity() {
    override fun onUserDataBind(): Boolean {
        return false
    }

    override fun getLayoutId(): Int = R.layout.u_activity_spleash


    override fun onInit(savedInstanceState: Bundle?) {
        launchMain {
            // 在主线程异步获取可用域名
            Log.d("DomainManager", "SplashActivity initView launchMain")

            // 确保域名选择完成
            val startTime = System.currentTimeMillis()
            // The Urls assignments come before either branch, so step and the dialogs only run
            // after the domain group is copied.
            val domainGroup = DomainManager.getAvailableDomainGroup(this@SpleashActivity)

            // 🔥 同步到Urls对象，确保后续请求使用正确的域名
            Urls.baseUrlForDomainGroup = domainGroup.baseUrl
            Urls.baseQhH5UrlForDomainGroup = domainGroup.baseQhH5Url
            Urls.baseWYUrlForDomainGroup = domainGroup.baseWYUrl
            Urls.baseZyUrlForDomainGroup = domainGroup.baseZyUrl
            val endTime = System.currentTimeMillis()

            Log.d(
                "DomainManager",
                "SplashActivity initView domainGroup: $domainGroup \n usedTime=${endTime - startTime}ms"
            )

            // When true, initDepends is deferred until the user taps 同意 in the consent dialog.
            if (UserUtil.isFirstAndAgree()) {

                secretAlertDialog()
            } else {
                BaseApplication.getInstance().initDepends()
                initOpen()
                step()
            }
        }
    }

    override fun secretAlertDialog() {
        GrowingTrackCustomManager.getInstance().setGrowingCustom("privacyExposure")
        XcSecretAlertDialog(this).setPositiveButton(
            "同意"
        ) { _, _ ->
            GrowingTrackCustomManager.getInstance().setGrowingCustom("privacyAgreeClick")
            dismissDialog()
            // Dependencies are initialized before the agree_in and first_in flags are written as
            // "1".
            BaseApplication.getInstance().initDepends()
            PreferenceUtil.setSpData(this, "agree_in", "1")
            PreferenceUtil.setSpData(this, "first_in", "1")

            step()
        }
            .setNegativeButton("退出应用") { _, _ ->
                GrowingTrackCustomManager.getInstance().setGrowingCustom("privacyRefuseClick")

                PreferenceUtil.setSpData(this, "first_in", "1")
                dismissDialog()
                // Lets the Umeng analytics SDK save its data before the process is killed below.
                MobclickAgent.onKillProcess(this)
                // 正常退出操作 ==》 finish（）
                finish()
                // ==》 强制杀掉当前App进程
                Process.killProcess(Process.myPid())

            }.show()
    }

    /**
     * Browse mode writes only first_in, not agree_in, and calls step without initDepends; 返回
     * reopens the consent dialog.
     */
    fun secretAlertBrowseDialog() {

        XcSecretAlertBrowseDialog(this).setPositiveButton("返回") { _, _ ->

            dismissDialog()
            secretAlertDialog()

        }
            .setNegativeButton("进入浏览模式") { _, _ ->

                PreferenceUtil.setSpData(this, "first_in", "1")
                dismissDialog()
                step()

            }.show()

    }


    fun step() {
        GrowingTrackCustomManager.getInstance().setEnterAppCustom()
        // 预登录 ONE KEY LOGIN
        OneClickLoginManager.getInstance().initPreLogin()
        UserUtil.getTempToken(object : LoginOutCallBack {
            override fun status(b: Boolean) {
                // The callback's flag is not checked: MainActivity starts 2000 ms after any status
                // result, and finish removes the splash from the back stack.
                Handler().postDelayed({
                    startActivity(Intent(this@SpleashActivity, MainActivity::class.java))
                    finish()
                }, 2000)
            }
        })

    }

    private fun initOpen() {
    }


}
