/*
 * Runs a loan application screen. On start it fires separate async requests for the agreement
 * list, order info, a loan trial calculation, the bound card list and the loan purpose dictionary;
 * each fills views or fields when it returns, in whatever order the replies arrive. The trial
 * reply is cached in mOrderLoanTrialEntity and mList, and the repayment schedule dialog and
 * loanApply read that cache later. Submitting runs loanApply, then bindApply, then either the
 * given continuation or bindConfirm. bindConfirm then opens a rights URL or starts
 * WithdrawScheduleActivity, and it sends back the confirm fields that a successful bindApply
 * stored.
 */
package com.example.borrower.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.borrower.R
import com.example.borrower.adapter.DialogRepaymentScheduleAdapter
import com.example.borrower.control.BorrowerMoneyApplyControl
import com.example.borrower.databinding.BActivityBorrowerMoneyApplyBinding
import com.example.borrower.databinding.BDialogNotarizeBorrowMoneyBinding
import com.example.borrower.databinding.BDialogPickviewBinding
import com.example.borrower.databinding.BDialogRepaymentScheduleBinding
import com.example.borrower.dialog.BorrowerApplyDialogFragment
import com.example.borrower.dialog.RedPacketDialogFragment
import com.example.borrower.dialog.agreementDialog
import com.example.borrower.entity.BindApplyEntity
import com.example.borrower.entity.BindConfirmEntity
import com.example.borrower.entity.OrderLoanTrialEntity
import com.example.borrower.entity.OrderRepayPlanEntity
import com.hjq.toast.ToastUtils
import com.xc.base.entity.AgreementListItemEntity
import com.xc.base.entity.BankCardEntity
import com.xc.base.entity.BaseDictionaryEntity
import com.xc.base.entity.CardListEntity
import com.xc.base.entity.DictionaryEntity
import com.xc.base.entity.OrderInfoEntity
import com.xc.base.extension.dialog
import com.xc.base.extension.dimAmount
import com.xc.base.extension.gravity
import com.xc.base.extension.heightScale
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.tool.beanToString
import com.xc.base.tool.setForegroundColorSpan
import com.xc.base.tool.takeOutDecimals
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.ConfigUtils
import com.xc.base.utils.SchemeUtils
import com.xc.base.utils.StringUtil
import com.xc.base.utils.UserUtil
import java.math.BigDecimal

@Deprecated("没被引用到的界面跳转的")
class BorrowerMoneyApplyActivity : BaseActivity() {

    /**
     * Assigned in onInit by casting dataBinding. Any access before onInit throws
     * UninitializedPropertyAccessException. It is internal and is also handed to
     * BorrowerMoneyApplyControl.
     */
    internal lateinit var vb: BActivityBorrowerMoneyApplyBinding
    /**
     * Created in init(). The loanTrial callback and the next-button handler call it, so both rely
     * on init() having already run.
     */
    internal lateinit var mControl: BorrowerMoneyApplyControl
    /**
     * Holds the items of the last agreement group whose items are non-null, because each loop pass
     * in init() overwrites it. Until the agreement request returns it is null, and the handlers
     * that open agreement dialogs then do nothing.
     */
    private var mAgreementListItemEntity: List<AgreementListItemEntity>? = null
    private var mBankCardEntity: BankCardEntity? = null
    private var mOrderLoanTrialEntity: OrderLoanTrialEntity? = null
    /**
     * mData gets each purpose display value and mDictionaryEntity gets the matching key/value
     * pair, both appended in the same order by setInfoConfig. Neither is cleared, so every call
     * appends again.
     */
    internal val mData: MutableList<String> = ArrayList()
    internal val mDictionaryEntity: MutableList<DictionaryEntity> = ArrayList()
    /**
     * Starts empty, so a schedule dialog opened before the trial reply arrives shows no rows.
     */
    private var mList: List<OrderRepayPlanEntity> = mutableListOf()
    var descArray = arrayOf("", "", "", "千", "万", "十万", "百万", "千万")
    /**
     * Not assigned in this class. loanApply sends whatever value it holds at that moment as
     * loanPurpose.
     */
    internal var mPurposeLoan = ""
    /**
     * These three confirm fields start empty and are set only by a bindApply reply with bindStatus
     * SUCCEED. bindConfirm sends them as they stand.
     */
    private var needSecondConfirm: String = ""
    private var confirmSeqNo: String = ""
    private var needSecondBind: String = ""
    override fun onUserDataBind(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.b_activity_borrower_money_apply
    }

    /**
     * The cast throws ClassCastException if the layout from getLayoutId produces a different
     * binding type.
     */
    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as BActivityBorrowerMoneyApplyBinding
    }

    override fun initView() {
        super.initView()
        vb.hnvHead.setHead("借款申请") { finish() }
        vb.hnvHead.setTransBg()
        // The next button starts dimmed and disabled. The agree toggle handler dims it again when
        // agreement is withdrawn.
        vb.tvNext.alpha = 0.4f
        vb.tvNext.isEnabled = false
        // A placeholder amount taken from user status. loanTrial later overwrites this view with
        // applyAmt.
        vb.tvBorrowerMoney.text = StringUtil.addComma(UserUtil.getUserStatus()?.amount)
        val string =
            SpannableString("我已阅读并同意《资方相关协议》《担保相关协议》《委托扣款协议》《征信及信息使用授权书》")
        val string1 = SpannableString("我已阅读并同意")
        // The span starts at the prefix length, so only the titles after the prefix are coloured.
        // The prefix is 7 characters, so colouring starts at index 7. init() replaces this text
        // once the agreement list arrives.
        string.setSpan(
            ForegroundColorSpan(Color.parseColor("#24242A")),
            string1.length,
            string.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        vb.tvAgreement.text = string
        // Reports the page view with the previous page's URL and name from the intent extras, each
        // defaulting to an empty string.
        GrowingTrackCustomManager.getInstance().setLoanApplicationPageViewCustom(
            intent.getStringExtra("prePageUrl") ?: "",
            intent.getStringExtra("prePageName") ?: ""
        )
    }

    override fun init() {
        super.init()
        // The control is built and initialised before the requests below, so the loanTrial reply
        // can safely call mControl.judge.
        mControl = BorrowerMoneyApplyControl(this, vb).apply {
            this.init()
        }
        // The builder starts with the same prefix as the placeholder text, and the agreement names
        // are appended after it.
        val builder = SpannableStringBuilder().append("我已阅读并同意")
        mControl.agreementList({
            if (it != null) {
                val s = "我已阅读并同意"
                // Groups with null items are skipped entirely, including their names. For two
                // groups named "A" and "B", the text becomes prefix+"A"+"B", with spans at 7..8
                // and 8..9, because each span starts at the builder's length before that append.
                for (i in 0 until it.size) {
                    if (it[i].items != null) {
                        mAgreementListItemEntity = it[i].items
                        if (it[i].name != null) {
                            val name: String = it[i].name!!
                            val start = builder.length
                            builder.append(name)
                            // The span covers this name where it was appended.
                            builder.setForegroundColorSpan(
                                start,
                                start + name.length,
                                Color.parseColor("#24242A")
                            )
                        }
                    }
                }
                vb.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
                vb.tvAgreement.text = builder
            }
        }, NoopStringCallback)
        // These four requests go out without waiting for one another, so the views they fill can
        // update in any order.
        orderInfo()
        loanTrial()
        cardList()
        setInfoConfig()
    }

    fun orderInfo() {
        // No request is made when the user status has no orderId, and the bank channel and rate
        // views keep their layout text.
        if (UserUtil.getUserStatus()?.orderId.isNullOrEmpty()) return
        val map: MutableMap<String, Any> = HashMap()
        map["orderId"] = UserUtil.getUserStatus()?.orderId ?: ""
        NetReqUtils.getInstance()
            .ReqPostAsyn(
                Urls.ORDER_INFO,
                map,
                false,
                "订单状态查询",
                object : NetRespCallBack<OrderInfoEntity>() {
                    override fun onSuccess(code: String, data: OrderInfoEntity?) {
                        data?.apply {
                            // The order is saved first and then read back through UserUtil, so the
                            // views show the stored copy rather than the raw reply.
                            UserUtil.saveOrderInfo(this.beanToString())
                            vb.tvBankChannel.text = UserUtil.getOrderInfo()?.bankChannel ?: ""
                            vb.tvRate.text = UserUtil.getOrderInfo()?.irrRate ?: ""
                        }
                    }

                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                    }
                },
                true
            )
    }

    override fun initViewEvent() {
        super.initViewEvent()
        onClick(vb.llRepaymentSchedule){
            dialogRepaymentSchedule()
        }
        onClick(vb.tvAgreement){
            // Nothing happens until the agreement list has loaded.
            if (mAgreementListItemEntity != null) {
                BorrowerApplyDialogFragment(mAgreementListItemEntity!!, EnableNextOnAgreeAction(this@BorrowerMoneyApplyActivity))
                    .show(supportFragmentManager, "BorrowerApplyDialogFragment")
            }
        }
        onClick(vb.bgVip){
            SchemeUtils.jumpActivityUrl(
                context,
                "fromCredit",
                3
            )
        }
        onClick(vb.tvNext){
            // When the agree toggle is off, tapping next opens the agreement dialog instead of
            // submitting.
            if (!vb.ivAgree.isSelected) {
                if (mAgreementListItemEntity != null) {
                    agreementDialog(
                        mAgreementListItemEntity!!,
                        SwindleTipsAction(this@BorrowerMoneyApplyActivity)
                    ).show()
                }
            } else {
                // Checks the purpose by comparing the displayed text with the placeholder.
                // loanApply repeats the same guard.
                if (vb.tvPurposeLoan.text.toString() == "请选择") {
                    ToastUtils.show("请选择借款用途")
                    return@onClick
                }
                // What happens after the tips dialog is left to the action object, which is given
                // this activity.
                mControl.dialogSwindleTips(LoanApplyAfterTipsAction(this@BorrowerMoneyApplyActivity))
            }
        }
        onClick(vb.llPurposeLoan){
            setDialog("借款用途")
        }
        onClick(vb.llAgree){
            // Turning agreement off takes effect immediately. Turning it on goes through the
            // agreement dialog, whose action receives this activity, and does nothing if
            // agreements are not loaded yet.
            if (vb.ivAgree.isSelected) {
                vb.tvNext.alpha = 0.4f
                vb.tvNext.isEnabled = false
                vb.ivAgree.isSelected = false
            } else {
                if (mAgreementListItemEntity != null) {
                    BorrowerApplyDialogFragment(mAgreementListItemEntity!!, EnableNextOnSecondAgreeAction(this@BorrowerMoneyApplyActivity))
                        .show(supportFragmentManager, "BorrowerApplyDialogFragment")
                }
            }
        }
        onClick(vb.llRedPacket){
            RedPacketDialogFragment(NoOpAction)
                .show(
                    supportFragmentManager,
                    "RedPacketDialogFragment"
                )
        }
    }

    //还款计划弹窗
    fun dialogRepaymentSchedule() {
        // Builds a bottom dialog that is full width, 72% of the height and dimmed by half. It
        // reads only cached data, so before the trial reply arrives the trial fields are null and
        // the list is empty.
        val binding = BDialogRepaymentScheduleBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        dialog.transparentBackground()
        dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.heightScale(0.72f)
        dialog.dimAmount(0.5f)
        dialog.gravity(Gravity.BOTTOM)
        binding.tvInterestRepayment.text = "等额本息还款" + "${mOrderLoanTrialEntity?.periods.takeOutDecimals()}期，总还款金额(元)"
        val adapter = DialogRepaymentScheduleAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(dialog.context)
        binding.recycler.adapter = adapter
        binding.tvBorrowerMoney.text = mOrderLoanTrialEntity?.totalAmt
        val irrRate = UserUtil.getOrderInfo()?.irrRate?:""
        binding.tvRate.text = irrRate
        // A copy of mList is given to the adapter, so changes the adapter makes do not alter the
        // cached list.
        adapter.setNewInstance(mList.toMutableList())
        onClick(binding.ivClose, RepaymentScheduleCloseClick(dialog))
        dialog.show()
    }

    //借款用途
    private fun setDialog(title: String) {
        // The dialog setup object gets the title and this activity, and the purpose selection
        // happens inside it.
        dialog<BDialogPickviewBinding>(BorrowerMoneyApplyDialogInit(title, this)).show()
    }

    //查询银行卡
    private fun cardList() {
        val map: MutableMap<String, Any> = HashMap()
        // Only the first card is used. The label is "bank name(last four digits）" and is set only
        // when cardNo is longer than 4 characters; for example, cardNo "6222001234" shows
        // "(1234）". mBankCardEntity is still set when the label is skipped.
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_CARD_LIST, map, false, "已绑平台银行卡列表",
            object : NetRespCallBack<CardListEntity>() {
                override fun onSuccess(code: String, data: CardListEntity?) {
                    data?.apply {
                        this.cardList?.apply {
                            if (this.size > 0) {
                                mBankCardEntity = this[0]
                                if (this[0].cardNo != null && this[0].cardNo!!.length > 4) {
                                    vb.tvBankCard.text =
                                        "${this[0].bankName ?: ""}(${
                                            this[0].cardNo!!.substring(
                                                this[0].cardNo!!.length - 4
                                            )
                                        }）"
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

    //放款试算信息
    private fun loanTrial() {
        // The loading dialog shown here is dismissed in both the success and the error callback.
        showDialog()
        val map: MutableMap<String, Any> = HashMap()
        map["orderId"] = UserUtil.getUserStatus()?.orderId ?: ""
        NetReqUtils.getInstance()
            .ReqPostAsyn(
                Urls.ORDER_LOAN_TRIAL,
                map,
                false,
                "放款试算信息",
                object : NetRespCallBack<OrderLoanTrialEntity>() {
                    override fun onSuccess(code: String, data: OrderLoanTrialEntity?) {
                        dismissDialog()
                        data?.apply {
                            mOrderLoanTrialEntity = this
                            vb.tvBorrowerMoney.text = this.applyAmt
                            // The increase line is revealed only for a positive addAmt. Otherwise
                            // its visibility stays as the layout sets it.
                            if (this.addAmt > 0) {
                                vb.llDrawLine.show()
                                vb.tvDrawLine.text = "已提额${this.addAmt}元"
                            }
                            this.applyAmt?.apply {
                                // The trimmed applyAmt is converted to an Int and passed to the
                                // control's judge.
                                mControl.judge(this.takeOutDecimals().toInt())
                            }

                            vb.tvPeriods.text = "${this.periods.takeOutDecimals()}期"
                            this.repayPlanDetails?.apply {
                                if (this.isNotEmpty()){
                                    vb.tvDate.text = "首期" + this[0].repayDate
                                    // The first-period total is principal + interest +
                                    // guaranteeAmt as doubles. If any of the three is null, the
                                    // total stays 0.0. For example, 1000 + 15.5 + 4.333 =
                                    // 1019.833, which rounds half-up at scale 2 to "1019.83".
                                    var tvRepaymentMoney = 0.0
                                    this[0].principal?.toDouble()?.let { principal ->
                                        this[0].interest?.toDouble()?.let { interest ->
                                            this[0].guaranteeAmt?.toDouble()?.let { guaranteeAmt ->
                                                tvRepaymentMoney = principal + interest + guaranteeAmt
                                            }
                                        }
                                    }
                                    vb.tvRepaymentMoney.text = BigDecimal(tvRepaymentMoney).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                                }
                                // The cache is replaced whenever repayPlanDetails is non-null,
                                // even if the list is empty.
                                mList = this
                            }
                        }
                    }

                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                        dismissDialog()
                    }
                },
                true
            )
    }

    fun setInfoConfig() {
        val map: MutableMap<String, Any> = HashMap()
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_DICTIONARY_QUERY,
            map,
            false,
            "字典查询",
            object : NetRespCallBack<List<BaseDictionaryEntity>>() {
                // Only the entry named borrowPurpose is used. Its map is stored in ConfigUtils,
                // and its entries are appended to both lists in the map's iteration order.
                override fun onSuccess(
                    code: String,
                    data: List<BaseDictionaryEntity>?
                ) {
                    data?.apply {
                        for (entity in this) {
                            if (entity.name == "borrowPurpose") {
                                entity.dictionary?.apply {
                                    ConfigUtils.setBorrowPurposeMap(this)
                                    for (entry in this.entries) {
                                        mData.add(entry.value)
                                        mDictionaryEntity.add(
                                            DictionaryEntity(
                                                entry.key,
                                                entry.value
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                }
            },
            true
        )
    }

    /**
     * The phone is passed to the setup object that fills the confirm dialog.
     */
    fun dialogNotarizeBorrowMoney(phone: String) {
        dialog<BDialogNotarizeBorrowMoneyBinding>(NotarizeDialogSetup(phone, this)).show()
    }

    //绑卡
    internal fun bindApply(block: () -> Unit) {
        // boundSide is always "CAPITAL". The orderId falls back to an empty string when user
        // status has none.
        val map: MutableMap<String, Any> = HashMap()
        map["orderId"] = UserUtil.getUserStatus()?.orderId ?: ""
        map["boundSide"] = "CAPITAL"
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_CARD_BIND_APPLY, map, false, "绑卡确认",
            object : NetRespCallBack<BindApplyEntity>() {
                override fun onSuccess(code: String, data: BindApplyEntity?) {
                    dismissDialog()
                    data?.apply {
                        // The confirm fields are stored before branching because bindConfirm reads
                        // them. When needSecondConfirm is "Y", the caller's block runs. Otherwise
                        // bindConfirm runs straight away with an empty SMS code. A null reply does
                        // nothing.
                        if (this.bindStatus == "SUCCEED") {
                            this@BorrowerMoneyApplyActivity.confirmSeqNo = this.confirmSeqNo ?: ""
                            this@BorrowerMoneyApplyActivity.needSecondConfirm = this.needSecondConfirm ?: ""
                            this@BorrowerMoneyApplyActivity.needSecondBind = this.needSecondBind ?: ""
                            if (this.needSecondConfirm == "Y") {
                                block()
                            } else {
                                //绑卡二次确认
                                bindConfirm("")
                            }

                        } else {
                            showToast("获取失败~")
                        }
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                }
            },
            true
        )
    }

    //获取购买权益h5链接
    private fun getBuyRightsH5Url() {
        val map: MutableMap<String, Any> = HashMap()
        // The order id is sent under the key "orderNo". The returned string is opened as a URL
        // with type 2 without being checked.
        map["orderNo"] = UserUtil.getUserStatus()?.orderId ?: ""
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_RIGHTS_GET_BUY_RIGHTS, map, false, "获取购买权益h5链接",
            object : NetRespCallBack<String>() {
                override fun onSuccess(code: String, data: String?) {
                    dismissDialog()
                    SchemeUtils.jumpActivityUrl(
                        context,
                        data,
                        2
                    )
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                }
            }, true
        )
    }

    //绑卡二次确认
    internal fun bindConfirm(code: String) {
        // Sends the fields stored by bindApply together with the SMS code, so a successful
        // bindApply must come first.
        showDialog()
        val map: MutableMap<String, Any> = HashMap()
        map["confirmSeqNo"] = confirmSeqNo
        map["smsCode"] = code
        map["needSecondBind"] = needSecondBind
        map["needSecondConfirm"] = needSecondConfirm
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_CARD_BIND_CONFIRM, map, false, "绑卡确认",
            object : NetRespCallBack<BindConfirmEntity>() {
                override fun onSuccess(code: String, data: BindConfirmEntity?) {
                    data?.apply {
                        // The branch order matters: a bind with needBuyRights "true" must match
                        // the first branch before the plain SUCCEED branch can catch it. Any other
                        // bindState dismisses the loading dialog and toasts failReason, or an
                        // empty string if that is null.
                        when {
                            this.needBuyRights == "true" && this.bindState == "SUCCEED" -> {
                                getBuyRightsH5Url()
                            }
                            this.bindState == "SUCCEED" -> {
                                val intent =
                                    Intent(
                                        this@BorrowerMoneyApplyActivity,
                                        WithdrawScheduleActivity::class.java
                                    )
                                startActivity(intent)
                            }
                            else -> {
                                dismissDialog()
                                ToastUtils.show(this.failReason ?: "")
                            }
                        }
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                }
            },
            true
        )
    }

    //提交申请借款
    internal fun loanApply() {
        // The same placeholder guard as the next button, so a call reaching here by another path
        // still stops.
        if (vb.tvPurposeLoan.text.toString() == "请选择") {
            ToastUtils.show("请选择借款用途")
            return
        }
        // Because periods is interpolated, a missing trial is sent to tracking as the text "null",
        // while the amount defaults to "0".
        GrowingTrackCustomManager.getInstance().setLoanConfirmClickCustom(
            UserUtil.getUserStatus()?.amount ?: "0",
            mOrderLoanTrialEntity?.applyAmt ?: "",
            "${mOrderLoanTrialEntity?.periods}",
            UserUtil.getOrderInfo()?.bankChannel ?: "",
            UserUtil.getOrderInfo()?.irrRate ?: ""
        )
        showDialog()
        val map: MutableMap<String, Any> = HashMap()
        map["orderId"] = UserUtil.getUserStatus()?.orderId ?: ""
        map["loanPurpose"] = mPurposeLoan

        // The amount sent is the trial's totalAmt, not applyAmt. If the trial has not returned,
        // amount and periods are sent as empty strings.
        map["amount"] = mOrderLoanTrialEntity?.totalAmt ?: ""
        map["periods"] = mOrderLoanTrialEntity?.periods ?: ""
        NetReqUtils.getInstance()
            .ReqPostAsyn(
                Urls.ORDER_LOAN_APPLY,
                map,
                false,
                "放款申请信息",
                object : NetRespCallBack<OrderLoanTrialEntity>() {
                    override fun onSuccess(code: String, data: OrderLoanTrialEntity?) {
                        dismissDialog()
                        // A null reply dismisses the loading dialog and stops without binding a
                        // card.
                        data?.apply {
                            // Card binding starts only after the loan application returns non-null
                            // data. The phone shown in the confirm dialog comes from this reply.
                            bindApply(ShowNotarizeDialogAction(this@BorrowerMoneyApplyActivity, this))
                        }
                    }

                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                        dismissDialog()
                        // After the base error handling, the server message is also shown as a
                        // toast.
                        ToastUtils.show(msg)
                    }
                },
                true
            )
    }

}
