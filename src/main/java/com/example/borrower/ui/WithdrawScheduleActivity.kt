/*
 * Shows a loan withdrawal's progress. It picks one of three status panels from the stored user
 * status's orderStage, then fills amount, date and expected periods from a loan-status request to
 * the server. A second chain starts at checkPackage: it runs a rights-package check, and a "false"
 * answer shows ivVip and leads to rightsQueryAvailable, which may open a purchase dialog. These
 * two calls share one loading dialog, which whichever callback finishes the chain dismisses. The
 * binding vb is set in onInit and must exist before initView, init or any network callback touches
 * it.
 */
package com.example.borrower.ui

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.borrower.R
import com.example.borrower.databinding.BActivityWithdrawScheduleBinding
import com.example.borrower.databinding.BDialogWithdrawScheduleBinding
import com.example.borrower.entity.LoanQueryEntity
import com.xc.base.entity.QueryAvailableEntity
import com.xc.base.extension.dimAmount
import com.xc.base.extension.height
import com.xc.base.extension.hide
import com.xc.base.extension.invokeInflateMethod
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.widthScale
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.tool.replenishDecimals
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.SchemeUtils
import com.xc.base.utils.UserUtil
import okhttp3.Callback
import java.util.HashMap

/**
 * @Description: 没被引用到的界面跳转的
 */

@Deprecated("没被引用到的界面跳转的")
class WithdrawScheduleActivity : BaseActivity() {
    /**
     * Created lazily on the main looper; onDestroy uses it to drop any pending runnable so a late
     * status query cannot update views after the screen is gone.
     */
    private val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    override fun onUserDataBind(): Boolean {
        return true
    }

    /**
     * Assigned in onInit; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var vb: BActivityWithdrawScheduleBinding

    override fun getLayoutId(): Int {
        return R.layout.b_activity_withdraw_schedule
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // The cast holds only while getLayoutId returns the layout this binding class was
        // generated from.
        vb = dataBinding as BActivityWithdrawScheduleBinding
    }

    override fun initView() {
        super.initView()
        // The back action and the right-hand title both just close the screen.
        vb.hnvHead.setHead("提现进度") {
            finish()
        }
        vb.hnvHead.setTransBg()
        vb.hnvHead.setRightTitle("完成") {
            finish()
        }
    }

    /**
     * @Description: 权益包校验
     */
    fun checkPackage() {
        // The dialog opened here is dismissed in the callbacks below, or by the callbacks in
        // rightsQueryAvailable when the answer is "false".
        showDialog()
        // The check is sent with an empty body.
        val hashMap = HashMap<String, Any>()
        NetReqUtils.getInstance().ReqPostAsyn(Urls.RIGHTS_CHECK_PACKAGE, hashMap,
            false, "权益包校验", object :NetRespCallBack<String>(){
                override fun onSuccess(code: String, data: String?) {
                    // Any answer other than "false", null included, ends the loading dialog here;
                    // on "false" it stays open because rightsQueryAvailable's callbacks dismiss
                    // it.
                    if(data!="false") dismissDialog()
                    if(data!=null){
                        if(data=="false"){
                            // ivVip is shown only after a "false" check; its click handler is set
                            // in initViewEvent.
                            vb.ivVip.show()
                            rightsQueryAvailable()
                        }else{
                            vb.ivVip.hide()
                        }
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                }
            },true)
    }

    /**
     * @Description: 查询可购买的权益包
     */
    fun rightsQueryAvailable(){
        if(!UserUtil.isLogin()){
            UserUtil.goLogin()
            return
        }
        val hashMap = HashMap<String, Any>()
        // preOrderNo is added only when the user status and its orderId are both non-null,
        // otherwise the body goes out empty.
        UserUtil.getUserStatus()?.orderId?.let {
            hashMap["preOrderNo"] = it
        }
        NetReqUtils.getInstance()
            .ReqPostAsyn(Urls.VIP_RIGHTS_QUERY_AVAIL_ABLE, hashMap, false, "购买权益包",
                object : NetRespCallBack<QueryAvailableEntity>() {
                    override fun onSuccess(code: String, data: QueryAvailableEntity?) {
                        dismissDialog()
                        if(data!=null){
                            // The purchase dialog opens only when the stored order info has no
                            // rightsMarking (null or empty).
                            if(UserUtil.orderInfo?.rightsMarking.isNullOrEmpty()){
                                dialogWithdrawSchedule(data)
                            }
                        }
                    }

                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                        dismissDialog()
                    }
                }, true)
    }

    /**
     * @Description: 购买弹窗
     */
    private fun dialogWithdrawSchedule(data:QueryAvailableEntity){
        // The dialog binding is inflated through the invokeInflateMethod extension rather than the
        // activity's own binding.
        val binding = BDialogWithdrawScheduleBinding::class.java.invokeInflateMethod(LayoutInflater.from(this))
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        dialog.transparentBackground()
        // Sized to 75% of the width with wrapped height, and the window behind is dimmed by half.
        dialog.widthScale(0.75F)
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.dimAmount(0.5F)
        binding.tvSellPrice.text = data.sellPrice+" "
        binding.tvOldMoney.text = "原价¥"+data.originalPrice
        binding.tvOldMoney.paint.isAntiAlias = true
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the existing paint flags and draws a line through
        // the original price, e.g. "原价¥99".
        binding.tvOldMoney.paint.flags = binding.tvOldMoney.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.llVip.onClick {
            // Opens the scheme target with source "fromCredit"; the dialog is left open.
            SchemeUtils.jumpActivityUrl(dialog.context,"fromCredit",3)
        }
        binding.ivClose.onClick {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun init() {
        super.init()
        // The status is read afresh for each comparison: "400010" shows the loan-in-audit panel,
        // "400011" the fail panel, "400012" only toasts and leaves panels unchanged, and anything
        // else, null included, shows the review panel.
        if(UserUtil.getUserStatus()?.orderStage == "400010"){
            vb.clFailAudit.hide()
            vb.clInReview.hide()
            vb.clLoanInAudit.show()
            loanQuery()
        } else if(UserUtil.getUserStatus()?.orderStage == "400011"){
            vb.clLoanInAudit.hide()
            vb.clInReview.hide()
            vb.clFailAudit.show()
        }else if(UserUtil.getUserStatus()?.orderStage == "400012"){
            showToast("放款成功~")
        }else {
            vb.clInReview.show()
            vb.clLoanInAudit.hide()
            vb.clFailAudit.hide()
        }
        // The amount passes through replenishDecimals here, but a successful loanQuery later
        // writes the raw amount over it.
        vb.tvMoney.text = "￥"+ UserUtil.getUserStatus()?.amount.replenishDecimals()
        vb.tvDate.text = UserUtil.getUserStatus()?.planRepayDate
        // The server query runs whatever the stage was.
        loanQuery()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.ivVip.onClick {
            // Same scheme target as the dialog's VIP row, but with source "fromWithdraw".
            SchemeUtils.jumpActivityUrl(context,"fromWithdraw",3)
        }
    }

    /**
     * @Description: 放款状态查询
     */
    private fun loanQuery() {
        val req = HashMap<String, Any?>()
        // A missing orderId is sent as an empty string rather than left out.
        req["orderId"] = UserUtil.getUserStatus()?.orderId?:""
        NetReqUtils.getInstance().ReqPostAsyn(Urls.ORDER_LOAN_QUERY, req, false, "放款状态查询",
            object : NetRespCallBack<LoanQueryEntity>() {
                override fun onSuccess(code: String, data: LoanQueryEntity?) {
                    if(data!=null){
                        vb.tvMoney.text = "￥"+ UserUtil.getUserStatus()?.amount
                        vb.tvDate.text = data.loanTime
                        // When the server gives no periods, "12" is shown.
                        vb.tvExpect.text = data.periods?:"12"
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                }
            }, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacks(runnable)
    }

    /**
     * Runs one status query and branches like init, but on the returned loanStatus; "400012"
     * toasts and closes the screen, other unknown values leave the panels as they are, and money
     * and date are rewritten either way.
     */
    val runnable = Runnable {
        val hashMap = HashMap<String, Any>()
        hashMap["orderId"] =
            UserUtil.getUserStatus()?.orderId ?: ""
        NetReqUtils.getInstance()
            .ReqPostAsyn(Urls.ORDER_LOAN_QUERY, hashMap, false, "放款状态查询",
                object : NetRespCallBack<LoanQueryEntity>() {
                    override fun onSuccess(code: String, data: LoanQueryEntity?) {
                        if(data!=null){
                           if(data.loanStatus=="400010"){
                               vb.clFailAudit.hide()
                               vb.clInReview.hide()
                               vb.clLoanInAudit.show()
                               // A further request fills in the expected periods.
                               loanQuery()
                           }else if(data.loanStatus=="400011"){
                               vb.clLoanInAudit.hide()
                               vb.clInReview.hide()
                               vb.clFailAudit.show()
                           }else if(data.loanStatus=="400012"){
                               showToast("放款成功~")
                               finish()
                           }
                            vb.tvMoney.text = "￥"+ UserUtil.getUserStatus()?.amount
                            vb.tvDate.text = data.loanTime
                        }
                    }

                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                    }
                }, true
            )
    }
}
