/*
 * Runs the borrower home screen. It binds the layout, passes data loading to
 * NewNewBorrowerControl, and connects each tap on the page to a privacy check, a login check, a
 * network call or a navigation. init builds the controller and starts its first load. It also
 * sizes images from the screen width, fades the top bar in while scrolling, and shows a skeleton
 * overlay for 1.2 seconds. onResume asks the controller to refresh its queries each time the page
 * comes back. EventBus events on the main thread either refresh the controller or, for logout-type
 * login statuses, reset the views to a fixed signed-out layout. The lateinit binding vb is
 * assigned in onInit and has to exist before the title bar, init and click wiring touch it.
 */
package com.example.borrower

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import cn.jpush.android.api.JPushInterface
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.example.borrower.control.NewNewBorrowerControl
import com.example.borrower.databinding.BFragmentNewBorrowerBinding
import com.example.borrower.entity.RightsCheckEntity
import com.example.borrower.ui.LimitCentreActivity
import com.example.borrower.ui.MessageCentreActivity
import com.example.borrower.ui.plus.PlusMemberHomeActivity
import com.example.borrower.ui.plus.PlusOpenMemberActivity
import com.example.borrower.ui.plus.PlusOpenMemberFailActivity
import com.growingio.android.sdk.autotrack.GrowingAutotracker
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.base.ui.LogUtil
import com.xc.base.databinding.BDialogBorrowerChatBinding
import com.xc.base.event.LoginEvent
import com.xc.base.event.ManClickEvent
import com.xc.base.extension.getPx
import com.xc.base.extension.hide
import com.xc.base.extension.invokeInflateMethod
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.manager.BorrowerMoneyManager
import com.xc.base.manager.H5WebManager
import com.xc.base.manager.SecretDialogManager
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.router.PageRoute
import com.xc.base.tool.controller.LauncherRequestPermission
import com.xc.base.tool.controller.launcherRequestPermission
import com.xc.base.ui.BaseApp
import com.xc.base.ui.BaseFragment
import com.xc.base.ui.CXAlertDialog
import com.xc.base.utils.CopyUtil
import com.xc.base.utils.DeviceIdUtil
import com.xc.base.utils.LogUtils
import com.xc.base.utils.NotificationsUpUtils
import com.xc.base.utils.NotificationsUtils
import com.xc.base.utils.PreferenceUtil
import com.xc.base.utils.SchemeUtils
import com.xc.base.utils.StatusBarUtil
import com.xc.base.utils.TelephoneUtil
import com.xc.base.utils.UserUtil
import com.xc.base.utils.Utility
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The type constructor argument only matters when DeviceIdUtil.isChannelVOrXOrO is true. In that
 * case, type == 1 swaps the logo for a back button and header. The value defaults to 0, so it is
 * written to and read back from the saved-instance Bundle. Without that, a fragment recreated by
 * the system would lose it.
 */
@Deprecated("废弃，请使用BorrowerTowFragment")
class NewBorrowerFragment(var type: Int = 0) : BaseFragment() {
    override fun getLayoutId() = R.layout.b_fragment_new_borrower
    internal val mLauncherRequestPermission: LauncherRequestPermission = launcherRequestPermission()
    private val mHandler: Handler by lazy { Handler() }

    /**
     * This is the scroll offset clamped to 0..h. It is kept so the top bar's alpha can be computed
     * from it.
     */
    private var mScrollY = 0

    var permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
    private val launcher = launcherRequestPermission()
    private lateinit var vb: BFragmentNewBorrowerBinding
    private var isShow = false

    private lateinit var mBorrowerControl: NewNewBorrowerControl
    /**
     * This method reads vb and type. So vb must already be assigned by onInit, or the lateinit
     * access throws.
     */
    override fun initTitleBar() {
        super.initTitleBar()
        // The status bar is padded against llTop, with dark status-bar font. keyboardEnable(false)
        // keeps ImmersionBar from adjusting the layout for the soft keyboard.
        ImmersionBar.with(this).titleBar(vb.llTop).statusBarDarkFont(true, 0.3f)
            .keyboardEnable(false).init()

        // Both conditions must hold. When they do, the logo views are replaced by goBack and
        // tvHead. A back tap finishes the host activity instead of only leaving the fragment.
        if (DeviceIdUtil.isChannelVOrXOrO(BaseApp.appContext) && type == 1) {
            vb.ivLogo.visibility = View.GONE
            vb.tvLogo.visibility = View.GONE
            vb.goBack.visibility = View.VISIBLE
            vb.tvHead.visibility = View.VISIBLE
            vb.goBack.setOnClickListener {
                activity?.finish()
            }
        }
        // A logo tap opens PageRoute.startContainerActivity with argument 2. It does nothing when
        // the fragment has no activity.
        vb.ivLogo.onClick {
            activity?.let {
                PageRoute.startContainerActivity(it, 2)
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        vb = getDataBinding() as BFragmentNewBorrowerBinding
        // The saved value wins over the constructor default, and the current type is kept when the
        // key is absent.
        savedInstanceState?.let { type = it.getInt("type", type) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("type", type)
    }

    override fun lazyInitData() {
    }

    override fun onUserDataBind() = true

    /**
     * Order matters here. The controller is created with the same vb binding the fragment uses,
     * then init runs, then applicationHome starts the first load. Everything after that only
     * changes local views.
     */
    override fun init() {
        super.init()
        mBorrowerControl = NewNewBorrowerControl(context, vb)
        mBorrowerControl.init()
        mBorrowerControl.applicationHome()

        vb.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var lastScrollY = 0
            // h is the scroll distance, 170dp in pixels, over which the top bar goes from
            // transparent to fully opaque.
            var h: Int = Utility.dip2px(activity, 170f)
            // The AND keeps only the RGB bits of R.color.white so the alpha byte can be put in per
            // scroll position.
            var color: Int = ContextCompat.getColor(BaseApp.appContext, R.color.white) and 0x00ffffff

            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // The color is only recomputed when the previous offset was below h. While the
                // page stays scrolled past h, no work is done.
                if (lastScrollY < h) {
                    var scrollY: Int = Math.min(h, scrollY)
                    mScrollY = if (scrollY > h) h else scrollY
                    // Alpha is 255 * mScrollY / h shifted into the top byte and ORed with the RGB
                    // bits. Example: h = 510 and scrollY = 255 give alpha 127, so 0x7F000000 or
                    // color is half-transparent. At scrollY ≥ h the alpha is 255 and the bar is
                    // opaque.
                    vb.llTop.setBackgroundColor(
                        255 * mScrollY / h shl 24 or color
                    )
                }
                lastScrollY = scrollY
            }
        })
        // This logs the JPush registration id for this device, as read from the application
        // context.
        LogUtils.error("JIGUANG-JPush=：" + JPushInterface.getRegistrationID(BaseApp.appContext))

        vquNotificationRun()


        //调整宽高比
        vb.ivBorrowMoneyStrategy.layoutParams =
            (vb.ivBorrowMoneyStrategy.layoutParams as ViewGroup.LayoutParams).apply {
                // Each strategy image gets half of the screen width left after subtracting
                // getPx(38), times 0.42. Example: width 1080 and getPx(38) = 114 give 966 / 2 =
                // 483, times 0.42 = 202.86, truncated to 202.
                height = ((TelephoneUtil.getScreenWidth(requireContext()) - getPx(38)) / 2 * 0.42).toInt()
            }
        vb.ivRepaymentStrategy.layoutParams =
            (vb.ivRepaymentStrategy.layoutParams as ViewGroup.LayoutParams).apply {
                height = ((TelephoneUtil.getScreenWidth(requireContext()) - getPx(38)) / 2 * 0.42).toInt()
            }
        vb.ivStoreMajorSuit.layoutParams =
            (vb.ivStoreMajorSuit.layoutParams as ViewGroup.LayoutParams).apply {
                // The store image is 40% of the screen width and 1.319 times as tall as it is
                // wide. Example: width 1080 gives 432 by 569.
                width = (TelephoneUtil.getScreenWidth(requireContext()) * 0.4).toInt()
                height = (TelephoneUtil.getScreenWidth(requireContext()) * 0.4 * 1.319).toInt()
            }
        // This loads the font asset and applies it to the amount text. A missing asset makes
        // Typeface.createFromAsset fail here.
        vb.tvBorrowerMoney.setTypeface(
            Typeface.createFromAsset(
                requireContext().assets,
                "fonts/BEBAS.TTF"
            )
        )


        //骨架屏逻辑
        vb.llSkeleton.visibility = View.VISIBLE
        // The skeleton container is padded for the status bar so the placeholder lines up with the
        // real title area.
        StatusBarUtil.setPaddingSmart(context, vb.llSkeleton)
        viewSkeletonScreen = Skeleton.bind(vb.lySkeleton.allSkeleton)
            .load(R.layout.b_fragment_borrower_skeleton)
            .angle(20)
            .duration(1000)
            .color(R.color.white)
            .show()
        // The overlay is hidden after a fixed 1200 ms, whether or not the controller's requests
        // have finished. The Handler is bound to the current looper, and init runs on the main
        // thread.
        Looper.myLooper()?.let {
            Handler(it).postDelayed({
                viewSkeletonScreen.hide()
                vb.llSkeleton.visibility = View.GONE
            }, 1200)
        }
    }

    /**
     * This is assigned in init before the delayed hide is posted, so the lateinit is set by the
     * time the callback runs.
     */
    private lateinit var viewSkeletonScreen: ViewSkeletonScreen
    /**
     * This asks once per launch for notification permission. The "inform" preference defaults to
     * true. When notifications are off, a dialog offers settings. Cancelling stores false, which
     * suppresses the prompt on later launches. Once the flag is false, it is only written as false
     * again.
     */
    private fun vquNotificationRun() {
        if (PreferenceUtil.getSpBoolean(BaseApp.appContext, "inform", true)) {
            // Below Android O, NotificationsUtils does the check. From O on,
            // NotificationsUpUtils.isEnableV26 does. The two branches show the same dialog.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                if (!NotificationsUtils.isNotificationEnabled(requireContext())) {
                    CXAlertDialog(activity)
                        .setDialogTitle("通知权限")
                        .setMessage("你未开启通知权限，请在系统权限中开启")
                        .setPositiveButton("确认") { dialog, which ->
                            vquOpenNotice()
                        }
                        .setNegativeButton("取消") { dialog, which ->
                            PreferenceUtil.setSpBoolean(BaseApp.appContext, "inform", false)
                        }
                        .show()
                }
            } else {
                if (!NotificationsUpUtils.isEnableV26(requireContext())) {
                    CXAlertDialog(activity)
                        .setDialogTitle("通知权限")
                        .setMessage("你未开启通知权限，请在系统权限中开启")
                        .setPositiveButton("确认") { dialog, which ->
                            vquOpenNotice()
                        }
                        .setNegativeButton("取消") { dialog, which ->
                            PreferenceUtil.setSpBoolean(BaseApp.appContext, "inform", false)
                        }
                        .show()
                }
            }
        } else {
            PreferenceUtil.setSpBoolean(BaseApp.appContext, "inform", false)
        }
    }

    /**
     * This opens the system's app-details screen for this package, where the user can turn
     * notifications on. FLAG_ACTIVITY_NEW_TASK is added to the Intent before it is sent.
     */
    private fun vquOpenNotice() {
        var intent: Intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // On GINGERBREAD and later, the package is passed as a "package:" URI to
        // APPLICATION_DETAILS_SETTINGS. The other branch targets the settings app's
        // InstalledAppDetails class by name, with the package in an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
        {
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.setData(Uri.fromParts("package", requireContext().packageName, null))
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.action = Intent.ACTION_VIEW
            intent.setClassName(
                "com.android.settings",
                "com.android.settings.InstalledAppDetails"
            )
            intent.putExtra(
                "com.android.settings.ApplicationPkgName",
                requireContext().packageName
            )
        }
        startActivity(intent)
    }

    /**
     * Each return to the page re-runs the controller's query, scoreQuery, userNewStatus and
     * baseInfo calls. The controller's popup is only shown while UserUtil.curentPosition is 0;
     * otherwise that case is just logged.
     */
    override fun onResume() {
        super.onResume()
        mBorrowerControl.query()
        mBorrowerControl.scoreQuery()
        mBorrowerControl.userNewStatus()
        mBorrowerControl.baseInfo()

        if (UserUtil.curentPosition == 0) {
            mBorrowerControl.popup()
        } else {
            LogUtil.e("setUserVisibleHint", "不显示")
        }
    }

    /**
     * Most taps first call UserUtil.isFirstAndAgree. When it returns true, the SecretDialogManager
     * dialog is shown and the action is skipped. Taps without that check are the report, store,
     * membership, amount-card and group-buying ones.
     */
    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvBorrower.onClick {
            if (UserUtil.isFirstAndAgree()) {
                SecretDialogManager.getInstance().secretAlertDialog(context)
                return@onClick
            }
            // The first lambda runs getLoanUrl with second argument 1. The unverified, repayment
            // and overdue buttons below pass 0 instead. The failure lambdas are empty.
            mBorrowerControl.goBorrower({
                BorrowerMoneyManager.getInstance().getLoanUrl(requireContext(), 1, {}, {})
            }, {})
        }
        vb.tvPhone.onClick {
            if (UserUtil.isFirstAndAgree()) {
                SecretDialogManager.getInstance().secretAlertDialog(context)
                return@onClick
            }
            Utility.callTel(context, UserUtil.PHONE)
        }
        vb.ivReceived.onClick {
            if (UserUtil.isFirstAndAgree()) {
                SecretDialogManager.getInstance().secretAlertDialog(context)
                return@onClick
            }
            mBorrowerControl.dialogBorrowerHint()
        }

        vb.llBorrowerTitleFundMatching.onClick {
            if (UserUtil.isFirstAndAgree()) {
                SecretDialogManager.getInstance().secretAlertDialog(context)
                return@onClick
            }
            mBorrowerControl.dialogBorrowerHint()
        }

        //信息匹配点击事件
        vb.ivTransparentFundMatching.onClick {
            if (UserUtil.isFirstAndAgree()) {
                SecretDialogManager.getInstance().secretAlertDialog(context)
                return@onClick
            }
            BorrowerMoneyManager.getInstance()
                .getLoanUrl(requireContext(), 1, {}, {})
        }
        vb.tvBorrowerFundMatching.onClick {
            if (UserUtil.isFirstAndAgree()) {
                SecretDialogManager.getInstance().secretAlertDialog(context)
                return@onClick
            }
            BorrowerMoneyManager.getInstance()
                .getLoanUrl(requireContext(), 1, {}, {})
        }
        vb.llReport.onClick {
            // Navigation goes to the home URL from the cached score query when it is present and
            // non-null. Otherwise it falls back to Urls.URL_FX.
            if (UserUtil.scoreQuery != null) {
                SchemeUtils.jumpPageByScheme(BaseApp.appContext, UserUtil.scoreQuery?.homeUrl ?: Urls.URL_FX)
            } else {
                SchemeUtils.jumpPageByScheme(BaseApp.appContext, Urls.URL_FX)
            }
        }
        vb.clBorrowerUnverified.onClick {
            if (UserUtil.isFirstAndAgree()) {
                SecretDialogManager.getInstance().secretAlertDialog(context)
                return@onClick
            }
            if (UserUtil.scoreQuery != null) {
                SchemeUtils.jumpPageByScheme(context, UserUtil.scoreQuery?.homeUrl ?: Urls.URL_FX)
            } else {
                SchemeUtils.jumpPageByScheme(context, Urls.URL_FX)
            }
        }
        vb.ivCustomerService.onClick {
            if (UserUtil.isFirstAndAgree()) {
                SecretDialogManager.getInstance().secretAlertDialog(context)
                return@onClick
            }
            // A new Dialog is inflated on every tap. Its buttons open the Telegram or WhatsApp
            // schemes, or copy the trimmed WeChat text and show a toast. Cancel dismisses only
            // this dialog instance.
            context?.let {
                val inflater = LayoutInflater.from(it)
                val binding = BDialogBorrowerChatBinding::class.java.invokeInflateMethod(inflater)
                val dialog = Dialog(it)
                dialog.setContentView(binding.root)
                binding.ivByTelegram.onClick {
                    SchemeUtils.jumpPageByScheme(context, Urls.TELEGRAM)
                }
                binding.ivByWhatsApp.onClick {
                    SchemeUtils.jumpPageByScheme(context, Urls.BY_WHATS_APP)
                }
                binding.ivByWeChat.onClick {
                    CopyUtil.copy(binding.tvByWeChat.text.toString().trim())
                    Toast.makeText(requireContext(), "已复制", Toast.LENGTH_LONG).show()
                }
                binding.btnCancel.onClick {
                    dialog.dismiss()
                }
                dialog.show()
            }
        }
        vb.ivBorrowMoneyStrategy.onClick {

            if (UserUtil.isFirstAndAgree()) {
                SecretDialogManager.getInstance().secretAlertDialog(context)
                return@onClick
            }
            SchemeUtils.jumpPageByScheme(context, Urls.URL_INTRO)
        }

        vb.ivRepaymentStrategy.onClick {

            if (UserUtil.isFirstAndAgree()) {
                SecretDialogManager.getInstance().secretAlertDialog(context)
                return@onClick
            }

            SchemeUtils.jumpPageByScheme(context, Urls.URL_INTRO_REPAYMENT)
        }

        vb.ivLoanLook.onClick {

            if (UserUtil.isFirstAndAgree()) {
                SecretDialogManager.getInstance().secretAlertDialog(context)
                return@onClick
            }

            SchemeUtils.jumpPageByScheme(context, Urls.URL_FX)
        }



        vb.ivMessage.onClick {

            if (UserUtil.isFirstAndAgree()) {
                SecretDialogManager.getInstance().secretAlertDialog(context)
                return@onClick
            }

            // Request code 275 is also used by the membership screens started in rightsCheck.
            if (UserUtil.isLogin())
                startActivityForResult(Intent(activity, MessageCentreActivity::class.java), 275)
            else
                UserUtil.goLogin()
        }
        vb.llStoreMajor.onClick {
            CopyUtil.copy("13800000000")
        }

        // No privacy check runs here. rightsCheck does its own login check before calling the
        // server.
        vb.ivOpenMembership.onClick {
            rightsCheck()
        }
        //会员待处理
        vb.llTotalAmount.onClick {
            // The four amount cards below share this pattern. If logged in, they open
            // LimitCentreActivity with "ordinal" 0, 1, 2 or 3. Otherwise they start login.
            // requireContext throws if the fragment is detached.
            if (UserUtil.isLogin()) {
                val context = requireContext()
                val intent = Intent(context, LimitCentreActivity::class.java)
                intent.putExtra("ordinal", 0)
                context.startActivity(intent)
            } else
                UserUtil.goLogin()
        }

        //信息匹配待处理
        vb.llTotalAmountMatching.onClick {
            if (UserUtil.isLogin()) {
                val context = requireContext()
                val intent = Intent(context, LimitCentreActivity::class.java)
                intent.putExtra("ordinal", 1)
                context.startActivity(intent)
            } else
                UserUtil.goLogin()
        }

        //会员逾期、罚息
        vb.llTotalAmountOverdue.onClick {
            if (UserUtil.isLogin()) {
                val context = requireContext()
                val intent = Intent(context, LimitCentreActivity::class.java)
                intent.putExtra("ordinal", 2)
                context.startActivity(intent)
            } else
                UserUtil.goLogin()
        }

        //会员还款中
        vb.llTotalAmountRepayment.onClick {
            if (UserUtil.isLogin()) {
                val context = requireContext()
                val intent = Intent(context, LimitCentreActivity::class.java)
                intent.putExtra("ordinal", 3)
                context.startActivity(intent)
            } else
                UserUtil.goLogin()
        }

        vb.tvBorrowerUnverified.onClick {
            if (UserUtil.isFirstAndAgree()) {
                SecretDialogManager.getInstance().secretAlertDialog(context)
                return@onClick
            }
            mBorrowerControl.goBorrower({
                BorrowerMoneyManager.getInstance().getLoanUrl(requireContext(), 0, {}, {})
            }, {})
        }

        vb.tvBorrowerRepayment.onClick {
            if (UserUtil.isFirstAndAgree()) {
                SecretDialogManager.getInstance().secretAlertDialog(context)
                return@onClick
            }
            mBorrowerControl.goBorrower({
                BorrowerMoneyManager.getInstance().getLoanUrl(requireContext(), 0, {}, {})
            }, {})
        }

        vb.tvBorrowerOverdue.onClick {
            if (UserUtil.isFirstAndAgree()) {
                SecretDialogManager.getInstance().secretAlertDialog(context)
                return@onClick
            }
            mBorrowerControl.goBorrower({
                BorrowerMoneyManager.getInstance().getLoanUrl(requireContext(), 0, {}, {})
            }, {})
        }

        vb.tvBorrowerBankCardMatching.onClick {
            if (UserUtil.isFirstAndAgree()) {
                SecretDialogManager.getInstance().secretAlertDialog(context)
                return@onClick
            }
            mBorrowerControl.goBorrower({
                BorrowerMoneyManager.getInstance().getLoanUrl(requireContext(), 1, {}, {})
            }, {})
        }

        // H5WebManager resolves and opens the group-buying page from the context. No privacy or
        // login check runs first.
        vb.ivGroupBuyingImmediately.onClick {
            H5WebManager.getInstance().getH5Url(requireContext())
        }
    }

    /**
     * This posts an empty map to USER_MINE_RIGHTS_CHECK and routes on the returned status. UN_OPEN
     * opens the member home screen, PROCESSING opens the opening-in-progress screen, and FAILED
     * opens the failure screen. A null body or any other status leaves the user on this page.
     */
    private fun rightsCheck() {
        if (!UserUtil.isLogin()) {
            UserUtil.goLogin()
            return
        }

        val map: MutableMap<String, Any> = hashMapOf()

        NetReqUtils.getInstance()
            .ReqPostAsyn(Urls.USER_MINE_RIGHTS_CHECK, map, false, "独立权益购买校验",
                object : NetRespCallBack<RightsCheckEntity>() {
                    override fun onSuccess(code: String, data: RightsCheckEntity?) {
                        data?.let {
                            if (it.status == "UN_OPEN") {//未开通
                                startActivityForResult(Intent(activity, PlusMemberHomeActivity::class.java), 275)
                            } else if (it.status == "PROCESSING") {//处理中
                                startActivityForResult(Intent(activity, PlusOpenMemberActivity::class.java), 275)
                            } else if (it.status == "FAILED") {//开通失败
                                // The failure screen receives the rights record id it reads.
                                val intent = Intent(activity, PlusOpenMemberFailActivity::class.java)
                                RightsRecordIdIntentAction(it).invoke(intent)
                                startActivityForResult(intent, 275)
                            }
                        }
                    }

                    // Errors only go through the base callback's handling; the page does not
                    // change.
                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                    }
                }, true)
    }

    /**
     * This is the same refresh as onResume but without scoreQuery. It is used when an event asks
     * the page to reload.
     */
    private fun setBorrowerType() {
        mBorrowerControl.query()
        mBorrowerControl.userNewStatus()
        mBorrowerControl.baseInfo()
    }


    override fun useEventBus() = true

    /**
     * Both methods below subscribe to ManClickEvent, so each posted event reaches both. With pos 0
     * and UserUtil.isFlag() true, userNewStatus runs from each of them, and popup is shown once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBorrowerEvent(event: ManClickEvent) {
        if (UserUtil.isFlag()) {
            if (event.pos == 0) {
                setBorrowerType()
                mBorrowerControl.popup()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ManClickEvent) {
        if (event.pos == 0) {
            mBorrowerControl.userNewStatus()
        }
    }


    /**
     * Statuses 0, -1 and -2 reset the page to the signed-out layout. Status 1 only refreshes the
     * user status. Any other status, and a null event, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginEvent?) {
        if (event != null) {
            if (event.status == 0 || event.status == -1 || event.status == -2) {
                // The amount, button text, color and margin are fixed literals. They are not read
                // from the server or from the controller.
                vb.tvBorrowerMoney.text = "200,000"
                vb.tvBorrower.setTextColor(Color.parseColor("#1A7EFD"))
                vb.tvBorrower.layoutParams = (vb.tvBorrower.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomMargin = getPx(65)
                }
                vb.tvBorrower.text = "申请借钱"
                vb.tvBorrowerTitle.text = "最高可借额度(元)"
                vb.tvBorrowerGetQuota.text = "获取额度"
                // Only the plain borrow card, the get-quota image and the card data stay visible.
                // Every status-specific card is hidden, so nothing from the previous account stays
                // on screen.
                vb.ivSpeedinessAccount.hide()
                vb.clFundMatching.hide()
                vb.clBorrowerUnverified.hide()
                vb.clBorrowerRepayment.hide()
                vb.clBorrowerOverdue.hide()
                vb.clBorrowerBankCard.hide()
                vb.ivBorrowerGetQuota.show()
                vb.clBorrower.show()
                vb.llTotalAmount.hide()
                vb.tvBorrowerTitleTwo.hide()
                vb.ivCardData.show()


                // These shared UserUtil flags are cleared along with the views, so anything else
                // reading them also sees the signed-out state.
                UserUtil.showRepayment = false
                UserUtil.showGroupBooking = false
                UserUtil.showDiscount = false
                UserUtil.showMarketing = false

                // This clears the logged-in user id held by the GrowingIO autotracker, so later
                // tracked events are not tied to that user.
                GrowingAutotracker.get().cleanLoginUserId()
            } else if (event.status == 1) {
                mBorrowerControl.userNewStatus()
                isShow = false
            }
        }

    }


}
