/*
 * Screen for changing the account's registered phone number in two network steps. Tapping the
 * get-code button posts the entered number and account id to request an SMS code; the returned
 * data is kept in requestNo and a 60-second countdown locks that button. Submitting posts the
 * number, the code and that requestNo; on non-null success data the cached user info and saved
 * login phone are updated, a LoginEvent(-3) is posted on EventBus and the screen closes. The
 * submit button is enabled only while both fields are non-empty, rechecked after every edit.
 */
package com.xc.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.ToastUtils
import com.xc.base.event.LoginEvent
import com.xc.base.extension.onClick
import com.xc.base.extension.toast
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.GsonUtils
import com.xc.base.utils.UserUtil
import com.xc.user.databinding.UActivitySetRegisterPhoneBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class ReSetRegisterPhoneActivity : BaseActivity() {

    /**
     * Set only from the SMS request's success data; if confirm runs before any code was requested,
     * an empty string is sent in its place.
     */
    private var requestNo: String?=null
    lateinit var vb: UActivitySetRegisterPhoneBinding

    override fun getLayoutId(): Int = R.layout.u_activity_set_register_phone

    override fun onInit(savedInstanceState: Bundle?) {
        // Every other method reads vb, so it must hold the cast binding; the cast throws if the
        // binding is of another type.
        vb = dataBinding as UActivitySetRegisterPhoneBinding
        vb.hnvHead.setHead("修改注册手机号") {
            finish()
        }
        vb.hnvHead.setTransBg()
    }

    override fun initView() {
        super.initView()
        // Starts dimmed and disabled; change() is the only place that turns it back on.
        vb.tvSubmit.alpha = 0.4f
        vb.tvSubmit.isEnabled = false
        vb.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                change()
            }

        })
        vb.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                change()
            }

        })
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvGetCode.onClick {
            when {
                // The length check comes first, so an empty or null field also lands here and
                // shows the wrong-number toast.
                vb.etPhone.text?.length != 11 -> ToastUtils.show("请输入正确手机号~")
                "${vb.etPhone.text}".isEmpty() -> ToastUtils.show("请输入手机号~")
                else -> {
                    replacePhoneSms()
                }

            }
        }
        vb.tvSubmit.onClick {
            when {
                vb.etPhone.text?.length != 11 -> ToastUtils.show("请输入正确手机号~")
                "${vb.etPhone.text}".isEmpty() -> ToastUtils.show("请输入手机号~")
                "${vb.etCode.text}".isEmpty() -> ToastUtils.show("请输入验证码~")
                else -> {
                    replacePhoneConfirm()
                }
            }
        }
    }

    private fun replacePhoneSms() {
        val map: MutableMap<String, Any> = HashMap()
        map["mobile"] = "${vb.etPhone.text}"
        map["accountId"] = UserUtil.getUserQHToken() ?: ""
        // A success with null data stores nothing and starts no countdown, so the button stays
        // clickable.
        NetReqUtils.getInstance().ReqPostAsyn(Urls.REPLACE_PHONE_SMS, map, false, "注册手机号更换,发送验证码", object : NetRespCallBack<String>() {
            @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
            override fun onSuccess(code: String, data: String?) {
                data?.let {
                    requestNo=it
                    countdown()
                }
            }

            override fun onError(code: String, msg: String?) {
                super.onError(code, msg)
            }
        }, true)
    }

    private fun replacePhoneConfirm() {
        showDialog()
        val map: MutableMap<String, Any> = HashMap()
        map["mobile"] = "${vb.etPhone.text}"
        map["accountId"] = UserUtil.getUserQHToken() ?: ""
        map["msgCode"] = "${vb.etCode.text}"
        map["requestNo"] = requestNo ?: ""
        // Sends the stored requestNo together with the typed code, tying the code to the earlier
        // SMS request.
        NetReqUtils.getInstance().ReqPostAsyn(Urls.REPLACE_PHONE_CONFIRM, map, false, "注册手机号更换,验证码确认", object : NetRespCallBack<Any>() {
            @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
            override fun onSuccess(code: String, data: Any?) {
                dismissDialog()
                // The local updates run only for non-null data; the dialog is dismissed in either
                // case.
                data?.let {
                    // apply sets mobile on the object getUserInfo returns, then that object is
                    // turned back into JSON and stored.
                    UserUtil.setUserInfo(GsonUtils.objectToJson(UserUtil.getUserInfo()?.apply {
                        mobile="${vb.etPhone.text}"
                    }))
                    UserUtil.saveLoginPhone("${vb.etPhone.text}")
                    toast("修改成功")
                    EventBus.getDefault().post(LoginEvent(-3))
                    finish()
                }
            }

            override fun onError(code: String, msg: String?) {
                super.onError(code, msg)
                // Without this the loading dialog shown at the start of replacePhoneConfirm would
                // stay up after a failed request.
                dismissDialog()
            }
        }, true)
    }

    private fun countdown() {
        // Emits 59 down to 0 with a one-second delay before each, so the label reads 60s at start,
        // 59s after one second, and 0s after sixty seconds, then onCompletion restores it. flowOn
        // moves only the delays to IO; onStart, collect and onCompletion run in lifecycleScope,
        // which cancels the countdown when the activity is destroyed.
        lifecycleScope.launch {
            (59 downTo 0).toList().asFlow()
                .onEach { delay(1000) }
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
                    vb.tvGetCode.text = "重新发送(${it}s)"
                    vb.tvGetCode.isClickable = false
                }
        }
    }

    private fun change() {
        // Checks only that both fields are non-empty; the 11-digit rule is enforced when the
        // button is clicked.
        if ("${vb.etPhone.text}".isNotEmpty() && "${vb.etCode.text}".isNotEmpty()) {
            vb.tvSubmit.alpha = 1f
            vb.tvSubmit.isEnabled = true
        } else {
            vb.tvSubmit.alpha = 0.4f
            vb.tvSubmit.isEnabled = false
        }
    }

    override fun onUserDataBind(): Boolean = true

}
