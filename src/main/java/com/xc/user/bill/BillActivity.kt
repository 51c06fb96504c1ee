/*
 * Fetches the user's repayment orders and lists them. Tapping a row, or the adapter's Callback,
 * opens NewBillTwoActivity for that row's orderId. init shows a loading dialog before it sends the
 * request, and both the success and the error callback dismiss it. The request body is an empty
 * map, so the list depends only on the session that NetReqUtils sends.
 */
package com.xc.user.bill

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.xc.base.entity.RepayOrderEntity
import com.xc.base.extension.onClick
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.ui.BaseActivity
import com.xc.user.R
import com.xc.user.bill.adapter.RepayOrderAdapter
import com.xc.user.databinding.UActivityBillBinding

class BillActivity : BaseActivity() , RepayOrderAdapter.Callback{
    private lateinit var vb: UActivityBillBinding
    /**
     * Created on first use, with this activity as the Callback for onRepayOrderClick.
     */
    private val mAdapter by lazy { RepayOrderAdapter(this) }

    private val mHandler by lazy {
        Handler(Looper.getMainLooper())
    }


    override fun getLayoutId(): Int = R.layout.u_activity_bill

    override fun onInit(savedInstanceState: Bundle?) {
        // vb must be assigned here, because initView reads it to attach click listeners.
        vb = dataBinding as UActivityBillBinding
        vb.hnvHead.setHead("账单"){
            finish()
        }
        vb.hnvHead.setTransBg()
        vb.recycler.layoutManager = LinearLayoutManager(context)
        vb.recycler.adapter = mAdapter
    }

    override fun init() {
        super.init()
        // The dialog is shown before the request; both paths in loanPlansList dismiss it.
        showDialog()
        loanPlansList()
    }


    override fun onResume() {
        super.onResume()
    }

    override fun initView() {
        super.initView()
        // Row taps and onRepayOrderClick both open the same screen with the same orderId extra.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this,NewBillTwoActivity::class.java)
            intent.putExtra("orderId",mAdapter.data[position].orderId)
            startActivity(intent)
        }
        vb.llMoneyContent.onClick {

        }
        vb.tvPendingRepayment.onClick {
            // The toast only appears when the label holds exactly this text; any other text makes
            // the tap do nothing.
            if(vb.tvPendingRepayment.text.toString()=="还款中"){
                showToast("正在扣款，请耐心等待扣款结果~")
            }
        }
    }

    private fun loanPlansList() {
        val map = HashMap<String, Any>()
        NetReqUtils.getInstance().ReqPostAsyn(
                Urls.ORDER_LOAN_REPLAN_LIST,
                map,
                false,
                "还款列表",
                object : NetRespCallBack<RepayOrderEntity?>() {
                    override fun onSuccess(
                            code: String,
                            data: RepayOrderEntity?
                    ) {
                        dismissDialog()
                        // With null data the current rows stay; otherwise repayList replaces them
                        // as returned.
                        if(data!=null){
                            mAdapter.setNewInstance(data.repayList)
                        }
                    }

                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                        // Dismissed after the base handling, so the dialog also closes when the
                        // request fails.
                        dismissDialog()
                    }
                },true
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRepayOrderClick(position: Int) {
        // position must be a valid index into mAdapter.data, or the lookup throws
        // IndexOutOfBoundsException.
        val intent = Intent(this,NewBillTwoActivity::class.java)
        intent.putExtra("orderId",mAdapter.data[position].orderId)
        startActivity(intent)
    }

    override fun onUserDataBind(): Boolean = true


}
