/*
 * Shows the result screen opened after a PROCESSING apply status; its only action sends the user
 * to the main screen through PageRoute.
 */
package com.example.borrower.ui.plus

import android.os.Bundle
import com.example.borrower.R
import com.example.borrower.databinding.BActivityPlusMemberOpenBinding
import com.xc.base.extension.onClick
import com.xc.base.router.PageRoute
import com.xc.base.ui.BaseActivity

class PlusOpenMemberActivity : BaseActivity() {

    /**
     * Assigned in onInit from the data binding; it is lateinit, so it must not be read earlier.
     */
    private lateinit var viewBinding: BActivityPlusMemberOpenBinding

    override fun getLayoutId(): Int {
        return R.layout.b_activity_plus_member_open
    }

    override fun onInit(savedInstanceState: Bundle?) {
        viewBinding = getDataBinding() as BActivityPlusMemberOpenBinding
    }

    override fun onUserDataBind(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        viewBinding.hnvHead.setHead("开通会员") { finish() }
        viewBinding.hnvHead.setTransBg()

    }

    override fun init() {
        super.init()
    }


    override fun initViewEvent() {
        super.initViewEvent()

        viewBinding.tvNext.onClick {

            PageRoute.startMainTopActivity(this)

            // Finishing after routing removes this screen from the back stack.
            finish()
        }
    }

}
