/*
 * Shows the repayment amount passed in from the message list and lets the user choose between two
 * payment rows, which toggle their icons and the isZfb/isBank flags. Confirm posts the message id
 * to the pay-apply endpoint, shows a dialog that is closed on either result, and opens the
 * returned URL as an intent.
 */
package com.example.borrower.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.example.borrower.R
import com.example.borrower.databinding.BActivitySpecialRepaymentBinding
import com.xc.base.entity.PayEntity
import com.xc.base.extension.onClick
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.UserUtil
import java.net.URLEncoder

class SpecialRepaymentActivity : BaseActivity() {
    private lateinit var vb: BActivitySpecialRepaymentBinding
    private var isZfb = true
    private var isBank = false
    /**
     * These read the launching intent's extras on first use and are null if an extra is missing.
     */
    private val mMsgId by lazy { intent.getStringExtra("msgId") }
    private val repayAmount by lazy { intent.getStringExtra("repayAmount") }
    private val isRead by lazy { intent.getStringExtra("isRead") }

    override fun getLayoutId(): Int {
        return R.layout.b_activity_special_repayment
    }

    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as BActivitySpecialRepaymentBinding
    }

    override fun initView() {
        super.initView()
        vb.hnvHead.setHead("特殊还款") { finish() }
        vb.hnvHead.setTransBg()
        // Preselects the first row, matching isZfb starting true.
        vb.ivZfb.isSelected = true

        vb.tvMoney.text = repayAmount
    }

    override fun init() {
        super.init()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // Both row handlers set one flag true and the other false, so exactly one row is selected.
        vb.llZfb.onClick {
            vb.ivZfb.isSelected = true
            vb.ivBank.isSelected = false
            isZfb = true
            isBank = false
        }

        vb.llBankCard.onClick {
            vb.ivBank.isSelected = true
            vb.ivZfb.isSelected = false
            isBank = true
            isZfb = false
        }

        vb.tvConfirm.onClick {
            aggregatePayApply()
        }
    }

    /**
     *  发起聚合支付
     */
    fun aggregatePayApply() {
        // Returns before showDialog, so a logged-out tap leaves no dialog open.
        if (!UserUtil.isLogin()) return
        showDialog()
        val map = hashMapOf<String, Any>()
        map["msgId"] = mMsgId ?: ""
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_MESSAGE_PAY_APPLY, map, false, "发起聚合支付",
            object : NetRespCallBack<PayEntity>() {
                override fun onSuccess(code: String, data: PayEntity?) {
                    dismissDialog()
                    // A null body closes the dialog and opens nothing.
                    data?.let {
                        try {
                            // The returned URL is URL-encoded as UTF-8, appended to PAY_URL and
                            // parsed as an intent: URI; a parse failure or no matching activity
                            // lands in the catch and shows a toast.
                            val intent = Intent.parseUri(
                                Urls.PAY_URL + URLEncoder.encode(it.url, "utf-8"),
                                Intent.URI_INTENT_SCHEME
                            )
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            // Clearing the component leaves the target to intent resolution
                            // instead of any component named in the URI, and the BROWSABLE
                            // category limits that resolution to activities that accept browsable
                            // links.
                            intent.component = null
                            startActivity(intent)
                        } catch (e: Exception) {
                            Toast.makeText(this@SpecialRepaymentActivity, "无法打开支付页面", Toast.LENGTH_SHORT).show()
                        }

                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                }
            }, true)
    }

    override fun onUserDataBind(): Boolean {
        return true
    }
}
