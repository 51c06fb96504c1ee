/*
 * Shows bank cards for the caller to choose from and returns the chosen card, serialized with
 * beanToString, as the "data" extra of a RESULT_OK result. onInit reads an optional orderId and a
 * Gson-encoded LoanBillEntity from the launching intent and binds the header. init then turns that
 * bill's bank fields into a one-row list. Tapping a row returns the card; tapping a row's change
 * control passes orderId to BorrowerMoneyManager, with a loading dialog shown and dismissed
 * through two lambdas. vb is assigned in onInit, and the later hooks that touch it rely on that
 * having run first.
 */
package com.xc.user.bank_card

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.xc.base.entity.BankCardEntity
import com.xc.base.entity.CardListEntity
import com.xc.base.entity.LoanBillEntity
import com.xc.base.manager.BorrowerMoneyManager
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.tool.beanToString
import com.xc.base.ui.BaseActivity
import com.xc.user.R
import com.xc.user.databinding.UActivityBankCardBinding

class BankCardActivity: BaseActivity() , BankCardAdapter.Callback {
    /**
     * Reading this before onInit assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var vb:UActivityBankCardBinding
    /**
     * Created on first use, with this activity as the Callback that receives change clicks from
     * rows.
     */
    private val mAdapter by lazy { BankCardAdapter(this) }
    /**
     * Stays empty when the intent has no "orderId"; onChangeClick passes it on unchanged.
     */
    private var orderId:String = ""
    /**
     * Null when no "data" extra was sent, in which case init adds no rows.
     */
    private var mLoanBillEntity: LoanBillEntity? = null
    override fun getLayoutId(): Int = R.layout.u_activity_bank_card

    override fun onInit(savedInstanceState: Bundle?) {
        intent.getStringExtra("orderId")?.let {
            this.orderId = it
        }
        intent.getStringExtra("data")?.let {
            // Gson throws on malformed JSON, so the "data" extra must be a valid serialized
            // LoanBillEntity.
            mLoanBillEntity = Gson().fromJson(it,LoanBillEntity::class.java)
        }
        vb = dataBinding as UActivityBankCardBinding
        vb.hnvHead.setHead("银行卡"){
            finish()
        }
        vb.hnvHead.setTransBg()
    }

    override fun initView() {
        super.initView()
        vb.recycler.layoutManager = LinearLayoutManager(context)
        vb.recycler.adapter = mAdapter

    }

    override fun init() {
        super.init()

        // Only bankName is checked, so cardNo and bankCode are copied over even when they are
        // null.
        if(mLoanBillEntity?.bankName!=null){
            var list = mutableListOf<BankCardEntity>()
            var bankCardEntity = BankCardEntity().apply {
                this.bankName = mLoanBillEntity?.bankName
                this.cardNo = mLoanBillEntity?.cardNo
                this.bankCode = mLoanBillEntity?.bankCode
            }
            list.add(bankCardEntity)
            // Replaces the adapter's rows with exactly this one card.
            mAdapter.setNewInstance(list)
        }

    }

    override fun initViewEvent() {
        super.initViewEvent()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            intent.putExtra("data",beanToString(mAdapter.data.get(position)))
            setResult(RESULT_OK,intent)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
    }


    //查询已绑定平台银行卡列表 未使用
    private fun cardList() {
        val map = HashMap<String, Any>()
        NetReqUtils.getInstance().ReqPostAsyn(
                Urls.USER_CARD_LIST,
                map,
                false,
                "已绑平台银行卡列表",
                object : NetRespCallBack<CardListEntity?>() {
                    override fun onSuccess(
                            code: String,
                            data: CardListEntity?
                    ) {
                        if (data != null) {
                            // A null cardList leaves the rows already shown unchanged.
                            data.cardList?.let{
                                mAdapter.setNewInstance(it)
                            }
                        }
                    }

                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                    }
                },true
        )
    }

    /**
     * position is not used: every row sends the same orderId, so every row starts the same
     * exchange.
     */
    override fun onChangeClick(position: Int) {
        // The first lambda shows the loading dialog and the second dismisses it, around the
        // exchange-card URL request.
        BorrowerMoneyManager.getInstance().getExchangeCardUrl(this,orderId,{
            showDialog()
        },{
            dismissDialog()
        })
    }

    override fun onUserDataBind(): Boolean = true
}
