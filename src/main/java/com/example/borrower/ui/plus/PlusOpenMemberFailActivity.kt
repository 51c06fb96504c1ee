/*
 * Closes out a failed membership opening. The screen takes rightsRecordId from its intent. The
 * Next button, the header back action and the system back all call rightsUnOpen, which posts that
 * id to the unOpen endpoint. Success and error lead to the same result: the screen routes to the
 * main screen and finishes itself. The user therefore cannot leave this screen until the request
 * returns.
 */
package com.example.borrower.ui.plus

import android.os.Bundle
import com.example.borrower.R
import com.example.borrower.databinding.BActivityPlusMemberOpenFailBinding
import com.example.borrower.entity.RightsCheckEntity
import com.xc.base.extension.onClick
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.router.PageRoute
import com.xc.base.ui.BaseActivity

class PlusOpenMemberFailActivity : BaseActivity() {

    private lateinit var viewBinding: BActivityPlusMemberOpenFailBinding
    /**
     * Empty until initView reads the intent extra; it is sent as-is, even when empty.
     */
    var rightsRecordId:String = ""

    override fun getLayoutId(): Int {
        return R.layout.b_activity_plus_member_open_fail
    }

    override fun onInit(savedInstanceState: Bundle?) {
        viewBinding = getDataBinding() as BActivityPlusMemberOpenFailBinding
    }

    override fun onUserDataBind(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        // The header back goes through the overridden onBackPressed, so it also sends the unOpen
        // request instead of just closing.
        viewBinding.hnvHead.setHead("开通会员") { onBackPressed() }
        viewBinding.hnvHead.setTransBg()
        // orEmpty turns a missing extra into an empty string, so the request map never holds null.
        rightsRecordId = intent.getStringExtra("rightsRecordId").orEmpty()

    }

    override fun init() {
        super.init()

    }


    override fun initViewEvent() {
        super.initViewEvent()

        viewBinding.tvNext.onClick {
            rightsUnOpen()
        }
    }

    /**
     * Does not call super, so back never closes the screen directly; it closes only from the
     * request callbacks.
     */
    override fun onBackPressed() {
        rightsUnOpen()
    }
    private fun rightsUnOpen() {
        val map: MutableMap<String, Any> = java.util.HashMap()
        map["rightsRecordId"] = rightsRecordId
        NetReqUtils.getInstance()
            .ReqPostAsyn(
                Urls.USER_REPAY_RIGHTS_unOpen,
                map,
                false, "申请",
                object : NetRespCallBack<RightsCheckEntity>() {
                    override fun onSuccess(
                        code: String,
                        data: RightsCheckEntity?
                    ) {

                        // The response data is ignored; any success leads to the same navigation.
                        PageRoute.startMainTopActivity(this@PlusOpenMemberFailActivity)

                        finish()

                    }

                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                        // Routing on error too means a failed request still lets the user leave
                        // this screen.
                        PageRoute.startMainTopActivity(this@PlusOpenMemberFailActivity)

                        finish()
                    }


                }, true
            )
    }
}
