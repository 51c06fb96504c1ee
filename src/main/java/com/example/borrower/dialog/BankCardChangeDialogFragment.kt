/*
 * Shows a bottom-anchored dialog where the user confirms a change of repayment bank card with an
 * SMS code. Opening it starts a resend countdown. "Get code" posts the card details as a
 * bind-apply request, keeps the returned sequence number and restarts the countdown. "Confirm"
 * checks the code, then posts it with that sequence number and the order id. The caller's
 * showDialog and dismissDialog run around each request, and confirm runs only when the bind
 * succeeds.
 */
package com.example.borrower.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.example.borrower.databinding.BDialogBankCardChangeBinding
import com.example.borrower.entity.BindApplyEntity
import com.example.borrower.entity.BindStatesConfirmEntity
import com.hjq.toast.ToastUtils
import com.xc.base.extension.dimAmount
import com.xc.base.extension.gravity
import com.xc.base.extension.height
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.extension.onClick
import com.xc.base.ui.BaseDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.HashMap

class BankCardChangeDialogFragment(
    val cardNo:String = "",
    val mobile:String = "",
    val bankCode:String = "",
    val bankName:String = "",
    val cardName:String = "",
    val confirmSeqNo:String = "",
    val orderId:String = "",
    val showDialog:()->Unit = {},
    val dismissDialog:()->Unit = {},
    val confirm:()->Unit = {}
) : BaseDialogFragment() {
    lateinit var vb: BDialogBankCardChangeBinding

    // Sequence number sent with the confirm request. It starts from the constructor's confirmSeqNo
    // and is replaced after each successful apply, so confirm uses the number from the latest code
    // request.
    private var capitalConfirmSeqNo: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = BDialogBankCardChangeBinding.inflate(LayoutInflater.from(activity))
        // The card and callbacks are not kept across recreation, so a restored dialog closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        return vb.root
    }

    override fun initView() {
        super.initView()
        // Seeded here so a code sent before the dialog opened can be confirmed without tapping
        // "get code" first.
        capitalConfirmSeqNo = confirmSeqNo
        dialog?.transparentBackground()
        dialog?.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.dimAmount(0.5f)
        dialog?.gravity(Gravity.BOTTOM)

        vb.ivDelete.onClick {
            dismiss()
        }

        vb.tvGetCode.onClick {
            capitalBindApply()
        }

        vb.tvConfirm.onClick {
            if (vb.etCode.text.toString().isEmpty()) {
                ToastUtils.show("请输入验证码~")
                return@onClick
            }
            // Only codes shorter than six characters are rejected, so "12345" shows a toast and
            // sends nothing; longer input is passed through unchanged.
            if (vb.etCode.text.toString().length <6) {
                ToastUtils.show("请输入正确验证码~")
                return@onClick
            }
            bindConfirm()
        }

        // The countdown starts as soon as the dialog opens, locking resend for the first minute.
        // It starts after the listeners, as setting a click listener makes a view clickable.
        countdown()
    }

    private fun capitalBindApply(){
        showDialog()
        val map = HashMap<String, Any>().apply {
            put("cardNo", cardNo)
            put("mobile", mobile)
            put("bankCode", bankCode)
            put("bankName", bankName)
            put("boundSide", "CAPITAL")
            put("cardName", cardName)
            put("orderId", orderId)
        }
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_REPAY_CHANGE_BIND_APPLY, map, false, "绑卡确认",
            object :
                NetRespCallBack<BindApplyEntity>() {
                override fun onSuccess(code: String, data: BindApplyEntity?) {
                    dismissDialog()
                    data?.let {
                        // A null sequence number is stored as an empty string. The countdown
                        // restarts only when the response carries data.
                        capitalConfirmSeqNo = it.confirmSeqNo ?:""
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

    private fun bindConfirm(){
        showDialog()
        val map = HashMap<String, Any>().apply {
            put("confirmSeqNo", capitalConfirmSeqNo)
            put("smsCode", vb.etCode.text.toString())
            put("orderId", orderId)
        }
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_REPAY_CHANGE_BIND_CONFIRM, map, false, "绑卡确认",
            object :
                NetRespCallBack<BindStatesConfirmEntity>() {
                override fun onSuccess(code: String, data: BindStatesConfirmEntity?) {
                    // With no data there is no status to check, so the only action is to hide the
                    // caller's indicator.
                    if (data == null) dismissDialog()
                    data?.let {
                        // Only the exact status "SUCCEED" closes the dialog and calls confirm. Any
                        // other status leaves it open and toasts failReason, or an empty string
                        // when that is null.
                        if (it.bindStates == "SUCCEED") {
                            // The dialog is dismissed before the caller's confirm callback runs,
                            // so the callback sees it already closed.
                            dismiss()
                            confirm()
                        }else{
                            dismissDialog()
                            ToastUtils.show(it.failReason?:"")
                        }
                    }
                }
                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                }
            }, true
        )
    }

    // 60-second resend countdown shown on the "get code" button
    private fun countdown(){
        // Runs in the fragment's lifecycleScope, so the countdown is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            (59 downTo 0).toList().asFlow()
                .onEach {
                    delay(1000)
                }.flowOn(Dispatchers.IO)
                .onStart {
                    vb.tvGetCode.text = "重新发送(60s)"
                    vb.tvGetCode.isClickable = false
                }
                .onCompletion {
                    vb.tvGetCode.text = "重新发送"
                    vb.tvGetCode.isClickable = true
                }.collect { collectCount ->
                    vb.tvGetCode.text = "重新发送(${collectCount}s)"
                    // Clickability is set again on every tick to keep the button locked for the
                    // whole count.
                    vb.tvGetCode.isClickable = false
                }
        }
    }
}
