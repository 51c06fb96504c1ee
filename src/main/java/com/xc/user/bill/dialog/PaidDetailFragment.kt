/*
 * Shows a paid-amount breakdown: type 1 shows only the consult fee, and any other type shows
 * principal, interest, guarantee and an optional penalty.
 */
package com.xc.user.bill.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import com.xc.base.extension.hide
import com.xc.base.extension.show
import com.xc.base.ui.BaseFragment
import com.xc.user.R
import com.xc.user.databinding.UFragmentPaidDetailBinding

class PaidDetailFragment(val type:Int=0,val prinAmt:String="",val intAmt:String="",val guaranteeAmt:String="", val consultAmt:String="",val penaltyAmt:String=""): BaseFragment() {
    /**
     * Assigned in onInit from the base class's dataBinding, so init must run after onInit.
     */
    private lateinit var vb: UFragmentPaidDetailBinding
    override fun getLayoutId(): Int {
        return R.layout.u_fragment_paid_detail
    }

    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as UFragmentPaidDetailBinding
    }

    override fun lazyInitData() {

    }

    @SuppressLint("SetTextI18n")
    override fun init() {
        super.init()

        // Type 1 hides three rows and reuses the deposit row for consultAmt.
        if (type == 1){
            vb.llInterest.hide()
            vb.llPrincipal.hide()
            vb.llPenaltyAmt.hide()
            vb.tvSecurityDeposit.text = "担保咨询费"
            vb.tvSecurityDepositMoney.text = consultAmt

        } else {
            vb.tvPrincipal.text = prinAmt
            vb.tvInterest.text = intAmt
            vb.tvSecurityDepositMoney.text = guaranteeAmt
            // Only the exact string "0.00" counts as zero, so "0" or "0.0" would still show the
            // penalty row.
            if (penaltyAmt.isNotEmpty() && penaltyAmt != "0.00"){
                vb.llPenaltyAmt.show()
            } else vb.llPenaltyAmt.hide()
            vb.tvPenaltyAmt.text = penaltyAmt
        }
    }

    override fun onUserDataBind(): Boolean = true


}
