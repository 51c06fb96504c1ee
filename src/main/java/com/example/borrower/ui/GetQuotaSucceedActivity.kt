/*
 * For a logged-in user, it posts a user-status request during init and writes the returned amount
 * into the money text view. Its withdraw button opens BorrowerMoneyApplyActivity with extras
 * naming this page as the previous one, then closes this screen. The response callback writes to
 * vb, so the binding cast in onInit must already be done when the reply arrives.
 */
package com.example.borrower.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.example.borrower.R
import com.example.borrower.databinding.BActivityGetQuotaSucceedBinding
import com.xc.base.entity.UserStatusEntity
import com.xc.base.extension.onClick
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.UserUtil

/**
 * 这个界面没被引用暂时不要
 */
@Deprecated("没被引用到的界面跳转的")
class GetQuotaSucceedActivity : BaseActivity() {

        private lateinit var vb: BActivityGetQuotaSucceedBinding


        override fun getLayoutId(): Int = R.layout.b_activity_get_quota_succeed

        override fun onInit(savedInstanceState: Bundle?) {
            vb = dataBinding as BActivityGetQuotaSucceedBinding
        }

        override fun onUserDataBind(): Boolean = true

        override fun init() {
            super.init()
            //1.用户状态查询
            userStatus()

        }


        /**
         *初始化控件
         */
        override fun initView() {
            super.initView()
        }

        /**
         * 1.用户状态查询
         */
        fun userStatus() {
            // A logged-out user gets no request, so the amount view keeps whatever the layout
            // shows.
            if (!UserUtil.isLogin()) {
                return
            }
            val params: HashMap<String, Any> = HashMap<String, Any>()
            NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_STATUS, params, false, "用户状态查询",
                    object : NetRespCallBack<UserStatusEntity>() {
                        override fun onSuccess(code: String, data: UserStatusEntity?) {
                            // A successful reply with a null body is ignored and leaves the shown
                            // amount unchanged.
                            if (data != null) {
                                //3.显示额度
                                vb.tvMoney.setText(data.amount)//可用额度
                            }
                        }

                        override fun onError(code: String, msg: String?) {
                            super.onError(code, msg)
                        }
                    }, true)
        }


        override fun initViewEvent() {
            super.initViewEvent()

            //提现-->点击去提现
            vb.tvWithdrawDeposit.onClick {
                //拿到Context对象
                val activity: Context? = context
                // context can be null; then no screen is started, but this one still finishes
                // below.
                if (activity != null) {
                    val intent: Intent = Intent(activity, BorrowerMoneyApplyActivity::class.java).apply {
                        // The apply screen receives the previous page as an identifier and as a
                        // display name.
                        putExtra("prePageUrl", "GetQuotaSucceedActivity")
                        putExtra("prePageName", "获额成功界面")
                    }
                    activity.startActivity(intent)
                }
                // finish runs whether or not a new screen was started, so each click closes this
                // screen.
                finish()
            }

        }


    }
