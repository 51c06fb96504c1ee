/*
 * Shows a fixed layout whose single button routes to the main page and closes this screen. The
 * binding is cast in onInit and used only by that click handler.
 */
package com.example.borrower.ui

import android.os.Bundle
import com.example.borrower.R
import com.example.borrower.databinding.BActivityGetQuotaFailBinding
import com.xc.base.extension.onClick
import com.xc.base.router.PageRoute
import com.xc.base.ui.BaseActivity

class GetQuotaFailActivity : BaseActivity() {

    /**
     * As a lateinit, it must be assigned in onInit before any handler reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vb : BActivityGetQuotaFailBinding


    override fun getLayoutId(): Int = R.layout.b_activity_get_quota_fail

    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as BActivityGetQuotaFailBinding
    }

    override fun onUserDataBind(): Boolean  = true

    override fun init() {
        super.init()
    }

    /**
     *初始化控件
     */
    override fun initView() {
        super.initView()
    }


    override fun initViewEvent() {
        super.initViewEvent()

        //回到首页
        vb.ivWithdrawDeposit.onClick {
            PageRoute.startMainActivity()//跳转到主页
            // Finishing after the route removes this screen from the back stack, so pressing back
            // on the main page does not return here.
            finish()
        }





    }
}
