/*
 * Shows one loan order's repayment bill and drives repayments, early settlement, benefit-package
 * withholding and an agreement download from it. Each onResume calls loanPlans, which caches the
 * LoanBillEntity in mLoanBillEntity and fills the screen through setData. setData also starts two
 * Handler polls, runnable for the current period and runnableClear for settlement, and each one
 * posts itself again every 30 seconds after a non-null answer. Button handlers read the cached
 * bill and the adapter rows, call repayTrial and open NewRepaymentDialogFragment, whose callbacks
 * update the row or the settle button. onDestroy removes both polls.
 */
package com.xc.user.bill

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.xc.base.entity.BankCardEntity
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
import com.xc.base.manager.BorrowerMoneyManager
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.net.Urls2
import com.xc.base.tool.download as downloadFile
import com.xc.base.tool.replenishDecimals
import com.xc.base.tool.takeOutDecimals
import com.xc.base.tool.controller.launcherRequestPermission
import com.xc.base.tool.controller.launcherStartActivityForResult
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.SchemeUtils
import com.xc.base.utils.UserUtil
import com.xc.bean.BankNameBillEntity
import com.xc.bean.CheckCardStateEntity
import com.xc.bean.DownLoadEntity
import com.xc.bean.RepayApplyEntity
import com.xc.bean.RepayTrialEntity
import com.xc.bean.RrightsWithholdBean
import com.xc.user.R
import com.xc.user.bill.adapter.BillAdapter
import com.xc.user.bill.dialog.NewRepaymentDialogFragment
import com.xc.user.databinding.BDialogBillCheckCardBinding
import com.xc.user.databinding.UActivityBillTwoBinding
import com.xc.user.databinding.UDialogRepaymentRuleCodeBinding
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 账单 废弃，走H5
 */
@Deprecated(message = "账单 废弃，走H5")
class NewBillTwoActivity : BaseActivity(), BillAdapter.Callback {
    /**
     * Holds only the plan rows whose repayState is "NORMAL", as set by setData; mRepaymentPos and
     * the overdue check before settlement index into its data list.
     */
    private val mAdapter: BillAdapter by lazy {
        BillAdapter(this)
    }
    /**
     * Bound to the main looper, so the two polling runnables are posted to the main thread;
     * onDestroy removes them from this same handler.
     */
    private val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Sent by loanPlans, checkCardState and the card-change calls; the trial, withhold and polling
     * requests send mLoanBillEntity.orderId instead.
     */
    private var orderId: String = ""
    /**
     * Stays null until loanPlans succeeds, so the settle button does nothing before the first
     * load.
     */
    private var mLoanBillEntity: LoanBillEntity? = null
    /**
     * Index into mAdapter.data of the last row whose repay button was tapped; it stays 0 until a
     * tap, so the settlement dialog and withhold tracking read row 0 by default.
     */
    private var mRepaymentPos = 0

    /**
     * Set to true only when USER_SHOW_DOWNLOAD returns the string "true" and never set back, so it
     * works as a one-way switch for the bottom download button.
     */
    private var isShowDownLoad = false
    override fun getLayoutId(): Int {
        return R.layout.u_activity_bill_two
    }

    private lateinit var vb: UActivityBillTwoBinding

    /**
     * vb is lateinit, so this cast must run before initView or any click handler touches the
     * binding.
     */
    override fun onInit(savedInstanceState: Bundle?) {
        val dataBinding: ViewDataBinding = getDataBinding()
        vb = dataBinding as UActivityBillTwoBinding
        vb.hnvHead.setHead("账单") { finish() }
        vb.hnvHead.setTransBg()
    }


    override fun initView() {
        super.initView()
        // A missing extra becomes "", and that value is then sent as the orderId in the card and
        // bill requests.
        orderId = intent.getStringExtra("orderId") ?: ""
        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter
        // Shows the download button only while the scroll view is at its bottom and the server has
        // allowed downloads; in every other scroll position it is hidden.
        vb.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val scrollYV: Int = vb.scrollView.scrollY // 获取当前滚动的距离
            val contentHeight: Int =
                vb.scrollView.height + vb.scrollView.paddingTop + vb.scrollView.paddingBottom // 内容高度

            // Example: a 800 px view with no padding and a 2000 px child gives -1200, so scrollY
            // >= visibleHeight holds at any position and canScrollVertically(1) decides on its
            // own.
            val visibleHeight: Int = contentHeight - vb.scrollView.getChildAt(0).height

            if (!vb.scrollView.canScrollVertically(1) && scrollYV >= visibleHeight) {
                // ScrollView 不能再往下滑动，即滑动到了底部
                if (isShowDownLoad){
                    vb.tvDownload.show()
                }else{
                    vb.tvDownload.hide()
                }
            }else{
                vb.tvDownload.hide()
            }
        }
    }

    @SuppressLint("WrongConstant")
    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, for example after the card-change page or the
        // repayment dialog, so the bill is reloaded and setData posts the polls again.
        loanPlans()
    }

    override fun init() {
        super.init()
        // Asks the server once per activity whether the download button may appear.
        showDownLoad()
    }


    /**
     * 还款卡状态查询
     */
    private fun checkCardState(bank: () -> Unit) {
        // Asks for the state of the repayment card and runs bank only when the card is usable; a
        // null response does nothing.
        val map = mutableMapOf<String, Any?>()
        map["orderId"] = orderId
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_REPAY_CHECK_CARD_STATE,
            map, false, "还款状态",
            object : NetRespCallBack<CheckCardStateEntity>() {
                @SuppressLint("LongLogTag")
                override fun onSuccess(code: String, data: CheckCardStateEntity?) {
                    if (data != null) {
                        // Only "N" blocks the action; any other cardsState, including null, goes
                        // straight to bank().
                        if (data.cardsState == "N") {
                            val bindingDialog =
                                BDialogBillCheckCardBinding::class.java.invokeInflateMethod(LayoutInflater.from(context))
                            val dialogExtra = Dialog(context).apply {
                                setContentView(bindingDialog.root)
                                transparentBackground()
                                width(WindowManager.LayoutParams.MATCH_PARENT)
                                height(WindowManager.LayoutParams.WRAP_CONTENT)
                                dimAmount(0.5f)
                            }
                            // Not cancelable, so only its three buttons close it; tvSee starts the
                            // card-change flow with this activity's loading dialog and then
                            // dismisses.
                            dialogExtra.setCancelable(false)
                            bindingDialog.run {
                                tvSee.onClick {
                                    BorrowerMoneyManager.getInstance().getExchangeCardUrl(
                                        dialogExtra.context, orderId,{
                                            this@NewBillTwoActivity.showDialog()
                                        },{
                                            this@NewBillTwoActivity.dismissDialog()
                                        })
                                    dialogExtra.dismiss()
                                }
                                llDelete.onClick {
                                    dialogExtra.dismiss()
                                }
                                tvAgainLater.onClick {
                                    dialogExtra.dismiss()
                                }
                            }
                            dialogExtra.show()
                        } else {
                            bank()
                        }
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                }
            }, true
        )
    }
    /**
     * Receives a newly chosen card, copies its name, code and number into the cached bill and
     * rebuilds the top banner so it names the new card without a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBorrowerEvent(event: BankCardEntity) {
        this.mLoanBillEntity?.bankName = event.bankName
        this.mLoanBillEntity?.bankCode = event.bankCode
        this.mLoanBillEntity?.cardNo = event.cardNo
        // If the bill has no repayEndTime the banner falls back to "23:00"; if mLoanBillEntity is
        // still null, only the card fields from the event appear.
        setTop("为避免逾期，请在还款日当天${this.mLoanBillEntity?.repayEndTime?:"23:00"}前操作还款，或保证${event.bankName ?: ""}(${event.cardNo})余额充足以便系统自动划扣 去更换>")
    }


    private fun setTop(title: String) {
        val builder = SpannableString(title)
        // 设置颜色
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#1A7EFD")), title.indexOf("去更换"), builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        vb.tvTop.text = builder
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // Early settlement: it is refused while any shown row has a non-empty overdueDays,
        // otherwise it runs a CLEAR trial and records the click.
        vb.tvSettle.onClick {
            if (mLoanBillEntity != null) {
                if (mAdapter.data.size > 0) {
                    for (i in 0 until mAdapter.data.size) {
                        var money = mAdapter.data[i].totalAmt?.toDouble()
                        var period = mAdapter.data[i].period
                        // Stops at the first overdue row with a toast; the return leaves the click
                        // handler, so no trial or tracking happens.
                        if (!mAdapter.data[i].overdueDays.isNullOrEmpty()) {
                            ToastUtils.show("目前有逾期，请先偿还逾期~")
                            return@onClick
                        }
                    }
                }
                repayTrial(0)//提前结清
                //渠道统计 提前结清点击
                GrowingTrackCustomManager.getInstance()
                    .setEarlyRepaymentClickCustom(
                        "账单详情页",
                        mLoanBillEntity?.flowChannel,
                        mLoanBillEntity?.orderId?:""
                )
            }
        }
        vb.tvDownload.onClick {
            // Both storage permissions must be granted before downLoad runs; a denial only shows a
            // toast.
            launcher.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                if (it)
                    downLoad()
                else
                    context.toast("拒绝此权限 无法下载")
            }
        }

        vb.tvTop.onClick {
            //渠道统计
            GrowingTrackCustomManager.getInstance().setReplaceCardClickCustom(
                mLoanBillEntity?.flowChannel
            )
            // 去更换
            BorrowerMoneyManager.getInstance().getExchangeCardUrl(this,orderId,
                {
                    this@NewBillTwoActivity.showDialog()
                },{
                    this@NewBillTwoActivity.dismissDialog()
                })
        }
        // Builds a bottom sheet with the repayment rules, dimmed to 0.5, which only its close icon
        // dismisses.
        vb.tvRepaymentRule.onClick {
            val bindingDialog =
                UDialogRepaymentRuleCodeBinding::class.java.invokeInflateMethod(
                    LayoutInflater.from(this@NewBillTwoActivity)
                )
            val dialogExtra = Dialog(this@NewBillTwoActivity).apply {
                setContentView(bindingDialog.root)
                transparentBackground()
                width(WindowManager.LayoutParams.MATCH_PARENT)
                height(WindowManager.LayoutParams.WRAP_CONTENT)
                dimAmount(0.5f)
                gravity(Gravity.BOTTOM)
            }
            bindingDialog.run {
                ivDelete.onClick {
                    dialogExtra.dismiss()
                }
            }
            dialogExtra.show()
        }
        vb.tvImmediateDeduction.onClick {
            rightsWithhold()
        }

        vb.llVipTop.onClick {
            // Opens the benefit page with the user token and the bill's order id as query
            // parameters; before the bill loads the id is the text "null".
            SchemeUtils.jumpActivityUrl(context,Urls2.URL_EQUITY+"?token="+UserUtil.getUserQHToken()+
                    "&orderId=${mLoanBillEntity?.orderId}",2)
        }
    }
    /**
     * 显示下载按钮
     */
    private fun showDownLoad() {
        // Sends an empty body; any answer other than the exact string "true", an error included,
        // leaves the button hidden.
        val map = mutableMapOf<String, Any?>()
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_SHOW_DOWNLOAD, map, false, "显示下载",
            object : NetRespCallBack<String>() {
                override fun onSuccess(code: String, data: String?) {
                    if (data != null) {
                        if (data == "true"){
                            isShowDownLoad = true
                        }
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                }
            }, true
        )
    }
    /**
     * 下载协议文件
     */
    @SuppressLint("CheckResult")
    internal fun downLoad() {
        // The loading dialog opened here is closed by every path: a null url or data, an error, or
        // the end of the download flow.
        showDialog()
        val map = mutableMapOf<String, Any?>()
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_DOWNLOAD, map, false, "下载协议zip",
            object : NetRespCallBack<DownLoadEntity>() {
                override fun onSuccess(code: String, data: DownLoadEntity?) {
                    if (data != null && data.url != null) {
                        // The file name falls back to "qhAppFile" when the server gives none.
                        download(data.url, data.fileName?:"qhAppFile")
                    } else {
                        dismissDialog()
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                }
            }, true
        )
    }

    /**
     * Returns the "qh_app_file_ff" folder inside the app's external files dir with a trailing
     * separator, creating the folder first if it does not exist.
     */
    private fun getSandboxPath(context: Context): String {
        val rootDir = context.getExternalFilesDir("")!!
        val path = File(rootDir.absolutePath, "qh_app_file_ff")
        if (!path.exists()) {
            path.mkdirs()
        }
        return path.absolutePath + File.separator
    }

    @SuppressLint("CheckResult")
    private fun download(url: String?, fileName: String) {
        val root = Environment.getExternalStorageDirectory()
        File(root, "qh_app_file")
        val rootDir: File
        // On API levels above Q the folder sits in the app-specific external dir; on Q and below
        // it is created under the shared external storage root.
        if (Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q) {
            rootDir =
                File(context?.getExternalFilesDir(null)?.absolutePath, "qh_app_file")
        } else {
            val root = Environment.getExternalStorageDirectory()
            rootDir = File(root, "qh_app_file")
        }

        if (!rootDir.exists()) {
            rootDir.mkdirs()
        }

        // The download is written to the sandbox folder from getSandboxPath, under the server file
        // name.
        val boxPath = getSandboxPath(context)
        val filePath = File(boxPath, fileName).path
        val zipPath = File(rootDir, "$fileName.zip").path
        if (url != null) {
            var failed = false
            // Runs the download on the IO dispatcher and collects it in lifecycleScope, so leaving
            // the page cancels it.
            url.downloadFile(filePath)
                .flowOn(Dispatchers.IO) // 指定在IO线程池执行下载操作
                .catch { e ->
                    // 捕获异常，可在此处处理下载错误
                    failed = true
                    context?.toast(e.message ?: "")
                }
                .onCompletion { cause ->
                    // 下载完成后的操作
                    dismissDialog()
                    // catch sits upstream of onCompletion and swallows the error, so cause is null
                    // even after a failure; the failed flag stops the success toast in that case.
                    if (cause == null && !failed) {
                        context?.toast("下载成功")
                    }
                }
                .onEach { /* 无需处理进度 */ }
                .launchIn(lifecycleScope) // 绑定到页面生命周期
        }
    }

    /**
     * Loads the bill for orderId behind a loading dialog, caches it, broadcasts it and renders it;
     * a null body only closes the dialog.
     */
    private fun loanPlans() {
        showDialog()
        val map = mutableMapOf<String, Any?>()
        map["orderId"] = orderId
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.ORDER_LOAN_REPLAN, map, false, "放款状态查询",
            object : NetRespCallBack<LoanBillEntity>() {
                override fun onSuccess(code: String, data: LoanBillEntity?) {
                    dismissDialog()
                    if (data != null) {
                        this@NewBillTwoActivity.mLoanBillEntity = data
                        // Publishes the new bill on EventBus for other subscribers before the
                        // screen is filled.
                        EventBus.getDefault().post(BankNameBillEntity(this@NewBillTwoActivity.mLoanBillEntity))
                        this@NewBillTwoActivity.setData(data)
                        //判断
                        if (!isShow){
                            isShow = true
                            //渠道统计
                            GrowingTrackCustomManager.getInstance().setBillingDetailsPageViewCustom(
                                data.flowChannel
                            )
                        }
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                }
            }, true
        )
    }

    /**
     * Fills the header, banner and benefit rows, chooses between the plan list and the
     * total-remaining view, and starts both polls.
     */
    private fun setData(it: LoanBillEntity) {
        vb.tvDate.text = "借款日期 ${it.applyDate ?: ""}"

        vb.tvBorrowMoney.text = "${replenishDecimals(it.applyAmt)}"
        // The current-period poll starts after 100 ms and the settlement poll after 200 ms; after
        // that, each response posts its own poll again.
        mHandler.postDelayed(runnable,100)//发起查询
        mHandler.postDelayed(runnableClear,200)//发起查询（结清）
        setTop("为避免逾期，请在还款日当天${it.repayEndTime?:"23:00"}前操作还款，或保证${it.bankName ?: ""}(${it.cardNo})余额充足以便系统自动划扣 去更换>")
        // 权益包扣款
        val bp = it.benefitPackageDtl
        if (null != bp) {
            vb.tvDeductionTime.text = bp.repayTime
            vb.tvDeductionPrice.text = replenishDecimals(bp.amount)
        }

        // With no plans, the big number shows the remaining total with takeOutDecimals, and the
        // period count moves to the secondary llPeriods row.
        if (it.plans.isNullOrEmpty()) {
            vb.tvTips.text = "剩余待还 (元）"
            vb.tvPeriods.text = takeOutDecimals(it.totalAmt)
            vb.llPeriods.show()
            vb.tvPeriodsTwo.text = "${it.periods}"
        } else {
            val plans = it.plans
            if (plans != null) {
                if (plans.size > 0) {
                    vb.tvPeriods.text = "${it.periods}"
                    val list = ArrayList<LoanBillPlansEntity>()
                    // Only "NORMAL" plans reach the adapter, so rows of any other state drop out
                    // of the list on the next reload.
                    plans.forEach { item ->
                        if (item.repayState == "NORMAL") {
                            list.add(item)
                        }
                    }
                    mAdapter.setNewInstance(list)
                } else {
                    vb.tvTips.text = "剩余待还 (元）"
                    vb.tvPeriods.text = takeOutDecimals(it.totalAmt)
                    vb.llPeriods.show()
                    vb.tvPeriodsTwo.text = "${it.periods}"
                }
            }
        }
    }

    /**
     * Allows repaying a row only if the row before it cannot repay, or has already reached INIT,
     * PROCESSING or SUCCEED; otherwise it asks the user to pay the earlier period first.
     */
    override fun onImmediateRepaymentClick(position: Int) {
        mRepaymentPos = position

        if (mAdapter.data.size > 0) {
            // Row 0 has no row before it and always goes to the trial.
            if (position > 0) {
                if (mAdapter.data[position - 1].canRepay) {
                    val repayState = mAdapter.data[position - 1].repayState
                    if (repayState == "INIT" || repayState == "PROCESSING" || repayState == "SUCCEED") {
                        // The trial sends the period of the first NORMAL plan in
                        // mLoanBillEntity.plans, not the tapped row's period; the tapped row is
                        // used only for the dialog values and tracking.
                        repayTrial(1)
                    } else {
                        toast("请您先还款上一期的金额~")
                    }

                } else {
                    repayTrial(1)
                }
            } else {
                repayTrial(1)
            }
            //渠道统计
            GrowingTrackCustomManager.getInstance().setRepaymentClickTrafficCustom(
                "账单详情页",
                mLoanBillEntity?.flowChannel,
                "${mAdapter.data[mRepaymentPos].totalAmt}",
                mLoanBillEntity?.orderId?:"",
                "${mLoanBillEntity?.periods}",
                "${mAdapter.data[mRepaymentPos].period}",
                "${mAdapter.data[mRepaymentPos].repayDate}",
                "${mLoanBillEntity?.periods?.minus(mAdapter.data[mRepaymentPos].period)?.plus(1)}"
            )
        }
    }

    /**
     * 权益包扣款
     */
    private fun rightsWithhold() {
        // Tracking runs only when rows exist and reads row mRepaymentPos; the last value is the
        // count of periods left, for example 12 periods and row period 3 give 12 - 3 + 1 = 10.
        if (mAdapter.data.size > 0) {
            //渠道统计
            GrowingTrackCustomManager.getInstance().setRepaymentClickTrafficCustom(
                "账单详情页",
                mLoanBillEntity?.flowChannel,
                mLoanBillEntity?.benefitPackageDtl?.amount?:"0",
                mLoanBillEntity?.orderId?:"",
                "${mLoanBillEntity?.periods}",
                "${mAdapter.data[mRepaymentPos].period}",
                mLoanBillEntity?.benefitPackageDtl?.repayTime?:"-",
                "${mLoanBillEntity?.periods?.minus(mAdapter.data[mRepaymentPos].period)?.plus(1)}"
            )
        }

        showDialog()
        val map = mutableMapOf<String, Any?>()
        // Both fields fall back to "" when the bill or the token is missing.
        map["orderId"] = this@NewBillTwoActivity.mLoanBillEntity?.orderId ?: ""
        map["token"] = UserUtil.getUserQHToken() ?: ""
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.ORDER_RIGHTS_WITHHOLD, map, false, "权益扣款",
            object : NetRespCallBack<RrightsWithholdBean>() {
                override fun onSuccess(code: String, data: RrightsWithholdBean?) {
                    dismissDialog()
                    if (data != null) {
                        // Only "SUCCEED" reloads the bill so the rows update; any other status
                        // shows failReason.
                        if (data.repayStatus == "SUCCEED") {
                            showToast("还款成功~")
                            loanPlans()
                        } else {
                            showToast(data.failReason)
                        }
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                }
            }, true
        )
    }

    /**
     * 试算
     * @param type 0:提前结清 1:立即还款
     */
    private fun repayTrial(type: Int) {
        // Sends a trial request, then opens the repayment dialog with the result; type 0 asks for
        // CLEAR and type 1 for CURRENT.
        showDialog()
        val map = mutableMapOf<String, Any?>()
        map["orderId"] = mLoanBillEntity?.orderId ?: ""
        // 12 is sent for CLEAR, and also for CURRENT when no plan is "NORMAL".
        var period = 12
        val purpose = if (type == 0) {
            "CLEAR"
        } else {
            val plans = mLoanBillEntity?.plans
            if (plans != null) {
                for (i in 0 until plans.size) {
                    // Takes the first NORMAL plan in server order, which is also the period the
                    // current-period poll asks about.
                    if (plans[i].repayState == "NORMAL") {
                        period = plans[i].period
                        break
                    }
                }
            }
            "CURRENT"
        }
        map["period"] = period
        map["repayPurpose"] = purpose
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.ORDER_REPAY_TRIAL, map, false, "还款试算",
            object : NetRespCallBack<RepayTrialEntity>() {
                override fun onSuccess(code: String, data: RepayTrialEntity?) {
                    dismissDialog()
                    if (data != null) {
                        // The local copy fixes the nullable field for the smart cast; a bill that
                        // is null when the reply arrives means no dialog.
                        val mLoanBillEntity = mLoanBillEntity
                        if (mLoanBillEntity != null) {
                            val size = mAdapter.data.size
                            // Row values come from mRepaymentPos when rows exist and are ""
                            // otherwise; the periods-left value is periods - period + 1, for
                            // example 12 - 3 + 1 = 10.
                            NewRepaymentDialogFragment(type,
                                period,
                                mLoanBillEntity.orderId?:"",
                                data,
                                if (size > 0) mAdapter.data[mRepaymentPos].overdueDays?:"" else "",
                                if (size > 0) "${mLoanBillEntity.periods - mAdapter.data[mRepaymentPos].period + 1}" else "",
                                mLoanBillEntity.flowChannel,
                                mLoanBillEntity,
                                if (size>0) mAdapter.data[mRepaymentPos].repayDate ?: "" else "",
                                {
                                    this@NewBillTwoActivity.showDialog()
                                },
                                {
                                    dismissDialog()
                                    // The second callback marks the result on screen at once: type
                                    // 0 dims the settle button as in progress, type 1 sets the
                                    // tapped row to INIT until the next poll or reload.
                                    if (type == 0) {
                                        vb.tvSettle.text = "还款中"
                                        vb.tvSettle.alpha = 0.4f
                                    } else {
                                        if (mAdapter.data.size > 0) {
                                            mAdapter.data[mRepaymentPos].repayState = "INIT"
                                            mAdapter.notifyItemChanged(mRepaymentPos)
                                        }
                                    }
                                },
                                {
                                    this@NewBillTwoActivity.dismissDialog()
                                }).show(supportFragmentManager, "RepaymentDialogFragment")
                        }
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                }
            }, true
        )
    }

    private val mLauncherStartActivityForResult = launcherStartActivityForResult()

    private val launcher = launcherRequestPermission()

    /**
     * Asks for the status of the current-period repayment of the first NORMAL plan and copies
     * INIT, PROCESSING or SUCCEED into the matching row.
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            val map = mutableMapOf<String, Any?>()
            map["orderId"] = this@NewBillTwoActivity.mLoanBillEntity?.orderId ?: ""
            if (this@NewBillTwoActivity.mLoanBillEntity?.plans != null) {
                val plans = this@NewBillTwoActivity.mLoanBillEntity?.plans
                if (plans != null) {
                    for (i in 0 until plans.size) {
                        if (plans[i].repayState == "NORMAL") {
                            map["period"] = plans[i].period
                            break
                        }
                    }
                }
            }
            map["repayPurpose"] = "CURRENT"
            NetReqUtils.getInstance().ReqPostAsyn(Urls.ORDER_REPAY_QUERY, map, false, "放款状态查询",
                object : NetRespCallBack<RepayApplyEntity>() {
                    override fun onSuccess(code: String, data: RepayApplyEntity?) {
                        if (data != null) {
                            // Posts the next poll in 30 s as soon as any non-null answer arrives,
                            // whatever the status; errors and null bodies end the poll until
                            // setData posts it again.
                            this@NewBillTwoActivity.repayQueryCurrent()

                            if (data.repayStatus == "INIT" || data.repayStatus == "PROCESSING" || data.repayStatus == "SUCCEED") {
                                // Finds the row whose period equals the period that was sent; when
                                // no NORMAL plan existed the map has no period, nothing matches
                                // and pos is -1.
                                val pos = this@NewBillTwoActivity.mAdapter.data.indexOfFirst { row -> row.period == map["period"] }
                                if (pos >= 0) {
                                    this@NewBillTwoActivity.mAdapter.data[pos].repayState =
                                        data.repayStatus
                                    this@NewBillTwoActivity.mAdapter.notifyItemChanged(pos)
                                }
                            }
                        }
                    }

                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                    }
                },true)
        }
    }
    /**
     * Polls the status of the early settlement with period 12 and sets the settle button's text
     * and alpha from it.
     */
    private val runnableClear: Runnable = object : Runnable {
        override fun run() {
            val map = mutableMapOf<String, Any?>()
            map["orderId"] = this@NewBillTwoActivity.mLoanBillEntity?.orderId ?: ""
            map["period"] = 12
            map["repayPurpose"] = "CLEAR"
            NetReqUtils.getInstance().ReqPostAsyn(Urls.ORDER_REPAY_QUERY, map, false, "放款状态查询",
                object : NetRespCallBack<RepayApplyEntity>() {
                    override fun onSuccess(code: String, data: RepayApplyEntity?) {
                        if (data != null) {
                            this@NewBillTwoActivity.repayQueryClear()

                            // INIT or PROCESSING gives a dimmed "还款中", SUCCEED a dimmed "已还款", and
                            // any other status restores "提前结清" at full alpha.
                            if (data.repayStatus == "INIT" || data.repayStatus == "PROCESSING") {
                                vb.tvSettle.text = "还款中"
                                vb.tvSettle.alpha = 0.4f
                            } else if (data.repayStatus == "SUCCEED") {
                                vb.tvSettle.text = "已还款"
                                vb.tvSettle.alpha = 0.4f
                            } else {
                                vb.tvSettle.text = "提前结清"
                                vb.tvSettle.alpha = 1f
                            }
                        }
                    }

                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                    }
                },true)
        }
    }

    /**
     * Both rescheduling methods check isDestroyed, so a reply that arrives after onDestroy has
     * removed the callbacks does not post them again.
     */
    internal fun repayQueryCurrent() {
        if (!isDestroyed) mHandler.postDelayed(runnable, 30000)
    }
    internal fun repayQueryClear() {
        if (!isDestroyed) mHandler.postDelayed(runnableClear, 30000)
    }

    /**
     * Set by loanPlans after the first successful load so the page-view event is sent only once.
     */
    var isShow = false
    override fun useEventBus(): Boolean {
        return true
    }

    override fun onUserDataBind(): Boolean {
        return true
    }

    /**
     * Removes both pending polls so no status request is sent after the page is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacks(runnable)
        mHandler.removeCallbacks(runnableClear)
    }
}
