/*
 * Runs the screen for changing the registered phone number. An SMS code is requested for the
 * mobile stored in `UserUtil`, and the returned request number is kept. When the user submits the
 * typed code, that number is sent along with it. A 60-second countdown blocks the resend button
 * meanwhile. A successful confirm stores the returned tokens and user info, then replaces this
 * screen with `ReSetRegisterPhoneActivity`.
 */
package com.xc.user

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.ToastUtils
import com.xc.base.entity.LoginRsp
import com.xc.base.extension.onClick
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.GsonUtils
import com.xc.base.utils.UserUtil
import com.xc.base.utils.Utility
import com.xc.user.databinding.UActivityGetPhoneCodeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ReGetPhoneCodeActivity : BaseActivity() {
    internal lateinit var vb: UActivityGetPhoneCodeBinding
    /**
     * Stays null until a send-code request succeeds with non-null data. If the user submits before
     * that, `replacePhoneConfirm` sends an empty string instead.
     */
    private var requestNo: String? = null
    /**
     * Loaded in `initView`. `replacePhoneConfirm` replaces an empty value with a fixed default
     * before sending.
     */
    private var channelCode: String = ""

    override fun getLayoutId(): Int {
        return R.layout.u_activity_get_phone_code
    }

    override fun onInit(savedInstanceState: Bundle?) {
        vb = getDataBinding() as UActivityGetPhoneCodeBinding
        vb.hnvHead.setHead("修改注册手机号") {
            finish()
        }
        vb.hnvHead.setTransBg()
        // The field shows whatever `Utility.phoneAddStar` returns for the stored mobile. Both
        // click handlers validate this displayed text, not the raw number.
        vb.etPhone.setText(Utility.phoneAddStar(UserUtil.getUserInfo()?.mobile))
    }

    override fun initView() {
        super.initView()
        // Submit starts dimmed and disabled. Only `change()` re-enables it, once both fields have
        // text.
        vb.tvSubmit.alpha = 0.4f
        vb.tvSubmit.isEnabled = false
        channelCode = UserUtil.getChannelCode()
        vb.etCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
                // Only the code field is watched, so the submit state updates on code edits alone.
                change()
            }

            override fun beforeTextChanged(
                p0: CharSequence,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

        })
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvGetCode.onClick {
            // The length check runs on the field text. The request itself always sends the stored
            // mobile from `UserUtil`.
            if (vb.etPhone.text?.length != 11) {
                ToastUtils.show("请输入正确手机号~")
                return@onClick
            }
            if (vb.etPhone.text.toString().isEmpty()) {
                ToastUtils.show("请输入手机号~")
                return@onClick
            }
            replacePhoneSms()
        }
        vb.tvSubmit.onClick {
            if (vb.etPhone.text?.length != 11) {
                ToastUtils.show("请输入正确手机号~")
                return@onClick
            }
            if (vb.etPhone.text.toString().isEmpty()) {
                ToastUtils.show("请输入手机号~")
                return@onClick
            }
            if (vb.etCode.text.toString().isEmpty()) {
                ToastUtils.show("请输入验证码~")
                return@onClick
            }
            replacePhoneConfirm()
        }
    }

    override fun onUserDataBind(): Boolean {
        return true
    }

    private fun replacePhoneSms() {
        showDialog()
        val map = HashMap<String, Any>()
        map["mobile"] = UserUtil.getUserInfo()?.mobile ?: ""
        map["sendMsgScene"] = "1"
        // The request sends the stored mobile with scene "1". Its string result becomes
        // `requestNo` for the later confirm call.
        NetReqUtils.getInstance().ReqPostAsyn(Urls.SMSCODE, map, false, "注册手机号更换,发送验证码",
            object : NetRespCallBack<String>() {
                override fun onSuccess(code: String?, data: String?) {
                    dismissDialog()
                    // The countdown starts only when the response carries data. A null result just
                    // closes the dialog, so the user can tap again at once.
                    data?.let {
                        requestNo = data
                        countdown()
                    }
                }

                override fun onError(code: String?, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                }
            }, true)
    }

    private fun replacePhoneConfirm() {
        showDialog()
        val map = HashMap<String, Any>()
        map["mobile"] = UserUtil.getUserInfo()?.mobile ?: ""
        map["msgCode"] = vb.etCode.text.toString()
        // This pairs the typed code with the request number from the last successful send.
        map["requestNo"] = requestNo ?: ""
        map["loginChannel"] = "WY"
        if (channelCode.isEmpty()) channelCode = "qhyp_yysc"
        map["marketingChannel"] = channelCode
        NetReqUtils.getInstance().ReqPostLogoAsyn(
            Urls.Q_CODELOGIN,
            map, false,
            "注册手机号更换,验证码确认",
            object : NetRespCallBack<LoginRsp?>() {
                override fun onSuccess(code: String?, data: LoginRsp?) {
                    dismissDialog()
                    // When data is null, only the dialog is dismissed and the user stays on this
                    // screen.
                    data?.let {
                        // Session values are stored before the next screen opens, so it starts
                        // with the new login state.
                        UserUtil.saveToken(it.accessToken)
                        UserUtil.saveQHToken(it.accountId)
                        UserUtil.saveUserId(it.userId)
                        GrowingTrackCustomManager.getInstance()
                            .setLoginUserId(it.userId, it.mobile)
                        GrowingTrackCustomManager.getInstance()
                            .setLoginSuccessCustom(
                                it.ifRegister, it.userAffiliation, "更换手机号"
                            )
                        UserUtil.setUserInfo(GsonUtils.objectToJson(data)) //保存用户信息
                        val intent = Intent(this@ReGetPhoneCodeActivity,ReSetRegisterPhoneActivity::class.java)
                        startActivity(intent)
                        // Finishing removes this step from the back stack, so Back from the next
                        // screen skips it.
                        finish()
                    }
                }

                override fun onError(code: String?, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                }
            }, true
        )
    }

    private fun countdown() {
        lifecycleScope.launch {
            (59 downTo 0).asFlow().onEach {
                delay(1_000)
            }.flowOn(Dispatchers.IO)
                .onStart {
                    vb.tvGetCode.text = "重新发送(60s)"
                    // The button is blocked from the start of the countdown.
                    vb.tvGetCode.isClickable = false
                }.onCompletion {
                    vb.tvGetCode.text = "重新发送"
                    vb.tvGetCode.isClickable = true
                }.collect {
                    vb.tvGetCode.text = "重新发送($it" + "s)"
                    // Clickability is set again on every tick, keeping the button blocked for the
                    // whole countdown.
                    vb.tvGetCode.isClickable = false
                }
        }
    }

    /**
     * Enables and brightens submit only when both the phone and code fields are non-empty.
     * Otherwise it restores the 0.4 alpha and disabled state.
     */
    private fun change() {
        if (vb.etPhone.text.toString().isNotEmpty() && vb.etCode.text.toString().isNotEmpty()) {
            vb.tvSubmit.alpha = 1.0f
            vb.tvSubmit.isEnabled = true
        } else {
            vb.tvSubmit.alpha = 0.4f
            vb.tvSubmit.isEnabled = false
        }
    }
}
