/*
 * Fills one page of the payment-detail popup from a RepayTrialEntity, choosing which rows to show
 * by page index and type. Page index 1 hides the principal, interest and penalty rows and puts
 * only the consultation fee in the deposit row. Any other index shows principal, interest and
 * guarantee fee, and adds the total amount row when type is 0. The penalty row shows only when the
 * penalty is above zero.
 */
package com.xc.user.bill.dialog

import android.os.Bundle
import com.xc.base.extension.hide
import com.xc.base.extension.show
import com.xc.base.tool.takeOutDecimals
import com.xc.base.ui.BaseFragment
import com.xc.bean.RepayTrialEntity
import com.xc.user.R
import com.xc.user.databinding.UFragmentPaidDetailBinding

class NewPaidDetailFragment(
    val type: Int = 0, val typePos: Int = 0, val mRepayTrialEntity: RepayTrialEntity = RepayTrialEntity()
) : BaseFragment() {
    private lateinit var vb: UFragmentPaidDetailBinding

    override fun getLayoutId(): Int = R.layout.u_fragment_paid_detail

    override fun onInit(savedInstanceState: Bundle?) {
        // The binding is cast to the type generated for the layout that getLayoutId returns, so
        // both must name the same layout.
        vb = getDataBinding() as UFragmentPaidDetailBinding
    }

    override fun init() {
        super.init()
        if (typePos == 1) {
            vb.llInterest.hide()
            vb.llPrincipal.hide()
            vb.llPenaltyAmt.hide()
            // On this page the deposit row is relabelled and reused to show the consultation fee
            // instead of the guarantee fee.
            vb.tvSecurityDeposit.text = "担保咨询费"
            vb.tvSecurityDepositMoney.text = mRepayTrialEntity.consultFee.takeOutDecimals()
        } else {
            if (type == 0) {
                vb.llAmount.show()
                vb.tvAmount.text = mRepayTrialEntity.amount.takeOutDecimals()
            }
            vb.tvPrincipal.text = mRepayTrialEntity.principal.takeOutDecimals()
            vb.tvInterest.text = mRepayTrialEntity.interest.takeOutDecimals()
            vb.tvSecurityDepositMoney.text = mRepayTrialEntity.guaranteeFee.takeOutDecimals()
            // A null or empty penalty hides the row. Otherwise the value is parsed as a double, so
            // "0.00" hides the row and "12.5" shows it.
            if (!mRepayTrialEntity.penalty.isNullOrEmpty()) {
                if (mRepayTrialEntity.penalty.toDouble() > 0) {
                    vb.llPenaltyAmt.show()
                } else {
                    vb.llPenaltyAmt.hide()
                }
            } else {
                vb.llPenaltyAmt.hide()
            }
            vb.tvPenaltyAmt.text = mRepayTrialEntity.penalty.takeOutDecimals()
        }
    }

    override fun lazyInitData() {}

    override fun onUserDataBind(): Boolean = true
}
