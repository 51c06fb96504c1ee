/*
 * A bottom-sheet dialog that confirms a loan bill repayment and sends it through either an Alipay
 * web payment or a bank-card repayment. The constructor carries the bill, the trial amount and
 * three callbacks that let the host show and hide a progress prompt and receive error text.
 * initView lays out the sheet and picks the starting channel, init copies that choice onto the
 * icons, and initViewEvent registers for EventBus and wires the clicks. The bank path chains
 * checkCardState, then repayQuery, then repayApply, and reaches repayApply only when the last
 * repayment is neither pending nor done. The Alipay path calls alipayUrl and opens the returned
 * page, and the EventBus registration made in initViewEvent is removed in onDestroy.
 */
package com.xc.user.bill.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hjq.toast.ToastUtils
import com.xc.base.entity.CardListEntity
import com.xc.base.entity.LoanBillEntity
import com.xc.base.entity.PayEntity
import com.xc.base.extension.dimAmount
import com.xc.base.extension.gravity
import com.xc.base.extension.height
import com.xc.base.extension.hide
import com.xc.base.extension.invokeInflateMethod
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.manager.BorrowerMoneyManager
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.tool.takeOutDecimals
import com.xc.base.ui.BaseDialogFragment
import com.xc.base.utils.UserUtil
import com.xc.bean.BankNameBillEntity
import com.xc.bean.CheckCardStateEntity
import com.xc.bean.RepayApplyEntity
import com.xc.bean.RepayTrialEntity
import com.xc.user.databinding.BDialogBillCheckCardBinding
import com.xc.user.databinding.UDialogRepaymentBinding
import java.net.URLEncoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * type 1 gives the sheet current-period wording and makes repayApply send CURRENT, type 0 makes it
 * send CLEAR, and any other value sends no purpose.
 */
@Deprecated(message = "NewBillTwoActivity引用，废弃，走H5")
class NewRepaymentDialogFragment(
    val type: Int = 0,
    val period: Int = 0,
    val orderId: String = "",
    val mRepayTrialEntity: RepayTrialEntity = RepayTrialEntity(),
    val overdueDays: String? = null,
    val remainPeriod: String? = null,
    val trafficChannel: String? = null,
    var mLoanBillEntity: LoanBillEntity = LoanBillEntity(),
    var dueDate: String? = null,
    val show: () -> Unit = {},//开始还款时，显示还款中的提示性dialog
    val block: () -> Unit = {},//还款结束时调用，隐藏提示性dialog的方法
    val error: (String) -> Unit = {}//还款错误时，接口返回的提示语
) : BaseDialogFragment() {
    // Assigned in onCreateView; being lateinit, any read before that throws.
    private lateinit var vb: UDialogRepaymentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = UDialogRepaymentBinding.inflate(LayoutInflater.from(activity))
        // The bill and callbacks are not kept across recreation, so a restored dialog closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        return vb.root
    }

    override fun initView() {
        super.initView()
        // A full-width sheet at the bottom with a half-dimmed backdrop.
        dialog?.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.transparentBackground()
        dialog?.dimAmount(0.5f)
        dialog?.gravity(Gravity.BOTTOM)
        // The trial amount is formatted by takeOutDecimals and prefixed with the yuan sign.
        vb.tvMoney.text = "￥${mRepayTrialEntity.amount.takeOutDecimals()}"
        // A null bankName shows as nothing while cardNo is inserted unchanged; both bank labels
        // always get the same text.
        vb.tvBankName.text = "${mLoanBillEntity.bankName ?: ""}（${mLoanBillEntity.cardNo}）"
        vb.tvBankNameNew.text = "${mLoanBillEntity.bankName ?: ""}（${mLoanBillEntity.cardNo}）"

        // Other type values keep the title and button text from the layout.
        if (type == 1) {
            vb.tvTitle.text = "还款确认"
            vb.tvConfirm.text = "确认还款"
        }

        // The bank channel is the default; the Alipay row is shown and preselected only when the
        // trial is not hidden and overdueDays is non-empty, e.g. hide=false with overdueDays="3"
        // gives isZfb=true and isBank=false, while hide=true keeps the bank selected.
        isZfb = false
        isBank = true
        if (mRepayTrialEntity.hide) {
            vb.llZfbContent.hide()
            isZfb = false
        } else {
            if (!overdueDays.isNullOrEmpty()) {//逾期时才展示不同通道
                vb.llZfbContent.show()
                isZfb = true
                isBank = false
            }
        }
    }

    override fun init() {
        super.init()
        // Mirrors the channel flags set in initView onto the two selection icons.
        vb.ivZfb.setSelected(isZfb)
        vb.ivBank.setSelected(isBank)
    }

    // Removes the subscriber registered in initViewEvent so bill events no longer reach this
    // dialog once it is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        //移除EBbus
        EventBus.getDefault().unregister(this)
    }

    override fun initViewEvent() {
        super.initViewEvent()
        //注册EBbus
        EventBus.getDefault().register(this)

        // The two rows act as one exclusive choice, and the flags they set are what the confirm
        // button reads.
        vb.llZfb.onClick {
            vb.ivZfb.isSelected = true
            vb.ivBank.isSelected = false
            isZfb = true
            isBank = false
        }

        vb.llBank.onClick {
            vb.ivBank.isSelected = true
            vb.ivZfb.isSelected = false
            isBank = true
            isZfb = false
        }

        // The breakdown opens as a child fragment, so it is tied to this dialog's fragment manager
        // and lifecycle.
        vb.tvMoney.onClick {
            val payDialog =
                NewPaidDetailDialogFragment(type, mRepayTrialEntity)

            payDialog.show(childFragmentManager, "PaidDetailDialogFragment")
        }
        vb.tvConfirm.onClick {
            // With no overdue days the bank path runs whatever isZfb holds; only an overdue bill
            // honours the Alipay choice.
            if (overdueDays.isNullOrEmpty()) {//正常还款使用银行通道
                checkCardState {
                    repayQuery()
                }
            } else {
                //支付宝和银行卡试不同通道，且未逾期不能使用支付宝通道
                if (isZfb) {
                    alipayUrl()
                } else {
                    checkCardState {
                        repayQuery()
                    }
                }
            }
        }
        vb.ivDelete.onClick {
            dismiss()
        }
    }

    // Posts the orderId and runs bank only when the response is non-null and cardsState is not
    // "N"; "N" shows the card prompt instead, and null data or an error leaves the repayment
    // unstarted.
    private fun checkCardState(bank: () -> Unit) {
        var param: MutableMap<String, Any> = mutableMapOf()
        param["orderId"] = orderId
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_REPAY_CHECK_CARD_STATE, param,
            false, "还款状态", object :
                NetRespCallBack<CheckCardStateEntity?>() {
                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                }

                override fun onSuccess(code: String, data: CheckCardStateEntity?) {
                    if (data != null) {
                        if (data.cardsState == "N") {//缺卡才显示dialog
                            var binding: BDialogBillCheckCardBinding =
                                BDialogBillCheckCardBinding::class.java.invokeInflateMethod(
                                    LayoutInflater.from(requireContext())
                                )
                            // A plain non-cancelable Dialog, so back and outside taps do nothing
                            // and only its three buttons close it.
                            val d = Dialog(requireContext())
                            d.setContentView(binding.root)
                            d.transparentBackground()
                            d.width(ViewGroup.LayoutParams.MATCH_PARENT)
                            d.height(ViewGroup.LayoutParams.WRAP_CONTENT)
                            d.dimAmount(0.5f)
                            d.setCancelable(false)


                            // Records the prompt's exposure with the same arguments that the
                            // button-click events below send.
                            GrowingTrackCustomManager.getInstance().setCardStatusPopupExposureCustom(
                                "账单详情页",
                                trafficChannel,
                                type,
                                mRepayTrialEntity.amount.toString(),
                                orderId,
                                "12",
                                period.toString(), dueDate, remainPeriod
                            )


                            binding.tvSee.onClick {
                                GrowingTrackCustomManager.getInstance().setReplaceNowClickCustom(
                                    "账单详情页",
                                    trafficChannel,
                                    type,
                                    mRepayTrialEntity.amount.toString(),
                                    orderId,
                                    "12",
                                    period.toString(), dueDate, remainPeriod
                                )

                                // Starts the card exchange flow with empty callbacks and closes
                                // the prompt; the repayment is not resumed, so the user must tap
                                // confirm again.
                                BorrowerMoneyManager.getInstance().getExchangeCardUrl(requireContext(), orderId, {}, {})
                                d.dismiss()
                            }
                            // The close icon and the try-later button report the same try-later
                            // event.
                            binding.llDelete.onClick {
                                GrowingTrackCustomManager.getInstance().setTryLaterClickCustom(
                                    "账单详情页",
                                    trafficChannel,
                                    type,
                                    mRepayTrialEntity.amount.toString(),
                                    orderId,
                                    "12",
                                    period.toString(), dueDate, remainPeriod
                                )
                                d.dismiss()
                            }
                            binding.tvAgainLater.onClick {
                                GrowingTrackCustomManager.getInstance().setTryLaterClickCustom(
                                    "账单详情页",
                                    trafficChannel,
                                    type,
                                    mRepayTrialEntity.amount.toString(),
                                    orderId,
                                    "12",
                                    period.toString(), dueDate, remainPeriod
                                )
                                d.dismiss()
                            }
                            d.show()
                        } else {
                            bank.invoke()
                        }
                    }
                }
            }, true
        )

    }

    private fun cardList() {
        val param: MutableMap<String, Any> = mutableMapOf()
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_CARD_LIST, param, false, "已绑平台银行卡列表",
            object : NetRespCallBack<CardListEntity?>() {
                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    ToastUtils.show(msg)
                }

                override fun onSuccess(code: String, data: CardListEntity?) {
                    if (data != null) {
                        val cardList = data.cardList
                        if (cardList.isNullOrEmpty() || cardList.size <= 0) {
                        } else {
                            val showCardNo = cardList[0].cardNo
                            if ((if (showCardNo == null) 0 else showCardNo.length) > 0) {

                            }
                        }
                    }
                }
            }, true
        )
    }

    // Both flags are overwritten in initView before any click can read them, so these initial
    // values do not decide the starting channel.
    private var isBank = false
    private var isZfb = true

    private fun initMagicIndicator3() {
    }

    /**
     * 支付宝还款
     */
    fun alipayUrl() {
        // When the user is not logged in, the request is skipped with no message.
        if (!UserUtil.isLogin()) {
            return
        }
        val map: MutableMap<String, Any> = mutableMapOf()
        map["orderId"] = orderId
        map["period"] = period.toString()
        // A null amount is sent as "0".
        map["actAmount"] = mRepayTrialEntity.amount ?: "0"
        map["repayPurpose"] = "CURRENT" //当期

        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_MESSAGE_PAY_APPLY_URL,
            map,
            false,
            "逾期还款",
            object : NetRespCallBack<PayEntity>() {
                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    ToastUtils.show(msg)
                }

                override fun onSuccess(code: String, data: PayEntity?) {
                    data?.let {
                        try {
                            // The payment URL is URL-encoded and appended to PAY_URL, and flag 1
                            // (Intent.URI_INTENT_SCHEME) parses the string as an intent URI;
                            // clearing the component and adding the BROWSABLE category limits
                            // resolution to browsable handlers instead of an explicit target.
                            val uri =
                                Intent.parseUri(Urls.PAY_URL + URLEncoder.encode(it.url, "utf-8"), 1)
                            uri.addCategory(Intent.CATEGORY_BROWSABLE)
                            uri.component = null
                            startActivity(uri)
                        } catch (e: Exception) {
                            ToastUtils.show("无法打开支付页面")
                            return@let
                        }
                        dismiss()
                    }
                }
            },
            true
        )
    }

    //====================EventBus===============================
    /**
     * 账单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBankNameBillEvent(mBankNameBillEvent: BankNameBillEntity) {
        //收到账单事件时，刷新银行卡显示
        mBankNameBillEvent.mLoanBillEntity?.let {
            // An event with a null bill is ignored; otherwise the stored bill is replaced and both
            // bank labels are redrawn from it.
            mLoanBillEntity = it
            vb.tvBankName.text = "${mLoanBillEntity.bankName ?: ""}（${mLoanBillEntity.cardNo}）"
            vb.tvBankNameNew.text = "${mLoanBillEntity.bankName ?: ""}（${mLoanBillEntity.cardNo}）"
        }
    }

    /**
     * 放款状态查询
     */
    fun repayQuery() {
        // Sends the period as a string, while repayApply sends the same value as an Int.
        val map: MutableMap<String, Any> = mutableMapOf()
        map["orderId"] = orderId
        map["period"] = period.toString()

        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.ORDER_REPAY_QUERY,
            map,
            false,
            "放款状态查询",
            object : NetRespCallBack<RepayApplyEntity>() {
                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    // A null message reaches the host's error callback as an empty string.
                    error.invoke(msg ?: "")
                    ToastUtils.show(msg)
                }

                override fun onSuccess(code: String, data: RepayApplyEntity?) {
                    // Null data ends the chain silently; a missing or unknown repayStatus falls
                    // into the branch that calls repayApply.
                    if (data != null) {
                        //INIT、PROCESSING 提示处理中，SUCCEED 提示还款成功，其余重新发起还款
                        if (data.repayStatus == "INIT" || data.repayStatus == "PROCESSING") {
                            ToastUtils.show("还款处理中~")
                        } else if (data.repayStatus == "SUCCEED") {
                            ToastUtils.show("还款成功~")
                        } else {
                            repayApply()
                        }
                    }
                }
            },
            true
        )
    }

    /**
     * 开放银行还款
     */
    private fun repayApply() {
        // The host's progress prompt is shown before the request and hidden by block only on a
        // successful response; after an error only the error callback runs, so the host has to
        // hide the prompt there.
        show.invoke()
        val map: MutableMap<String, Any> = mutableMapOf()
        map["orderId"] = orderId
        map["period"] = period

        if (type == 0) {
            map["repayPurpose"] = "CLEAR" //结清
        } else if (type == 1) {
            map["repayPurpose"] = "CURRENT" //当期
        }
        // A null amount is sent as an empty string.
        map["repayAmt"] = mRepayTrialEntity.amount ?: ""

        NetReqUtils.getInstance()
            .ReqPostAsyn(
                Urls.ORDER_REPAY_APPLY,
                map,
                false,
                "放款状态查询",
                object : NetRespCallBack<RepayApplyEntity>() {
                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                        error.invoke(msg ?: "")
                        ToastUtils.show(msg)
                    }

                    override fun onSuccess(code: String, data: RepayApplyEntity?) {
                        block.invoke()
                        if (data != null) {
                            //SUCCEED、PROCESSING 均提示还款成功并关闭，其余提示失败原因
                            if (data.repayStatus == "SUCCEED" || data.repayStatus == "PROCESSING") {
                                ToastUtils.show("还款成功~")
                                // The dialog closes only on SUCCEED or PROCESSING; any other
                                // status leaves it open and shows failReason.
                                dismiss()
                            } else {
                                ToastUtils.show(data.failReason)
                            }
                        }
                    }
                },
                true
            )
    }
}
