/*
 * Lets the user pick a bank card on a child screen, then applies for PLUS membership with it and
 * opens a follow-up screen based on the returned status. The card result callback stores the card
 * id in the shared bindCardId field and enables the Next button, which starts disabled.
 * rightsApply reads that field and posts it with a fixed amount. A PROCESSING status opens
 * PlusOpenMemberActivity, and a FAILED status opens PlusOpenMemberFailActivity with the record id.
 */
package com.example.borrower.ui.plus

import android.content.Intent
import android.os.Bundle
import com.example.borrower.R
import com.example.borrower.databinding.BActivityPlusMemberBinding
import com.example.borrower.entity.RightsCheckEntity
import com.xc.base.extension.hide
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.tool.controller.LauncherStartActivityForResult
import com.xc.base.tool.controller.launcherStartActivityForResult
import com.xc.base.ui.BaseActivity

class PlusMemberActivity : BaseActivity() {

    /**
     * Assigned in onInit; reading it before that assignment throws, because it is lateinit.
     */
    lateinit var vb: BActivityPlusMemberBinding


    /**
     * Built as a property initializer, so the launcher exists from construction, before any click
     * handler can use it.
     */
    private val mLauncherStartActivityForResult: LauncherStartActivityForResult =
        launcherStartActivityForResult(this)
    /**
     * Stays empty until the card screen returns a non-empty id; rightsApply sends whatever value
     * is here.
     */
    var bindCardId:String = ""

    override fun getLayoutId(): Int {
        return R.layout.b_activity_plus_member
    }

    override fun onInit(savedInstanceState: Bundle?) {
        vb = getDataBinding() as BActivityPlusMemberBinding
    }

    override fun onUserDataBind(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        vb.hnvHead.setHead("PLUS会员") { finish() }
        vb.hnvHead.setTransBg()

    }

    override fun init() {
        super.init()
        // Next starts dimmed and disabled, so the apply request cannot be sent from the button
        // until a card id has arrived.
        vb.tvNext.alpha=0.4f
        vb.tvNext.isEnabled = false
    }


    override fun initViewEvent() {
        super.initViewEvent()
        vb.llBankCard.onClick {

            // Both extras are optional; a non-OK result changes nothing.
            mLauncherStartActivityForResult.launch(Intent(this,PlusBankCardChangeActivity::class.java)) { result ->
                if(result.resultCode== RESULT_OK){
                    // This local shadows the field, which is why the assignment below uses
                    // this.bindCardId.
                    val bindCardId = result.data?.getStringExtra("bindCardId")
                    val bankName = result.data?.getStringExtra("bankName")
                    // The card views swap only when a bank name is returned; if it is null, the
                    // add-bank prompt stays visible.
                    bankName?.let {
                        vb.tvBankCard.setText(it)
                        vb.llAddBank.hide()
                        vb.llBank.show()
                    }
                    // A name with a null or empty id shows the card but leaves Next disabled.
                    if(!bindCardId.isNullOrEmpty()){
                        this.bindCardId = bindCardId
                        vb.tvNext.alpha=1f
                        vb.tvNext.isEnabled = true
                    }
                }
            }
        }
        vb.tvNext.onClick {
            rightsApply()
        }
    }

    private fun rightsApply() {
        val map: MutableMap<String, Any> = java.util.HashMap()
        map["bindCardId"] = bindCardId
        // The amount is a fixed string and is not taken from anything on screen.
        map["amount"] = "399"
        NetReqUtils.getInstance()
            .ReqPostAsyn(
                Urls.USER_REPAY_RIGHTS_APPLY,
                map,
                false, "申请",
                object : NetRespCallBack<RightsCheckEntity>() {
                    override fun onSuccess(
                        code: String,
                        data: RightsCheckEntity?
                    ) {

                        data?.let {


                            // Null data, or any status other than these two, does nothing, so the
                            // user stays on this screen.
                            if(it.status=="PROCESSING"){
                                startActivity(Intent(this@PlusMemberActivity,PlusOpenMemberActivity::class.java))
                            }else if(it.status=="FAILED"){
                                // The record id lets the failure screen send its unOpen request
                                // for this same record.
                                startActivity(Intent(this@PlusMemberActivity,PlusOpenMemberFailActivity::class.java).apply {
                                    putExtra("rightsRecordId",it.rightsRecordId)
                                })
                            }

                        }

                    }

                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                    }


                }, true
            )
    }

}
