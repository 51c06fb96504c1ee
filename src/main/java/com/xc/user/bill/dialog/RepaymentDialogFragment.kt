/*
 * Shows a bottom-sheet dialog that confirms a loan repayment, either settling the whole bill (type
 * 0) or paying one period (type 1). When it opens, it loads the bound card list to show the first
 * card's bank and last four digits. Tapping the amount opens PaidDetailDialogFragment with a fee
 * breakdown. Tapping confirm first queries the repay status for the order and period, and submits
 * a repay apply request only when that status is neither pending nor succeeded. The caller's show,
 * block and error lambdas are called around these requests.
 */
package com.xc.user.bill.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.hjq.toast.ToastUtils
import com.xc.base.entity.CardListEntity
import com.xc.base.entity.LoanBillEntity
import com.xc.base.extension.dimAmount
import com.xc.base.extension.gravity
import com.xc.base.extension.height
import com.xc.base.extension.onClick
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.tool.takeOutDecimals
import com.xc.base.ui.BaseDialogFragment
import com.xc.bean.RepayApplyEntity
import com.xc.user.databinding.UDialogRepaymentBinding
import java.math.BigDecimal

/**
 * For type 0 the amount shown and sent comes from mLoanBillEntity.clearTotalAmt and money is
 * ignored; for any other type, money is used and period picks the plan row that is broken down.
 */
class RepaymentDialogFragment(
    val type: Int = 0,// 0：结清  1：还当期
    val money: String = "",//还款金额
    val period: Int = 0,
    val mLoanBillEntity: LoanBillEntity = LoanBillEntity(), //总借款账单
    val show: () -> Unit = {},
    val block: () -> Unit = {}, //回调
    val error: (String) -> Unit = {}
) : BaseDialogFragment() {

    // Set in onCreateView; reading it before that throws UninitializedPropertyAccessException.
    private lateinit var vb: UDialogRepaymentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = UDialogRepaymentBinding.inflate(LayoutInflater.from(activity)).also { vb = it }
        // The bill and callbacks are not kept across recreation, so a restored dialog closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        return vb.root
    }

    override fun initView() {
        super.initView()
        dialog?.width(WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.height(WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.transparentBackground()
        dialog?.dimAmount(0.5f)
        dialog?.gravity(Gravity.BOTTOM)
        if (type == 0) {
            vb.tvMoney.text = "￥" + takeOutDecimals(mLoanBillEntity.clearTotalAmt)
        } else {
            vb.tvMoney.text = "￥" + takeOutDecimals(money)
        }
        // Type 0 keeps the layout's own title and button text; only type 1 replaces them.
        if (type == 1) {
            vb.tvTitle.text = "还款确认"
            vb.tvConfirm.text = "确认还款"
        }
    }

    override fun init() {
        super.init()
        cardList()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvMoney.onClick {
            if (type == 0) {
                // Settlement has no penalty value in the bill, so the last slot is always "0.00"
                // (BigDecimal 0 at scale 2).
                PaidDetailDialogFragment(
                    type,
                    takeOutDecimals(mLoanBillEntity.clearPrinAmnt),
                    takeOutDecimals(mLoanBillEntity.clearIntAmt),
                    takeOutDecimals(mLoanBillEntity.clearGuaranteeAmt),
                    takeOutDecimals(mLoanBillEntity.clearConsultAmt),
                    BigDecimal(0.0).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                ).show(childFragmentManager, "PaidDetailDialogFragment")
            } else {
                // These start at 0.0, so a missing plans list, no matching period, or a null field
                // each show as "0.00".
                var planAmt = 0.0
                var intAmt = 0.0
                var guaranteeAmt = 0.0
                var consultAmt = 0.0
                var penaltyAmt = 0.0
                mLoanBillEntity.plans?.let { plans ->
                    // only the first plan of the current period is used
                    for (i in plans.indices) {
                        if (plans[i].period == period) {
                            val loanBillPlansEntity = plans[i]
                            planAmt = loanBillPlansEntity.prinAmt?.toDouble()?.plus(0.00) ?: 0.0
                            intAmt = loanBillPlansEntity.intAmt?.toDouble()?.plus(0.00) ?: 0.0
                            guaranteeAmt = loanBillPlansEntity.guaranteeAmt?.toDouble()?.plus(0.00) ?: 0.0
                            consultAmt = loanBillPlansEntity.consultAmt?.toDouble()?.plus(0.00) ?: 0.0
                            penaltyAmt = loanBillPlansEntity.penaltyAmt?.toDouble()?.plus(0.00) ?: 0.0
                            break
                        }
                    }
                }
                // Each amount is rounded half-up to two places, e.g. 100.5 becomes "100.50".
                // BigDecimal(Double) keeps the exact binary value, so a decimal ending in 5 may
                // round down.
                PaidDetailDialogFragment(
                    type, BigDecimal(planAmt).setScale(2, BigDecimal.ROUND_HALF_UP).toString(),
                    BigDecimal(intAmt).setScale(2, BigDecimal.ROUND_HALF_UP).toString(),
                    BigDecimal(guaranteeAmt).setScale(2, BigDecimal.ROUND_HALF_UP).toString(),
                    BigDecimal(consultAmt).setScale(2, BigDecimal.ROUND_HALF_UP).toString(),
                    BigDecimal(penaltyAmt).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                ).show(childFragmentManager, "PaidDetailDialogFragment")
            }
        }
        vb.tvConfirm.onClick {
            repayQuery()
        }
        vb.ivDelete.onClick {
            dismiss()
        }
    }

    // Sends an empty request and uses only the first card. When cardNo has four or fewer
    // characters, or the list is empty or null, tvBankName keeps its layout text.
    private fun cardList() {
        val params: MutableMap<String, Any> = HashMap()

        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_CARD_LIST, params, false, "已绑平台银行卡列表",
            object : NetRespCallBack<CardListEntity>() {
                override fun onSuccess(
                    code: String,
                    data: CardListEntity?
                ) {
                    data?.let {
                        it.cardList?.let {
                            if (it.size > 0) {
                                val sss = it[0].cardNo
                                if(sss!=null && sss.length>4){
                                    // For bankName null and cardNo "6222021234567890", this shows
                                    // "（7890）".
                                    vb.tvBankName.text =
                                        (it[0].bankName ?: "") + "（" + sss.substring(sss.length-4) + "）"
                                }
                            }
                        }
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                }

            }, true
        )
    }

    // Checks the current repayment state before applying, so a repayment already pending or
    // finished is not submitted again. Here period is sent as a String, while repayApply sends it
    // as an Int.
    private fun repayQuery() {
        val params: MutableMap<String, Any> = HashMap()
        params["orderId"] = mLoanBillEntity.orderId?:""
        params["period"] = period.toString()
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.ORDER_REPAY_QUERY, params, false, "放款状态查询",
            object : NetRespCallBack<RepayApplyEntity>() {
                override fun onSuccess(
                    code: String,
                    data: RepayApplyEntity?
                ) {
                    data?.let {
                        // Any other status, including null, leads to repayApply. Null data does
                        // nothing at all.
                        if(it.repayStatus == "INIT" || it.repayStatus == "PROCESSING"){
                            ToastUtils.show("还款处理中~")
                        }else if(it.repayStatus == "SUCCEED"){
                            ToastUtils.show("还款成功~")
                        }else{
                            repayApply()
                        }
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    // The caller's error lambda gets an empty string when msg is null.
                    error.invoke(msg ?: "")
                    ToastUtils.show(msg)
                }

            }, true
        )
    }

    private fun repayApply() {
        // Called before the request is sent, so the caller can react before any response arrives.
        show()
        val params: MutableMap<String, Any> = HashMap()
        params["orderId"] = mLoanBillEntity.orderId?:""
        params["period"] = period
        // A type other than 0 or 1 sends no repayPurpose, yet still sends money as repayAmt.
        if (type == 0)
            params["repayPurpose"] = "CLEAR"
        else if (type == 1)
            params["repayPurpose"] = "CURRENT"

        if (type == 0)
            // A null clearTotalAmt is sent as an empty string.
            params["repayAmt"] = mLoanBillEntity.clearTotalAmt?:""
        else
            params["repayAmt"] = money
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.ORDER_REPAY_APPLY, params, false, "放款状态查询",
            object : NetRespCallBack<RepayApplyEntity>() {
                override fun onSuccess(
                    code: String,
                    data: RepayApplyEntity?
                ) {
                    // Runs on every success callback, before the status check, even when data is
                    // null or the status is a failure.
                    block()
                    data?.let {
                        // PROCESSING counts as success here and closes the dialog. Other statuses
                        // keep it open and toast failReason.
                        if(it.repayStatus == "SUCCEED" || it.repayStatus == "PROCESSING"){
                            ToastUtils.show("还款成功~")
                            dismiss()
                        }else{
                            ToastUtils.show(it.failReason)
                        }
                    }
                }

                // Handles errors the same way as repayQuery; the dialog stays open.
                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    error.invoke(msg ?: "")
                    ToastUtils.show(msg)
                }

            }, true
        )
    }

    private fun initMagicIndicator3() {
    }
}
