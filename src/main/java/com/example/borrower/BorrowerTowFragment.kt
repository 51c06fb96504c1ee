/*
 * Builds a home screen from a loan-status request and a page-layout request, then appends a paged
 * list of recommended goods for logged-in users. On each refresh, getAppPageConfigs sends both
 * requests in parallel; onRefreshConfigs waits until both have answered, merges them into
 * borrowerListData, copies that into borrowerList (the adapter's backing list) and starts the
 * goods request. Goods pages are merged back in as one "GOOD_LIST" row by onRefreshGoodsView. A
 * scroll listener fades the title bar from clear to opaque over the first 90dp. EventBus events,
 * onResume and pull-to-refresh all go through onRefresh, which ignores calls within one second of
 * the last.
 */
package com.example.borrower

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.ArrayMap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.example.borrower.adapter.ConfigAdapterForRv
import com.example.borrower.control.BorrowerControl
import com.example.borrower.databinding.BFragmentBorrowerTowBinding
import com.example.borrower.ui.MessageCentreActivity
import com.google.gson.Gson
import com.growingio.android.sdk.autotrack.GrowingAutotracker
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.base.ui.LogUtil
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.xc.base.databinding.BDialogBorrowerChatBinding
import com.xc.base.entity.AddressEntity
import com.xc.base.entity.BorrowerConfigsEntity
import com.xc.base.entity.DeliveryAddressEntity
import com.xc.base.entity.GoodListEntity
import com.xc.base.entity.UserLoanStatusEntity
import com.xc.base.event.JsInterfaceJsonEvent
import com.xc.base.event.LoginEvent
import com.xc.base.event.ManClickEvent
import com.xc.base.extension.dimAmount
import com.xc.base.extension.gravity
import com.xc.base.extension.height
import com.xc.base.extension.hasPermissionsFile
import com.xc.base.extension.hide
import com.xc.base.extension.invokeInflateMethod
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.extension.toast
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.manager.DialogManager
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.UdeskManager
import com.xc.base.net.BaseListResponse
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.tool.beanToString
import com.xc.base.tool.controller.LauncherRequestPermission
import com.xc.base.tool.controller.launcherRequestPermission
import com.xc.base.ui.BaseApp
import com.xc.base.ui.BaseFragment
import com.xc.base.ui.CXAlertDialog
import com.xc.base.utils.BaseConfig
import com.xc.base.utils.LogUtils
import com.xc.base.utils.NotificationsUpUtils
import com.xc.base.utils.NotificationsUtils
import com.xc.base.utils.PreferenceUtil
import com.xc.base.utils.StatusBarUtil
import com.xc.base.utils.ToastUtil
import com.xc.base.utils.UserUtil
import com.xc.base.utils.Utility
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * @description: BorrowerFragment 版本2
 */
@Deprecated(message = "3.5.0废弃，请使用BorrowerFragment")
class BorrowerTowFragment(var type: Int = 0) : BaseFragment() {

    /**
     * Assigned in onInit from the base class's dataBinding; every view access depends on it.
     */
    private lateinit var vb: BFragmentBorrowerTowBinding
    /**
     * Created in init; onResume and the event handlers call it, so they assume init has already
     * run.
     */
    private lateinit var mBorrowerControl: BorrowerControl
    /**
     * Created in initView; hideSkeletonScreen uses it, so initView must run before any request
     * callback.
     */
    private lateinit var viewSkeletonScreen: ViewSkeletonScreen

    override fun onUserDataBind() = true
    /**
     * Restores the saved type over the constructor value, so a recreated fragment keeps its
     * back-button layout.
     */
    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as BFragmentBorrowerTowBinding
        savedInstanceState?.let { type = it.getInt("type", type) }
    }

    /**
     * Pairs with onInit: type survives recreation under the "type" key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("type", type)
    }

    /**
     * Dismisses any open support dialog so it does not outlive the fragment.
     */
    override fun onDestroy() {
        chatDialog?.dismiss()
        chatDialog = null
        super.onDestroy()
    }

    override fun getLayoutId() = R.layout.b_fragment_borrower_tow

    override fun lazyInitData() {
        LogUtils.info(" =====================okhttp+lazyInitData")
    }

    override fun initTitleBar() {
        ImmersionBar.with(this).titleBar(vb.llTop).navigationBarDarkIcon(true).keyboardEnable(false)
            .init()
    }

    /**
     * The message button opens the message centre for a result with request code 275, but only
     * after isFirstAndAgreeLogin passes.
     */
    override fun initViewEvent() {
        vb.tvBtn.onClick { isLoginTo() }
        vb.flIvMessage.onClick {
            if (isFirstAndAgreeLogin()) {
                val intent = Intent(activity, MessageCentreActivity::class.java)
                startActivityForResult(intent, 275)
            }
        }
        vb.flCustomerService.onClick {
            showDialogBorrowerChat()
        }
    }

    override fun initView() {
        vb.llSkeleton.visibility = View.VISIBLE
        StatusBarUtil.setPaddingSmart(context, vb.llSkeleton)
        viewSkeletonScreen = Skeleton.bind(vb.lySkeleton.allSkeleton)
            .load(R.layout.b_fragment_borrower_skeleton).angle(20).duration(1000)
            .color(R.color.white).show()
        // Type 1 swaps the logo for a back button and header text, which then finishes the
        // activity.
        if (type == 1) {
            vb.flIvLogo.visibility = View.GONE
            vb.flTvLogo.visibility = View.GONE
            vb.flGoBack.visibility = View.VISIBLE
            vb.fltvHead.visibility = View.VISIBLE
            vb.flGoBack.setOnClickListener {
                activity?.finish()
            }
        }
    }

    /**
     * Resets paging to page 1 and marks the next results as a reload; load-more and the footer
     * depend on login state.
     */
    private fun refreshLoginView() {
        refresh = true
        mPageIndex = 1
        vb.refresh.setEnableLoadMore(UserUtil.isLogin())
        if (UserUtil.isLogin()) {
            vb.llFooter.hide()
        } else {
            vb.llFooter.show()
        }
    }

    /**
     * Builds the refresh view, the control helper, the notification prompt and the scroll fade in
     * that order.
     */
    override fun init() {
        initRefreshView()
        mBorrowerControl = BorrowerControl(context)
        vquNotificationRun()
        setOnScrollChange()
    }

    private fun initRefreshView() {
        vb.refresh.setRefreshHeader(MaterialHeader(context))
        vb.refresh.setRefreshFooter(ClassicsFooter(context))
        // finishRefresh is called right away, so the spinner stops before the requests return.
        vb.refresh.setOnRefreshListener {
            onRefresh()
            vb.refresh.finishRefresh()
        }
        // Load-more only does anything for logged-in users; see initRefreshLoadMore.
        vb.refresh.setOnLoadMoreListener {
            initRefreshLoadMore()
        }
    }

    private fun initRefreshLoadMore() {
        if (!UserUtil.isLogin()) {
            return
        }
        // refresh=false makes the goods callback append instead of replace; the page is stepped
        // back on an empty or failed page.
        refresh = false
        mPageIndex++
        getGoodsInfoHome()
        // Stops the load-more spinner without waiting for the response.
        vb.refresh.finishLoadMore()
    }

    /**
     * Last clamped scroll offset, from 0 to titleHeight.
     */
    private var mScrollY = 0

    /**
     * True once the header is more than half opaque (i > 128) and the status bar uses dark icons.
     */
    var isBar = false
    private fun setOnScrollChange() {
        vb.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var titleHeight =
                Utility.dip2px(activity, 90f)
            // The fixed title colour with its alpha byte cleared, so an alpha can be ORed in per
            // scroll step.
            var color =
                ContextCompat.getColor(BaseApp.appContext, R.color.c_F3) and 0x00f3f3f3//上面的标题栏背景颜色，根据自己的标题栏背景设定，移除高八位(透明度)
            // The fade is computed only while the previous position was below titleHeight, so
            // scrolling further down once the header is opaque skips this work.
            var lastScrollY = 0
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                var scrollY1 = scrollY

                if (lastScrollY < titleHeight) {
                    scrollY1 = Math.min(titleHeight, scrollY1)
                    mScrollY = if (scrollY1 <= titleHeight) scrollY1 else titleHeight//取小值
                    // Alpha grows in step with the offset; with titleHeight 270px and scrollY 135,
                    // alpha is 135*255/270 = 127.
                    vb.llTop.setBackgroundColor(((mScrollY * 255 / titleHeight) shl 24) or color)//透明色到白色 由完全透明 到完全不透明
                    // The same 0–255 value cross-fades each pair of icons: the "B" variant fades
                    // in as the plain one fades out.
                    val i = mScrollY * 255 / titleHeight
                    if (i <= 255) {
                        vb.ivLogoB.imageAlpha = i
                        vb.ivLogo.imageAlpha = 255 - i
                        vb.tvLogoB.alpha = i / 255f
                        vb.tvLogo.alpha = (255 - i) / 255f
                        vb.ivCustomerServiceB.imageAlpha = i
                        vb.ivCustomerService.imageAlpha = 255 - i
                        vb.ivMessageB.alpha = i / 255f
                        vb.ivMessage.alpha = (255 - i) / 255f
                        vb.goBackB.imageAlpha = i
                        vb.goBack.imageAlpha = 255 - i
                        vb.tvHeadB.alpha = i / 255f
                        vb.tvHead.alpha = (255 - i) / 255f
                    }
                    // At 128 or less the header is still mostly clear, so light status-bar icons
                    // are kept; above 128 they switch to dark.
                    if (i <= 128) {
                        ImmersionBar.with(activity!!).statusBarDarkFont(false).init()
                        isBar = false
                    } else {
                        isBar = true
                        ImmersionBar.with(activity!!)
                            .statusBarDarkFont(true, 0.3f)
                            .init()
                    }
                }
                lastScrollY = scrollY1
            }
        })
    }

    /**
     * Holds the loan-status row; its userLoanStatus being non-null marks that the status request
     * has answered.
     */
    var borrower = BorrowerConfigsEntity()     //配置信息
    /**
     * Layout sections from the config request; non-null marks that this request has answered.
     */
    var borrowerListData: MutableList<BorrowerConfigsEntity>? = null
    /**
     * Goods gathered across pages; cleared on reload, extended on load-more.
     */
    var goodList: MutableList<GoodListEntity> = mutableListOf()
    fun setGrowingCustom(value: String?) {
        GrowingTrackCustomManager.getInstance()
            .setGrowingCustom("pageAreaName_var", value, "homeAreaShow")
    }

    /**
     * Both request callbacks call this; it goes on only once both results exist, whichever arrives
     * second.
     */
    @Synchronized
    private fun onRefreshConfigs() {
        if (borrower.userLoanStatus == null || borrowerListData == null) {
            return
        }
        // Puts the status row at index 0 before sorting; with sort 0 and a stable sortBy, it stays
        // ahead of sections with the same sort.
        borrowerListData?.add(0, borrower)  //状态岗位图设置为第一个
        borrowerListData?.takeIf { it.size > 1 }?.sortBy { it.sort }
        // Gives each child item its section's name and reports each section name to analytics.
        borrowerListData?.forEach {
            it.data?.forEach { entity ->
                entity.nameParent = it.name
            }
            setGrowingCustom(it.name)
        }
        // The goods request is sent first; the section rows are shown at once, and the goods row
        // is merged in when its callback arrives.
        getGoodsInfoHome()
        onRefreshView()
    }

    /**
     * The list the adapter is built on; it changes in place and is then announced through
     * notifyDataSetChanged.
     */
    var borrowerList: MutableList<BorrowerConfigsEntity> = mutableListOf()

    var refresh = true
    /**
     * On a reload the rows are replaced with the fresh sections; on load-more they are kept and
     * only re-announced.
     */
    private fun onRefreshView() {
        if (refresh) {
            borrowerList.clear()
            borrowerList.addAll(borrowerListData!!)
        }
        notifyDataSetChanged()
    }

    /**
     * One-based goods page number sent as pageNum, 10 items a page.
     */
    var mPageIndex = 1

    /**
     * Nothing changes when there are no goods, so an empty list leaves the last shown goods row as
     * it was.
     */
    private fun onRefreshGoodsView() {
        if (goodList.size <= 0) {
            return
        }
        val borrower = BorrowerConfigsEntity()
        borrower.goodListEntity = goodList
        borrower.componentType = "GOOD_LIST"
        // The goods row goes just before the last row. For [status, A, B, C], lastIndex is 3, so
        // it is inserted at 3 and C stays last.
        var index = 0.coerceAtLeast(borrowerList.lastIndex)
        // If the row before the last is already GOOD_LIST, it is swapped out: in [status, A,
        // GOOD_LIST, C] it is removed at 2, then the new row goes back at 2.
        val replaced = borrowerList.size >= 2 && borrowerList[index - 1].componentType == "GOOD_LIST"
        if (replaced) {
            borrowerList.removeAt(--index)
            index = 0.coerceAtLeast(borrowerList.lastIndex)
        }
        // With an empty or one-row list the index is 0, so the goods row goes first and a full
        // refresh follows.
        borrowerList.add(index, borrower)
        // A position above 0 refreshes just that row (or reports it inserted when it is new).
        // Position 0 falls back to a full refresh.
        notifyDataSetChanged(index, !replaced)
        GrowingTrackCustomManager.getInstance().setGrowingCustom("currentPageName_var", "首页", "goodsAreaShow")
    }

    /**
     * The first call creates the adapter over borrowerList; later calls only send change
     * notifications.
     */
    private fun notifyDataSetChanged(pos: Int = 0, inserted: Boolean = false) {
        if (vb.recycler.adapter == null) {
            vb.recycler.adapter = ConfigAdapterForRv(requireContext(), borrowerList)
        } else {
            if (pos > 0) {
                if (inserted) vb.recycler.adapter?.notifyItemInserted(pos) else vb.recycler.adapter?.notifyItemChanged(pos)
            } else {
                vb.recycler.adapter?.notifyDataSetChanged()
            }
        }
        // Any update of the list ends the skeleton placeholder.
        hideSkeletonScreen()
    }

    /**
     * Time of the last refresh that went through, used as a one-second throttle.
     */
    private var lastStatusClickTime: Long = 0
    /**
     * Kept so onDestroy can dismiss an open support dialog.
     */
    private var chatDialog: Dialog? = null
    private fun onRefresh() {
        // A second refresh within 1000 ms is dropped; a login event resets the time to 0 so it is
        // never dropped.
        if (System.currentTimeMillis() - lastStatusClickTime <= 1000) {
            return
        }
        lastStatusClickTime = System.currentTimeMillis()
        refreshLoginView()
        refreshLoginView()
        getAppPageConfigs()
    }

    /**
     * 获取客户端页面配置信息
     */
    private fun getAppPageConfigs() {
        // Clearing both join markers makes onRefreshConfigs wait for fresh answers from both
        // requests.
        borrower.userLoanStatus = null
        borrowerListData?.clear()
        borrowerListData = null         //再次refresh需重新调用接口
        NetReqUtils.getInstance().ReqPostAsyn(Urls.URL_BORROWER_LOAN, HashMap<String, Any>(), false, "用户借款状态", object : NetRespCallBack<UserLoanStatusEntity>() {
            override fun onSuccess(code: String, data: UserLoanStatusEntity) {
                // A missing amount type is stored as "SINGLE"; the saved status follows that type,
                // and other types save nothing.
                UserUtil.setAmountType(data.amountType ?: "SINGLE")
                if (data.amountType == "SINGLE") {
                    UserUtil.saveUserStatus(beanToString(data.singleStatus))
                } else if (data.amountType == "REVOLVING") {
                    UserUtil.saveUserStatus(beanToString(data.revolvingStatus))
                }
                borrower.userLoanStatus = data
                borrower.componentType = "LoanStatus"
                borrower.sort = 0
                // May still return early if the config request has not answered yet.
                onRefreshConfigs()
            }

            // On failure only the skeleton is hidden; the join never completes, so the old rows
            // stay in borrowerList.
            override fun onError(code: String, msg: String?) {
                super.onError(code, msg)

                UserUtil.saveUserStatus("")
                hideSkeletonScreen()  //网络请求完成后隐藏骨架屏
            }
        }, true)
        NetReqUtils.getInstance().ReqPostAsyn(Urls.URL_BORROWER_CONFIGS, HashMap<String, Any>(), false, "首页布局配置", object : NetRespCallBack<MutableList<BorrowerConfigsEntity>>() {
            override fun onSuccess(code: String, data: MutableList<BorrowerConfigsEntity>) {
                // Stored as-is; onRefreshConfigs then inserts the status row into this same list.
                borrowerListData = data
                onRefreshConfigs()
                GrowingTrackCustomManager.getInstance().setEnterAppHomeCustom()
            }

            override fun onError(code: String, msg: String?) {
                super.onError(code, msg)

                hideSkeletonScreen()  //网络请求完成后隐藏骨架屏
            }
        }, true)
    }

    /**
     * 获取首页推荐商品
     */
    private fun getGoodsInfoHome() {
        // Logged-out users get no goods request, so no goods row is added.
        if (!UserUtil.isLogin()) {
            return
        }
        val map = ArrayMap<String, Any>()
        map["pageNum"] = mPageIndex
        map["pageSize"] = 10

        NetReqUtils.getInstance().ReqPostAsyn(Urls.getGoodsInfoHome, map, false, "首页推荐商品", object : NetRespCallBack<BaseListResponse<GoodListEntity>>() {
            override fun onSuccess(code: String, data: BaseListResponse<GoodListEntity>?) {
                // A reload empties the old goods before adding the new page; load-more keeps them.
                if (refresh) {
                    goodList.clear()
                }
                when {
                    data?.list != null -> {
                        goodList.addAll(data.list!!)
                    }
                    else -> {
                        // An empty page on a reload leaves no goods. On load-more the loaded goods
                        // are kept and the page number steps back, so the same page is asked for
                        // again next time.
                        if (refresh) goodList.clear()
                        if (!refresh) {
                            mPageIndex--
                            ToastUtil.showShortToast("暂无更多数据")
                        }
                    }
                }
                onRefreshGoodsView()
            }

            // A failed reload clears the goods; a failed load-more steps the page back so it is
            // retried.
            override fun onError(code: String, msg: String?) {
                super.onError(code, msg)

                // onRefreshGoodsView returns early when goodList is empty, so the goods row on
                // screen is not replaced.
                if (refresh) {
                    goodList.clear()
                } else {
                    mPageIndex--
                }
                onRefreshGoodsView()
            }
        }, true)
    }

    /**
     * 隐藏骨架屏
     */
    fun hideSkeletonScreen() {
        // Can be called many times; only the first call after initView hides the placeholder.
        if (vb.llSkeleton.visibility == View.GONE) {
            return
        }
        viewSkeletonScreen.hide()
        vb.llSkeleton.visibility = View.GONE
    }

    /**
     * Reached from a ManClickEvent with pos 0: refreshes, then reloads base info and popups
     * through the control helper.
     */
    private fun setBorrowerType() {
        onRefresh()
        mBorrowerControl.baseInfo()
        mBorrowerControl.popup()
    }

    /**
     * Every resume asks for a refresh (throttled), a score query and base info; the popup is shown
     * only when UserUtil.curentPosition is 0.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
        mBorrowerControl.scoreQuery()
        mBorrowerControl.baseInfo()
        if (UserUtil.curentPosition == 0) {
            mBorrowerControl.popup()
        } else {
            LogUtil.e("setUserVisibleHint", "不显示")
        }
        // Logged-in users also get their default address passed on to groupBookingV2.
        getDefaultDeliveryAddress()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: JsInterfaceJsonEvent) {
        //不传地址获取默认信息,传入str转化为地址
        val address = event.address?.let { Gson().fromJson(event.address, AddressEntity::class.java) }
        // The address is JSON twice over: event.address becomes an AddressEntity whose address
        // field is parsed again, and any null along the way passes null on.
        val entity = address?.address?.let { Gson().fromJson(address.address, DeliveryAddressEntity::class.java) }
        mBorrowerControl.groupBookingV2(entity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ManClickEvent) { //刷新借款状态
        // Both branches need UserUtil.isFlag(); pos 0 does the full status reload, pos -1 only
        // refreshes, and other positions do nothing.
        if (event.pos == 0 && UserUtil.isFlag()) {
            setBorrowerType()
        } else if (event.pos == -1 && UserUtil.isFlag()) {
            onRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginEvent?) {
        event?.let {
            // Statuses 0, -1 and -2 clear the display flags and the analytics user id; every
            // non-null event then refreshes.
            if (it.status == 0 || it.status == -1
                || it.status == -2 ){
                UserUtil.setShowRepayment(false)
                UserUtil.setShowGroupBooking(false)
                UserUtil.setShowDiscount(false)
                UserUtil.setShowMarketing(false)
                GrowingAutotracker.get().cleanLoginUserId()
            } else if (event.status == 1) {
                // Lets the refresh after login bypass the one-second throttle.
                lastStatusClickTime = 0 //重置判断全局刷新时间
            }
            onRefresh()
        }
    }

    /**
     * h5 获取默认收货地址
     */
    private fun getDefaultDeliveryAddress() {
        // Logged-out users send no request; a null result is ignored.
        if (!UserUtil.isLogin()) {
            return
        }
        val map = LinkedHashMap<String, Any>()

        NetReqUtils.getInstance().ReqPostAsyn(Urls.defaultDeliveryAddress, map, false, "h5获取默认收货地址", object : NetRespCallBack<DeliveryAddressEntity>() {
            override fun onSuccess(code: String, data: DeliveryAddressEntity?) {
                data?.let {
                    mBorrowerControl.groupBookingV2(data)
                }
            }
        }, true)
    }

    override fun useEventBus() = true

    //获取权限回调监听
    var permissions = arrayOf(android.Manifest.permission.RECORD_AUDIO)
    /**
     * Registered as a property, so it exists from construction, as activity-result launchers need.
     */
    private val mLauncherRequestPermission: LauncherRequestPermission =
        launcherRequestPermission()

    /**
     * Opens this app's details screen in system settings, where notifications can be turned on.
     */
    private fun vquOpenNotice() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // From API 9 the standard settings action with a package URI is used; the settings class
        // name is used only on API 8 and below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", requireContext().packageName, null)
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.action = Intent.ACTION_VIEW
            intent.setClassName(
                "com.android.settings",
                "com.android.settings.InstalledAppDetails"
            )
            intent.putExtra("com.android.settings.ApplicationPkgName", requireContext().packageName)
        }
        startActivity(intent)
    }

    /**
     * 提示通知权限
     */
    private fun vquNotificationRun() {
        // The "inform" preference starts true and is set false only by Cancel, so Confirm prompts
        // again next time if notifications are still off.
        if (PreferenceUtil.getSpBoolean(BaseApp.appContext, "inform", true)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API 26 and up uses the channel-aware check; older versions use
                // NotificationsUtils; the dialogs are the same.
                if (!NotificationsUpUtils.isEnableV26(requireContext())) {
                    CXAlertDialog(activity)
                        .setDialogTitle("通知权限")
                        .setMessage("你未开启通知权限，请在系统权限中开启")
                        .setPositiveButton("确认") { dialog, which ->
                            vquOpenNotice()
                        }.setNegativeButton("取消") { dialog, which ->
                            PreferenceUtil.setSpBoolean(BaseApp.appContext, "inform", false)
                        }
                        .show()
                }
            } else {
                if (!NotificationsUtils.isNotificationEnabled(requireContext())) {
                    CXAlertDialog(activity)
                        .setDialogTitle("通知权限")
                        .setMessage("你未开启通知权限，请在系统权限中开启")
                        .setPositiveButton("确认") { dialog, which ->
                            vquOpenNotice()
                        }.setNegativeButton("取消") { dialog, which ->
                            PreferenceUtil.setSpBoolean(BaseApp.appContext, "inform", false)
                        }
                        .show()
                }
            }
        } else {
            // With the prompt already declined, the flag is written false again.
            PreferenceUtil.setSpBoolean(BaseApp.appContext, "inform", false)
        }
    }

    /**
     * 点击客服按钮,弹出dialog
     */
    fun showDialogBorrowerChat() {
        // A global flag stops a second support dialog, whichever screen opened the first; the
        // dismiss listener clears it.
        if (BaseConfig.isShowDialog) {
            return
        }
        // Without a context there is no dialog, so the show calls below are skipped.
        var dialog = context?.let {
            val binding = BDialogBorrowerChatBinding::class.java.invokeInflateMethod(
                LayoutInflater.from(it)
            )
            val dialog = Dialog(it)
            dialog.setContentView(binding.root)
            dialog.transparentBackground()
            // A full-width bottom sheet.
            dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.dimAmount(0.5f)
            dialog.gravity(Gravity.BOTTOM)
            binding.tvPhone.text = "呼叫 ${UserUtil.PHONE}"
            // The chat entry stays hidden (its default) while UserUtil.isAuditingSubmit() is true;
            // the phone row always shows.
            if (!UserUtil.isAuditingSubmit()) {
                binding.clChat.show()
            }
            // Chat needs login; microphone state is kept in permission slot 4: 0 not yet asked, 1
            // granted, 2 denied.
            binding.clChat.onClick {
                if (!isLoginTo()) {
                    return@onClick
                }
                var name = UserUtil.name ?: ""
                // Slot 0: an explanation dialog comes first, then the system request; the answer
                // is saved as 1 or 2 and chat opens either way.
                if (UserUtil.getPermission(4) == 0) {
                    DialogManager.getInstance().show(
                        dialog.context,
                        "开启麦克风权限用来发送语音消息"
                    ) {
                        mLauncherRequestPermission.launch(arrayOf(android.Manifest.permission.RECORD_AUDIO)) { permissionGranted ->
                            if (permissionGranted) { // 如果用户授予了权限，你可以开始录音了
                                UserUtil.savePermission(1, 4)
                                UdeskManager.getInstance().entryChat(
                                    dialog.context,
                                    name,
                                    "",
                                    UserUtil.userInfo?.mobile ?: ""
                                )
                            } else { // 如果用户没有授予权限，你应该告诉用户录音功能无法使用,也要给他进入
                                // 权限被拒绝，你可以在这里向用户显示一个消息解释为什么需要权限
                                toast("请开启麦克风权限用来发送语音消息~")
                                UserUtil.savePermission(2, 4)
                                UdeskManager.getInstance().entryChat(
                                    dialog.context,
                                    name,
                                    "",
                                    UserUtil.userInfo?.mobile ?: ""
                                )
                            }
                        }
                    }
                } else {
                    // A stored grant opens chat directly; otherwise the live permission is checked
                    // and slot 4 is set to 1 if it has since been granted.
                    var permission = UserUtil.getPermission(4)
                    if (permission == 1) { // 授予
                        UdeskManager.getInstance().entryChat(
                            dialog.context,
                            name,
                            "",
                            UserUtil.userInfo?.mobile ?: ""
                        )
                    } else {
                        // Chat opens without the microphone, with a toast telling the user to
                        // enable it.
                        if (hasPermissionsFile(dialog.context, permissions)) {
                            UserUtil.savePermission(1, 4)
                            UdeskManager.getInstance().entryChat(
                                dialog.context,
                                name,
                                "",
                                UserUtil.userInfo?.mobile ?: ""
                            )
                        } else { // 如果用户没有授予权限，你应该告诉用户录音功能无法使用,也要给他进入
                            // 权限被拒绝，你可以在这里向用户显示一个消息解释为什么需要权限
                            UdeskManager.getInstance().entryChat(
                                dialog.context,
                                name,
                                "",
                                UserUtil.userInfo?.mobile ?: ""
                            )
                            toast("请开启麦克风权限用来发送语音消息~")
                        }
                    }
                }
                // Dismissed as soon as the click is handled; a pending permission result still
                // runs its callback afterwards.
                dialog.dismiss()
            }
            binding.tvPhone.onClick {
                Utility.callTel(dialog.context, UserUtil.PHONE)
                dialog.dismiss()
            }
            return@let dialog
        }
        // Clearing the global flag here lets the next tap open a dialog again.
        dialog?.setOnDismissListener {
            BaseConfig.isShowDialog = false
        }
        dialog?.show()
        // Stored so onDestroy can close it; the flag is set after show so the guard above takes
        // effect.
        chatDialog = dialog
        BaseConfig.isShowDialog = true
    }
}
