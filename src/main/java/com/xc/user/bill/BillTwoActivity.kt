/*
 * Shows a loan bill. The bill comes from the "data" intent extra as JSON or, when that is absent,
 * from a plan request, and setData fills the header, the benefit block and a list of the NORMAL
 * periods. Taps lead to a repayment trial whose result opens NewRepaymentDialogFragment for early
 * settlement or for one period, and also to benefit deduction, card change, a rules dialog and an
 * agreement download. After setData, two Runnables on a main-thread Handler poll repayment status,
 * one for the current period and one for settlement, and repost themselves every 30 seconds.
 * mLoanBillEntity and mRepaymentPos are shared by all of these paths.
 */
package com.xc.user.bill

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.xc.base.entity.BankCardEntity
import com.xc.base.entity.CardListEntity
import com.xc.base.entity.LoanBillEntity
import com.xc.base.entity.LoanBillPlansEntity
import com.xc.base.extension.dimAmount
import com.xc.base.extension.gravity
import com.xc.base.extension.height
import com.xc.base.extension.hide
import com.xc.base.extension.invokeInflateMethod
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.extension.toast
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.net.Urls2
import com.xc.base.tool.controller.launcherRequestPermission
import com.xc.base.tool.controller.launcherStartActivityForResult
import com.xc.base.tool.download as downloadFile
import com.xc.base.tool.replenishDecimals
import com.xc.base.tool.takeOutDecimals
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.SchemeUtils
import com.xc.base.utils.UserUtil
import com.xc.bean.DownLoadEntity
import com.xc.bean.RepayApplyEntity
import com.xc.bean.RepayTrialEntity
import com.xc.bean.RrightsWithholdBean
import com.xc.user.R
import com.xc.user.bank_card.BankCardActivity
import com.xc.user.bill.adapter.BillAdapter
import com.xc.user.bill.dialog.NewRepaymentDialogFragment
import com.xc.user.databinding.UActivityBillTwoBinding
import com.xc.user.databinding.UDialogRepaymentRuleCodeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import java.io.File

@Deprecated(
    message = "请使用 NewBillTwoActivity，历史代码，没被调用"
)
/**
 * Implements BillAdapter.Callback so that a row's repay tap arrives in onImmediateRepaymentClick
 * with that row's adapter position.
 */
class BillTwoActivity : BaseActivity(), BillAdapter.Callback {
    /**
     * Assigned in onInit. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var vb: UActivityBillTwoBinding
    val mAdapter by lazy {
        BillAdapter(this)
    }
    private val mList: MutableList<String> = arrayListOf("399.00", "499.00", "599.00", "699.00")
    /**
     * Holds the bill being shown. It is filled from the intent extra or by loanPlans, is replaced
     * on each successful reload, and has its card fields changed in place after a card is picked.
     */
    var mLoanBillEntity: LoanBillEntity? = null
    /**
     * Index into mAdapter.data. It stays 0 until a row is clicked, so settlement and benefit
     * deduction read the first row. With an empty adapter those reads yield null.
     */
    var mRepaymentPos: Int = 0 //当前还款的位置
    /**
     * Bound to the main looper, so both polling Runnables and their view updates run on the UI
     * thread.
     */
    private val mHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Starts false and is only ever set to true, by a "true" reply in showDownLoad. A failed or
     * different reply keeps the download button hidden.
     */
    private var isShowDownLoad: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.u_activity_bill_two
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // Every other method reads vb, so this must run before any view is touched.
        vb = getDataBinding<UActivityBillTwoBinding>()
        vb.hnvHead.setHead("账单") {
            finish()
        }
        vb.hnvHead.setTransBg()
    }

    override fun onUserDataBind(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        // A bill passed as JSON skips the network call. When there is no extra, loanPlans fetches
        // the bill and calls setData itself once the reply arrives.
        val data = intent.getStringExtra("data")
        if (data != null) {
            mLoanBillEntity = Gson().fromJson(data, LoanBillEntity::class.java)
        }
        if (mLoanBillEntity == null) {
            loanPlans()
        } else {
            setData(mLoanBillEntity!!)
        }
        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter

        // The download button shows only when the view is scrolled to the bottom and showDownLoad
        // has enabled it. At any other scroll position it is hidden.
        vb.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            val scrollY: Int = vb.scrollView.scrollY
            val height: Int = vb.scrollView.height
            val paddingTop = vb.scrollView.paddingTop
            val paddingBottom = vb.scrollView.paddingBottom
            val scrollViewH = height + paddingTop + paddingBottom
            val scrollChildH = vb.scrollView.getChildAt(0).height
            // canScrollVertically(1) turns false only at the bottom. With a height of 1000, no
            // padding and a child of 1500, the right side is -500, so the offset test passes at
            // any scrollY and the first test decides.
            if (!vb.scrollView.canScrollVertically(1) && scrollY >= scrollViewH - scrollChildH) {
                if (isShowDownLoad) {
                    vb.tvDownload.show()
                }else {
                    vb.tvDownload.hide()
                }
            }else {
                vb.tvDownload.hide()
            }
        })
    }

    override fun init() {
        super.init()
        cardList()
        showDownLoad()
    }

    private fun cardList() {
        // The request sends an empty body. The cast only widens the declared type to the Map shape
        // that ReqPostAsyn takes.
        val paramsMap = HashMap<String, Any>() as Map<String, Any?>
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_CARD_LIST,
            paramsMap, false, "已绑平台银行卡列表",
            object : NetRespCallBack<CardListEntity>() {
                override fun onSuccess(code: String?, data: CardListEntity?) {
                    if (data != null) {
                        val cardList = data.cardList
                        // Only the first bound card is used. The banner stays unset when the list
                        // is empty or the card number has 4 characters or fewer.
                        if (cardList != null && cardList.size > 0) {
                            val cardNo = cardList[0].cardNo
                            if (cardNo != null && cardNo.length > 4) {
                                setTop(
                                    "为避免逾期，请在还款日当天23:00前操作还款，或保证${
                                        cardList[0].bankName ?: ""
                                    }(${
                                        cardNo.substring(
                                            cardNo.length - 4
                                        )
                                    })余额充足以便系统自动划扣 去更换>"
                                )
                            }
                        }
                    }
                }

                override fun onError(code: String?, msg: String?) {
                    super.onError(code, msg)
                }
            }, true
        )
    }

    /**
     * The colour runs from "去更换" to the end of the text.
     */
    private fun setTop(title: String) {
        val string = SpannableString(title)
        val concatColor = ForegroundColorSpan(Color.parseColor("#1A7EFD"))
        // The text built in cardList always contains this marker. Text without it would make
        // indexOf return -1, and setSpan would throw.
        string.setSpan(concatColor, title.indexOf("去更换"), string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        vb.tvTop.text = string
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvSettle.onClick {
            // Rows come only from the NORMAL plans that setData keeps. Settlement is refused if
            // any of them has a non-empty overdueDays, and nothing happens at all while no bill is
            // loaded.
            var isHasOverdue = false
            if (mLoanBillEntity != null) {
                for (i in mAdapter.data.indices) {
                    val money = mAdapter.data[i].totalAmt?.toDouble() ?: 0.00
                    val period = mAdapter.data[i].period
                    if (!mAdapter.data[i].overdueDays.isNullOrEmpty()) {
                        isHasOverdue = true
                        break
                    }
                }

                if (isHasOverdue) {
                    ToastUtils.show("目前有逾期，请先偿还逾期~")
                } else {
                    // Type 0 asks for a CLEAR trial. mRepaymentPos still points to whichever row
                    // was last tapped, or to row 0.
                    repayTrial(0)
                }
            }
        }
        vb.tvDownload.onClick {
            // Both storage permissions are requested together. The callback's boolean decides
            // whether the download starts or a refusal toast is shown.
            launcher.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                if (it) {
                    //下载
                    downLoad()
                } else {
                    context.toast("拒绝此权限 无法下载")
                }
            }
        }
        vb.tvTop.onClick {
            // BankCardActivity returns the chosen card as JSON in "data". Only the in-memory bill
            // is updated. The banner text is not rebuilt.
            mLauncherStartActivityForResult.launch(Intent(this, BankCardActivity::class.java).apply {
                putExtra("orderId", mLoanBillEntity?.orderId ?: "")
                putExtra("data", Gson().toJson(mLoanBillEntity))
            }) { result ->
                if (result.resultCode == RESULT_OK) {
                    val string = result.data?.getStringExtra("data") ?: ""
                    if (string.isNotEmpty()) {
                        val bankCardEntity = Gson().fromJson(string, BankCardEntity::class.java)
                        mLoanBillEntity?.bankName = bankCardEntity.bankName
                        mLoanBillEntity?.bankCode = bankCardEntity.bankCode
                        mLoanBillEntity?.cardNo = bankCardEntity.cardNo
                    }
                }
            }
        }

        vb.tvRepaymentRule.onClick {
            val layoutInflater = LayoutInflater.from(this)
            // A new binding and Dialog are built on every tap. The close icon only dismisses the
            // dialog.
            val mBinding =
                UDialogRepaymentRuleCodeBinding::class.java.invokeInflateMethod(layoutInflater)
            val dialog = Dialog(this)
            dialog.setContentView(mBinding.root)
            dialog.transparentBackground()
            dialog.width(WindowManager.LayoutParams.MATCH_PARENT)
            dialog.height(WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.dimAmount(0.5f)
            dialog.gravity(Gravity.BOTTOM)

            mBinding.ivDelete.onClick {
                dialog.dismiss()
            }
            dialog.show()
        }

        vb.tvImmediateDeduction.onClick {
            rightsWithhold()
        }

        // The token and orderId are placed into the equity URL as plain query parameters. With no
        // bill loaded, the orderId template renders as "null".
        vb.llVipTop.onClick {
            SchemeUtils.jumpActivityUrl(
                context,
                "${Urls2.URL_EQUITY}?token=${UserUtil.getUserQHToken()}&orderId=${mLoanBillEntity?.orderId}",
                2
            )
        }
    }

    private fun showDownLoad() {
        val paramsMap = HashMap<String, Any>() as Map<String, Any?>
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_SHOW_DOWNLOAD,
            paramsMap, false, "显示下载",
            object : NetRespCallBack<String>() {
                // Anything other than the exact string "true" leaves the flag unchanged.
                override fun onSuccess(code: String?, data: String?) {
                    if (data != null) {
                        if (data == "true") {
                            isShowDownLoad = true
                        }
                    }
                }

                override fun onError(code: String?, msg: String?) {
                    super.onError(code, msg)
                }
            }, true
        )
    }

    fun downLoad() {
        // The loading dialog stays up on success and is dismissed by download's onCompletion. It
        // is closed here only when no URL comes back or the request fails.
        showDialog()
        val paramsMap = HashMap<String, Any>() as Map<String, Any?>
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_DOWNLOAD,
            paramsMap, false, "下载协议zip",
            object : NetRespCallBack<DownLoadEntity>() {
                override fun onSuccess(code: String?, data: DownLoadEntity?) {
                    if (data != null && data.url != null) {
                        val url = data.url
                        val fileName = data.fileName
                        // A reply without a file name falls back to "qhAppFile".
                        download(url, fileName ?: "qhAppFile")
                    } else {
                        dismissDialog()
                    }
                }

                override fun onError(code: String?, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                    ToastUtils.show(msg)
                }
            }, true
        )
    }

    private fun getSandboxPath(context: Context): String {
        //存放在 /storage/emulated/0/Android/data/<应用包名>/files/<目录下>
        val file = File(context.getExternalFilesDir("")!!.absolutePath, "qh_app_file_ff")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath + File.separator
    }


    private fun download(url: String?, fileName: String) {
        // Above Android 10 this directory lives under the app's external files dir, and otherwise
        // under the external storage root. It is created here, but the file is written to savePath
        // in the sandbox folder.
        val file = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            File(
                context?.getExternalFilesDir(null)?.absolutePath,
                "qh_app_file"
            )
        } else {
            File(Environment.getExternalStorageDirectory(), "qh_app_file")
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        val sandboxPath = getSandboxPath(context)
        val savePath = File(sandboxPath, fileName).path
        var localFile = File(file, "${fileName}.zip").path
        // download is private and downLoad calls it only with a non-null url.
        if (null == url) {
            return
        }

        // The work runs on IO and is tied to lifecycleScope, so leaving the screen cancels it.
        // onCompletion also runs after catch, so the dialog is dismissed however the flow ends,
        // and the completion toast is shown only when the download finished without error.
        var failed = false
        url.downloadFile(savePath)
            .flowOn(Dispatchers.IO)
            .catch {
                failed = true
                context?.toast(it.message ?: "")
            }
            .onCompletion { cause ->
                dismissDialog()
                if (cause == null && !failed) {
                    context?.toast("下载成功")
                }
            }
            .onEach {

            }.launchIn(lifecycleScope)
    }

    private fun loanPlans() {
        showDialog()
        val paramsMap = HashMap<String, Any>() as Map<String, Any?>
        (paramsMap as HashMap<String, Any?>)["orderId"] = UserUtil.getUserStatus()?.orderId ?: ""
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.ORDER_LOAN_REPLAN,
            paramsMap, false, "放款状态查询",
            object : NetRespCallBack<LoanBillEntity>() {
                override fun onSuccess(code: String?, data: LoanBillEntity?) {
                    dismissDialog()
                    // A success reply with no data only closes the dialog and leaves the current
                    // bill and views as they are.
                    if (data != null) {
                        mLoanBillEntity = data
                        setData(data)
                    }
                }

                override fun onError(code: String?, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                    ToastUtils.show(msg)
                }
            }, true
        )
    }

    private fun setData(it: LoanBillEntity) {
        vb.tvDate.text = "借款日期 ${it.applyDate ?: ""}"
        vb.tvBorrowMoney.text = "${it.applyAmt.replenishDecimals()}"

        // Starts both polling chains with a 100 ms and a 200 ms delay. Each chain then reposts
        // itself from its own success callback.
        mHandler.postDelayed(runnable, 100)
        mHandler.postDelayed(runnableClear, 200)

        val showBenefit = it.showBenefit
        // With a null flag, the VIP block keeps whatever visibility it already has.
        if (showBenefit != null) {
            if (showBenefit) {
                vb.clVip.show()
            } else {
                vb.clVip.hide()
            }
        }

        it.benefitPackageDtl?.let { benefitPackageDtlEntity ->
            vb.tvDeductionTime.text = benefitPackageDtlEntity.repayTime
            vb.tvDeductionPrice.text = benefitPackageDtlEntity.amount.replenishDecimals()
        }

        // Without plans, the screen falls back to a single remaining-amount summary built from
        // totalAmt and periods, and the adapter is not touched.
        if (it.plans.isNullOrEmpty()) {
            //plan无数据 只显示剩余待还
            vb.tvTips.text = "剩余待还 (元）"
            vb.tvPeriods.text = it.totalAmt.takeOutDecimals()
            vb.llPeriods.show()
            vb.tvPeriodsTwo.text = "${it.periods}"
        } else {
            //plan有数据
            if (it.plans?.size!! > 0) {
                //plan有数据 显示每期的
                vb.tvPeriods.text = "${it.periods}"
                it.plans?.let {
                    // Only NORMAL plans reach the adapter. Adapter positions, and so
                    // mRepaymentPos, index this filtered list and not plans. For plans [1 SUCCEED,
                    // 2 NORMAL, 3 NORMAL], position 0 is period 2.
                    val tempList: MutableList<LoanBillPlansEntity> = mutableListOf()
                    for (i in it.indices) {
                        if (it[i].repayState == "NORMAL") {
                            tempList.add(it[i])
                        }
                    }
                    mAdapter.setNewInstance(tempList)
                }
            } else {
                //plan无数据 只显示剩余待还
                vb.tvTips.text = "剩余待还 (元）"
                vb.tvPeriods.text = it.totalAmt.takeOutDecimals()
                vb.llPeriods.show()
                vb.tvPeriodsTwo.text = "${it.periods}"
            }
        }
    }


    override fun onImmediateRepaymentClick(position: Int) {
        // The tapped row is remembered so that the trial, the tracking event and the dialog
        // callbacks all use the same row.
        mRepaymentPos = position
        repayTrial(1)
    }

    private fun rightsWithhold() {
        //数据埋点 权益抵扣
        GrowingTrackCustomManager.getInstance().setRepaymentClickCustom(
            "会员优花卡",
            mLoanBillEntity?.benefitPackageDtl?.amount ?: "0",
            mLoanBillEntity?.orderId ?: "",
            "${mLoanBillEntity?.applyAmt}",
            "${mLoanBillEntity?.periods}",
            "${mAdapter.data.getOrNull(mRepaymentPos)?.period}",
            mLoanBillEntity?.benefitPackageDtl?.repayTime ?: "-",
            "${mLoanBillEntity?.let { entity -> mAdapter.data.getOrNull(mRepaymentPos)?.let { row -> entity.periods - row.period + 1 } }}"
        )
        showDialog()
        val map = HashMap<String, Any>() as Map<String, Any?>
        (map as HashMap<String, Any>).run {
            // Only orderId and token are sent. Missing values go as empty strings, so the server
            // receives the keys either way.
            this["orderId"] = mLoanBillEntity?.orderId ?: ""
            this["token"] = UserUtil.getUserQHToken() ?: ""
        }
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.ORDER_RIGHTS_WITHHOLD,
            map,
            false, "权益扣款",
            object : NetRespCallBack<RrightsWithholdBean>() {
                override fun onSuccess(code: String?, data: RrightsWithholdBean?) {
                    dismissDialog()
                    if (data != null) {
                        when (data.repayStatus) {
                            "SUCCEED" -> {
                                showToast("还款成功~")
                                // A successful deduction reloads the bill through loanPlans, which
                                // runs setData and posts both polling Runnables again.
                                loanPlans()
                            }

                            else -> {
                                showToast(data.failReason)
                            }
                        }
                    }
                }

                override fun onError(code: String?, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                    showToast(msg)
                }
            }, true
        )
    }

    /**
     * Both launchers are created as property initializers, so they exist from construction, before
     * onCreate runs.
     */
    private val mLauncherStartActivityForResult = launcherStartActivityForResult(this)
    private val launcher = launcherRequestPermission(this)

    /**
     * @param type:0:提前结清 1立即还款
     */
    private fun repayTrial(type: Int) {
        showDialog()
        val map = HashMap<String, Any>() as Map<String, Any?>
        // Defaults: a CURRENT purpose for period 12. Type 0 keeps period 12 with CLEAR. Type 1
        // replaces the period with the first NORMAL plan's period, and keeps 12 if there is none.
        var repayPurpose = "CURRENT"
        var mPeriod = 12
        (map as HashMap<String, Any>).run {
            this["orderId"] = mLoanBillEntity?.orderId ?: ""
            if (type == 0) {
                repayPurpose = "CLEAR"
            } else {
                mLoanBillEntity?.plans?.let {
                    for (i in it.indices) {
                        if (it[i].repayState == "NORMAL") {
                            mPeriod = it[i].period
                            break
                        }
                    }
                }
                repayPurpose = "CURRENT"
            }
            // Written through the smart-cast receiver. repayPurpose is added after the block
            // because it may be reassigned inside it.
            map["period"] = mPeriod
        }

        map["repayPurpose"] = repayPurpose

        //数据埋点 还款
        GrowingTrackCustomManager.getInstance().setNewRepaymentClickCustom(
            "立即还款",
            "${mAdapter.data.getOrNull(mRepaymentPos)?.totalAmt}",
            mLoanBillEntity?.orderId ?: "",
            "${mLoanBillEntity?.applyAmt}",
            "${mLoanBillEntity?.periods}",
            "${mAdapter.data.getOrNull(mRepaymentPos)?.period}",
            "${mAdapter.data.getOrNull(mRepaymentPos)?.repayDate}",
            "${mLoanBillEntity?.let { entity -> mAdapter.data.getOrNull(mRepaymentPos)?.let { row -> entity.periods - row.period + 1 } }}"
        )

        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.ORDER_REPAY_TRIAL,
            map, false, "还款试算",
            object : NetRespCallBack<RepayTrialEntity>() {
                override fun onSuccess(code: String?, data: RepayTrialEntity?) {
                    dismissDialog()
                    if (data != null) {
                        mLoanBillEntity?.let {
                            // The dialog receives the trial result and the chosen period, together
                            // with the tapped row's overdue days, remaining count and due date,
                            // which are null when that row is missing.
                            NewRepaymentDialogFragment(
                                type,
                                mPeriod,
                                it.orderId ?: "",
                                data,
                                mAdapter.data.getOrNull(mRepaymentPos)?.overdueDays,
                                "${mLoanBillEntity?.let { entity -> mAdapter.data.getOrNull(mRepaymentPos)?.let { row -> entity.periods - row.period + 1 } }}",
                                mLoanBillEntity?.flowChannel,
                                it,
                                mAdapter.data.getOrNull(mRepaymentPos)?.repayDate,
                                {
                                    // The first callback shows the loading dialog, the second
                                    // handles a successful submission, and the third only clears
                                    // the loading dialog.
                                    showDialog()
                                },
                                {
                                    dismissDialog()
                                    if (type == 0) {
                                        // After a settlement is submitted, the button is dimmed to
                                        // show that repayment is in progress until runnableClear
                                        // reports otherwise.
                                        vb.tvSettle.text = "还款中"
                                        vb.tvSettle.alpha = 0.4f
                                    } else {
                                        // Marks the row as INIT locally so its state changes at
                                        // once, before the next poll reads the server state.
                                        mAdapter.data[mRepaymentPos].repayState = "INIT"
                                        mAdapter.notifyItemChanged(mRepaymentPos)
                                    }
                                },
                                {
                                    dismissDialog()
                                }
                            ).show(supportFragmentManager, "RepaymentDialogFragment")
                        }
                    }
                }

                override fun onError(code: String?, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                    showToast(msg)
                }
            }, true
        )
    }

    private val runnable: Runnable = Runnable {
        //放款状态查询
        val paramsMap = HashMap<String, Any>() as Map<String, Any?>
        (paramsMap as HashMap<String, Any?>)["orderId"] = mLoanBillEntity?.orderId ?: ""
        // The queried period is the first NORMAL plan's period. If no plan is NORMAL, no period is
        // put into the map, and the lookup below then finds no row.
        mLoanBillEntity?.plans?.let {
            for (i in it.indices) {
                if (it[i].repayState == "NORMAL") {
                    paramsMap["period"] = it[i].period
                    break
                }
            }
        }
        paramsMap["repayPurpose"] = "CURRENT"

        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.ORDER_REPAY_QUERY,
            paramsMap, false, "放款状态查询",
            object : NetRespCallBack<RepayApplyEntity>() {
                override fun onSuccess(code: String?, data: RepayApplyEntity?) {
                    if (data != null) {
                        // Rescheduling happens before the status is read, so any non-null response
                        // keeps the polling going while the screen is alive.
                        repayQueryCurrent()
                        when (data.repayStatus) {
                            "INIT", "PROCESSING", "SUCCEED" -> {
                                // Matches the row by period and not by position, because the
                                // adapter holds only a filtered subset. A status outside INIT,
                                // PROCESSING and SUCCEED leaves the row as it is.
                                val pos = mAdapter.data.indexOfFirst { row -> row.period == paramsMap["period"] }
                                if (pos >= 0) {
                                    (mAdapter.data[pos]).repayState = data.repayStatus
                                    mAdapter.notifyItemChanged(pos)
                                }
                            }
                        }
                    }
                }

                // An error, or a reply with null data, does not repost, so that failure stops this
                // polling chain.
                override fun onError(code: String?, msg: String?) {
                    super.onError(code, msg)
                }
            }, true
        )
    }


    private val runnableClear: Runnable = Runnable {
        //放款状态查询
        val paramsMap = HashMap<String, Any>() as Map<String, Any?>
        (paramsMap as HashMap<String, Any?>)["orderId"] = mLoanBillEntity?.orderId ?: ""
        // Settlement status is always queried with period 12 and CLEAR, the same pair that
        // repayTrial sends for type 0.
        paramsMap["period"] = 12
        paramsMap["repayPurpose"] = "CLEAR"

        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.ORDER_REPAY_QUERY,
            paramsMap, false, "放款状态查询",
            object : NetRespCallBack<RepayApplyEntity>() {
                override fun onSuccess(code: String?, data: RepayApplyEntity?) {
                    if (data != null) {
                        // A non-null reply keeps settlement polling alive whatever the status is,
                        // and any status other than INIT, PROCESSING or SUCCEED restores the
                        // active button.
                        repayQueryClear()
                        when (data.repayStatus) {
                            "INIT", "PROCESSING" -> {
                                vb.tvSettle.text = "还款中"
                                vb.tvSettle.alpha = 0.4f
                            }

                            "SUCCEED" -> {
                                vb.tvSettle.text = "已还款"
                                vb.tvSettle.alpha = 0.4f
                            }

                            else -> {
                                vb.tvSettle.text = "提前结清"
                                vb.tvSettle.alpha = 1f
                            }
                        }
                    }
                }

                override fun onError(code: String?, msg: String?) {
                    super.onError(code, msg)
                }
            }, true
        )
    }

    fun repayQueryCurrent() {
        // Reposts after 30 * 1000 = 30000 ms. The isDestroyed check stops a reply that arrives
        // after destruction from starting a new round.
        if (!isDestroyed) mHandler.postDelayed(runnable, 30 * 1000)
    }

    fun repayQueryClear() {
        if (!isDestroyed) mHandler.postDelayed(runnableClear, 30 * 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending polls so the Handler no longer holds the Runnables, and with them
        // this activity, after the screen is gone.
        mHandler.removeCallbacks(runnable)
        mHandler.removeCallbacks(runnableClear)
    }
}
