/*
 * Runs the identity check step of account cancellation: the user enters a phone number, requests
 * an SMS code, and submits both together with the cancellation reason taken from the launching
 * intent. Text watchers on the two fields enable the submit button only while both fields are
 * non-empty. Requesting a code posts the phone number, stores the returned request number in
 * confirmSeqNo and starts a 60-second resend countdown. Submitting refuses to run until that
 * request number exists. Both leaving the page and finishing the cancellation report the time
 * spent here before the page closes.
 */
package com.xc.user.logout

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.ToastUtils
import com.xc.base.extension.checkSMSPermission
import com.xc.base.extension.onClick
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.LoginOutCallBack
import com.xc.base.utils.UserUtil
import com.xc.user.R
import com.xc.user.databinding.UActivityLoginOffTwoBinding
import com.xc.user.sms.SmsObserverHelper
import com.xc.user.sms.SmsResponseCallback
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LoginOffLoginUserActivity : BaseActivity(), SmsResponseCallback {
    lateinit var vb: UActivityLoginOffTwoBinding
    /**
     * Taken from the intent extra "pos", defaulting to 0; accountLogout treats 0 as the free-text
     * reason case.
     */
    var mPos: Int = 0
    var mReason: String = ""
    /**
     * Stays empty until sendLogoutSms succeeds; the submit click refuses to proceed while it is
     * empty, and accountLogout sends it as requestNo.
     */
    var confirmSeqNo: String = ""
    /**
     * Read only in the countdown's collect step; when false, the per-second text updates are
     * skipped, but onStart and onCompletion still set the text.
     */
    var isShow = true
    var startTime: Long = 0//进入界面的时间

    override fun getLayoutId(): Int {
        return R.layout.u_activity_login_off_two
    }

    override fun onUserDataBind(): Boolean {
        return true
    }

    /**
     * Called by the SMS observer. Empty codes are skipped so that the typed input is not cleared;
     * setting the text fires the etCode watcher, which re-runs change().
     */
    override fun onCallbackSmsContent(code: String) {
        if (!TextUtils.isEmpty(code)) vb.etCode.setText(code)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // vb is lateinit, so any access to it before this assignment throws.
        vb = dataBinding as UActivityLoginOffTwoBinding
    }

    override fun initView() {
        super.initView()
        vb.hnvHead.setHead("注销账号") {
            onBackPressed()
        }
        vb.hnvHead.setTransBg()
        // A missing reason becomes "" and a missing pos becomes 0, so the request falls back to
        // the free-text reason case.
        mReason = intent.getStringExtra("reason") ?: ""
        mPos = intent.getIntExtra("pos", 0)

        // The button starts dimmed and disabled; change() toggles the same two properties as the
        // fields are edited.
        vb.tvNext.alpha = 0.4f
        vb.tvNext.isEnabled = false
        startTime = System.currentTimeMillis()
        GrowingTrackCustomManager.instance.setIdentityConfirmationPageViewCustom()
        // Asked once on entry; the get-code click checks again through checkSMSPermission before
        // it registers the observer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECEIVE_SMS), 1)
        }
    }

    override fun onBackPressed() {
        // Integer division truncates to whole seconds, and 0 is raised to 1. For example, 400 ms
        // reports "1s" and 2,999 ms reports "2s".
        val time = (System.currentTimeMillis() - startTime) / 1000
        val st = if (time == 0L)  1 else time
        GrowingTrackCustomManager.instance.setCancelReasonPageDurationCustom(
            "身份确认页",
            st.toString() + "s"
        )
        // Calls finish() directly, so this duration report is sent on every path that goes through
        // here, including the header back button and a successful cancellation.
        finish()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                change()
            }
        })
        vb.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                change()
            }
        })
        //确认注销
        vb.tvNext.onClick {
            if (vb.etPhone.text.length != 11) {
                ToastUtils.show("请输入正确手机号~")
                return@onClick
            }
            if (vb.etPhone.text.toString().isEmpty()) {
                ToastUtils.show("请输入手机号~")
                return@onClick
            }
            // A non-empty request number shows that a code request succeeded. The code itself only
            // has to be non-empty, which the button enablement already ensures.
            if (confirmSeqNo.isEmpty()) {
                ToastUtils.show("请先获取验证码~")
                return@onClick
            }
            GrowingTrackCustomManager.instance.setNextButtonClickCustom(
                "身份确认页",
                "", "完成注销"
            )
            accountLogout()
        }
        //获取验证码
        vb.tvGetCode.onClick {
            if (vb.etPhone.text.length != 11) {
                ToastUtils.show("请输入正确手机号~")
                return@onClick
            }
            if (vb.etPhone.text.toString().isEmpty()) {
                ToastUtils.show("请输入手机号~")
                return@onClick
            }
            GrowingTrackCustomManager.instance.setNextButtonClickCustom(
                "身份确认页",
                "", "获取验证码"
            )
            // The SMS is requested whether or not permission is granted; only auto-filling the
            // code depends on it.
            checkSMSPermission {
                if (it) {
                    SmsObserverHelper.registerSMSObserver(this@LoginOffLoginUserActivity, this@LoginOffLoginUserActivity)
                }
                sendLogoutSms()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SmsObserverHelper.unregisterSMSObserver()
    }

    /**
     * 账号注销
     */
    fun accountLogout() {
        showDialog()
        val map: MutableMap<String, Any> = HashMap()
        map["mobile"] = vb.etPhone.text.toString()
        map["msgCode"] = vb.etCode.text.toString()
        map["requestNo"] = confirmSeqNo

        // Example: with pos 0 and the reason text "too slow", the request sends reason "其它" and
        // customReason "too slow". With any other pos, the reason text goes in reason and
        // customReason is empty.
        if (mPos == 0) {
            map["reason"] = "其它"
            map["customReason"] = mReason
        } else {
            map["reason"] = mReason
            map["customReason"] = ""
        }
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_MINE_ACCOUNT_LOGOUT, map, false, "账号注销", object : NetRespCallBack<Any>() {


                override fun onSuccess(code: String, data: Any?) {
                    dismissDialog()
                    // The local logout only runs when the success data is non-null; otherwise the
                    // dialog closes and the user stays on this page.
                    data?.let {
                        UserUtil.userLogout(object : LoginOutCallBack {
                            override fun status(is_out: Boolean) {
                                if (mPos == 0) {
                                    GrowingTrackCustomManager.instance.setCancelReasonSelectCustom(
                                        "其它",
                                        mReason
                                    )
                                } else {
                                    GrowingTrackCustomManager.instance.setCancelReasonSelectCustom(
                                        mReason,
                                        "-"
                                    )

                                }
                                // The success screen opens first, then onBackPressed reports the
                                // duration and finishes this page.
                                startActivity(Intent(this@LoginOffLoginUserActivity, LoginOffSuccessActivity::class.java).apply {
                                })
                                onBackPressed()
                            }
                        })
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                }
            }, true
        )

    }


    /**
     * 请求短信接口
     */
    fun sendLogoutSms() {
        showDialog()
        val map: MutableMap<String, Any> = HashMap()
        map["mobile"] = vb.etPhone.text.toString()
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_MINE_SEND_LOGOUT_SMS, map, false, "获取注销短信", object : NetRespCallBack<String>() {
                override fun onSuccess(code: String, data: String?) {
                    dismissDialog()
                    data?.let {
                        // Kept for accountLogout, where it is sent as requestNo.
                        confirmSeqNo = it
                        vb.etCode.requestFocus()
                        vb.etCode.findFocus()
                        // The keyboard is shown 200 ms after focus is requested on the code field,
                        // rather than immediately.
                        vb.etCode.postDelayed({
                            val inputManager = getSystemService(INPUT_METHOD_SERVICE) as  InputMethodManager
                            inputManager.showSoftInput(vb.etCode, 0)
                        }, 200)
                        // The countdown starts only when the request number came back, so an error
                        // or null data leaves the resend button clickable.
                        countdown()
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                }
            }, true
        )
    }

    /**
     * onStart shows "60s" and blocks clicks. Each value from 59 to 0 is emitted after a one-second
     * delay that runs on the IO dispatcher, so the label reads 59s through 0s over about 60
     * seconds. onCompletion then restores the label and clickability. onCompletion also runs if
     * lifecycleScope cancels the flow.
     */
    private fun countdown() {
        lifecycleScope.launch {
            (59 downTo 0).toList()
                .asFlow()
                .onEach { delay(1000L) }
                .flowOn(Dispatchers.IO)
                .onStart {
                    vb.tvGetCode.text = "重新发送(60s)"
                    vb.tvGetCode.isClickable = false
                }
                .onCompletion {
                    vb.tvGetCode.text = "重新发送"
                    vb.tvGetCode.isClickable = true
                }
                .collect {
                    if (isShow) {
                        vb.tvGetCode.text = "重新发送(${it}s)"
                        vb.tvGetCode.isClickable = false
                    }
                }
        }
    }

    private fun change() {
        // Only checks that the fields are non-empty; the 11-digit phone check and the
        // request-number check happen on click.
        if (vb.etPhone.text.isNotEmpty() && vb.etCode.text.isNotEmpty()) {
            vb.tvNext.alpha = 1.0f
            vb.tvNext.isEnabled = true
        } else {
            vb.tvNext.alpha = 0.4f
            vb.tvNext.isEnabled = false
        }
    }
}
