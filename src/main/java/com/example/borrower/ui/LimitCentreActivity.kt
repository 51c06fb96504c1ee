/*
 * Shows the user's credit amounts and their share as a progress indicator. The binding `vb` is
 * assigned in onInit, and initView, init and the callbacks all read it, so onInit has to run
 * before them. initView sets up the header and starts the indicator at 100. init then calls
 * amountInfo. Its asynchronous callback fills the available, total and used texts and moves the
 * indicator to the available share of the total. Tapping the list row opens
 * LimitCentreListActivity.
 */
package com.example.borrower.ui

import android.content.Intent
import android.os.Bundle

import com.example.borrower.R
import com.example.borrower.databinding.BActivityLimitCenterBinding
import com.xc.base.entity.AmountInfoEntity
import com.xc.base.extension.onClick
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.tool.replenishDecimals
import com.xc.base.ui.BaseActivity

import java.util.HashMap

class LimitCentreActivity : BaseActivity() {

    private lateinit var vb : BActivityLimitCenterBinding

    override fun getLayoutId(): Int = R.layout.b_activity_limit_center

    override fun onUserDataBind(): Boolean = true

    override fun onInit(savedInstanceState: Bundle?) {
        // The cast only works if the base class built a binding for getLayoutId's layout, and
        // reading the lateinit `vb` before this line throws.
        vb = getDataBinding() as BActivityLimitCenterBinding
    }

    override fun initView() {
        super.initView()
        vb.hnvHead.setHead("额度中心",com.xc.base.R.drawable.ic_base_white_arrow){
            finish()
        }
        vb.hnvHead.setTransBg()
        // The indicator shows 100 until a response arrives, and the second argument 20 is passed
        // unchanged here and in the callback.
        vb.cbLimitTwo.setProgress(100f,20)
    }

    override fun init() {
        super.init()
        amountInfo()
    }

    /**
     * Sends an empty parameter map, and the screen keeps its current values until onSuccess runs;
     * null data leaves everything untouched.
     */
    fun amountInfo(){
        val map : MutableMap<String,Any> = HashMap()
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_AMOUNT_INFO, map, false, "额度详情",
            object: NetRespCallBack<AmountInfoEntity>() {
                    override fun onSuccess(code: String, data: AmountInfoEntity?) {
                        if (data != null) {
                            vb.tvAmount.text = data.availableAmount.replenishDecimals()
                            vb.tvTotalAmount.text = data.totalAmount.replenishDecimals()
                            vb.tvUsedAmount.text = data.usedAmount.replenishDecimals()
                            val availableAmount = data.availableAmount
                            // For example, available 300 and total 1000 give progress 30, while an
                            // available value of 0 or less resets the indicator to 100. A null
                            // total leaves the indicator as it was.
                            if (availableAmount != null){
                                if (availableAmount.toDouble() > 0){
                                    val totalAmount = data.totalAmount
                                    if (totalAmount != null) {
                                        // available share of the total amount, in percent
                                        vb.cbLimitTwo.setProgress((availableAmount
                                            .toDouble() / totalAmount.toDouble() * 100).toFloat(),20)
                                    }
                                }else{
                                   vb.cbLimitTwo.setProgress(100f,20)
                                }

                            }
                        }
                    }
                    // Only defers to the base callback, so a failed request leaves the amounts
                    // already shown.
                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                    }
                }, true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // Opens the amount change record list without attaching any extras.
        vb.llList.onClick {
            startActivity(Intent(this,LimitCentreListActivity::class.java).apply {

            })
        }
    }
}
