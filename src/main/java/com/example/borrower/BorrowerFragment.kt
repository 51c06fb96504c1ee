/*
 * Shows the borrower home screen: a skeleton placeholder while loading, then a RecyclerView built
 * from server data, with pull-to-refresh, paged load-more and a header that fades as the page
 * scrolls. onRefreshTime starts each reload, and getAppPageConfigs fires two parallel requests,
 * one for loan status and one for the config list. Both responses feed onRefreshConfigs, which
 * waits until both have arrived, merges them and then requests recommended goods.
 * onRefreshGoodsView places the goods as a GOOD_LIST row in borrowerList. The refresh flag and
 * mPageIndex are shared by all these callbacks and decide whether a response replaces or extends
 * the lists.
 */
package com.example.borrower

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.ArrayMap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.example.borrower.adapter.ConfigAdapterForRv
import com.example.borrower.control.BorrowerPopupControl
import com.example.borrower.databinding.BFragmentBorrowerTowBinding
import com.example.borrower.ui.MessageCentreActivity
import com.google.gson.Gson
import com.growingio.android.sdk.autotrack.GrowingAutotracker
import com.gyf.immersionbar.ImmersionBar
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
import kotlin.math.min
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  借款人fragment
 */
class BorrowerFragment(var type: Int = 0) : BaseFragment() {
    /**
     * View binding, assigned in onInit; every view access in this class goes through it, so onInit
     * has to run before any other callback here.
     */
    private lateinit var vb: BFragmentBorrowerTowBinding
    private lateinit var viewSkeletonScreen: ViewSkeletonScreen
    /**
     * Must exist before onRefreshTime, the address event handlers or getDefaultDeliveryAddress
     * run, since each of them calls it; it is created in init.
     */
    private lateinit var mBorrowerPopupControl: BorrowerPopupControl
    /**
     * Header scroll offset clamped to 0..h by the scroll listener; it drives the header background
     * alpha and the icon cross-fade.
     */
    private var mScrollY = 0
    /**
     * True once the fade passes its midpoint (dd above 128) and the status bar was switched to
     * dark font; false while it uses light font.
     */
    var isBar = false
    var permissions = arrayOf<String>(
        Manifest.permission.RECORD_AUDIO
    )
    public val mLauncherRequestPermission = launcherRequestPermission(this)
    /**
     * Raw config list from the last config response; null means that response has not yet arrived
     * for the current reload, and onRefreshConfigs waits on it.
     */
    var borrowerListData: MutableList<BorrowerConfigsEntity>? = null
    /**
     * The list the adapter displays; it is mutated in place and then notified, never replaced, so
     * the adapter keeps seeing the same instance.
     */
    var borrowerList: MutableList<BorrowerConfigsEntity> = arrayListOf()
    var goodList: MutableList<GoodListEntity> = mutableListOf()
    /**
     * Synthetic loan-status row merged into the config list; userLoanStatus stays null until the
     * status response arrives, and onRefreshConfigs waits on that.
     */
    var borrower = BorrowerConfigsEntity()
    /**
     * Time of the last accepted reload, used by onRefreshTime to drop throttled calls within 2000
     * ms.
     */
    private var lastStatusClickTime: Long = 0
    private var chatDialog: Dialog? = null
    /**
     * 1-based page number for recommended goods; raised before each load-more and lowered again
     * when a page brings nothing or fails.
     */
    var mPageIndex = 1
    val pageSize = 10
    /**
     * True for a full reload (page 1, lists replaced); false during load-more, when goods are
     * appended and the config rows are left as they are.
     */
    var refresh = true

    override fun initViewEvent() {
        vb.tvBtn.onClick {
            isLoginTo()
        }
        vb.flIvMessage.onClick {
            if (isFirstAndAgreeLogin()) {
                val intent = Intent(activity, MessageCentreActivity::class.java)
                // The message centre is opened only when isFirstAndAgreeLogin returns true.
                startActivityForResult(intent, 275);
            }
        }
        vb.flCustomerService.onClick {
            showDialogBorrowerChat()
        }
    }

    override fun initView() {
        // The skeleton stays visible until hideSkeletonScreen runs after the first adapter notify
        // or a request error.
        vb.llSkeleton.visibility = View.VISIBLE
        StatusBarUtil.setPaddingSmart(context, vb.llSkeleton)
        viewSkeletonScreen = Skeleton.bind(vb.lySkeleton.allSkeleton)
            .load(R.layout.b_fragment_borrower_skeleton)
            .angle(20)
            .duration(1000)
            .color(R.color.white)
            .show();

        // A type of 1 swaps the logo views for a back button and a header title; the back button
        // finishes the host activity.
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

    /**登录后刷新数据*/
    private fun refreshLoginView() {
        refresh = true
        mPageIndex = 1
        // Load-more is allowed only when logged in, since getGoodsInfoHome returns at once for a
        // guest; resetNoMoreData clears any earlier no-more-data state so paging can restart from
        // page 1.
        vb.refresh.setEnableLoadMore(UserUtil.isLogin)
        vb.refresh.resetNoMoreData()
        if (UserUtil.isLogin) {
            vb.llFooter.hide()
        } else {
            vb.llFooter.show()
        }
    }

    /**
     * initRefreshView registers the refresh and load-more listeners, the popup controller is
     * created, the notification-permission prompt may appear, and then the header scroll listener
     * is installed.
     */
    override fun init() {
        initRefreshView()
        mBorrowerPopupControl = BorrowerPopupControl(context)
        vquNotificationRun()
        setOnScrollChange()
    }

    private fun initRefreshView() {
        vb.refresh.setRefreshHeader(MaterialHeader(context))
        vb.refresh.setRefreshFooter(ClassicsFooter(context))
        // 监听 下拉或者加载回调
        vb.refresh.setOnRefreshListener {
            // Pull-to-refresh passes false, so it skips the 2-second throttle.
            onRefreshTime(false)
        }
        vb.refresh.setOnLoadMoreListener {
            initRefreshLoadMore()
        }
    }

    private fun initRefreshLoadMore() {
        // For a guest nothing runs, and load-more is disabled for guests by refreshLoginView.
        if (UserUtil.isLogin) {
            refresh = false
            mPageIndex++
            getGoodsInfoHome()
        }
    }

    private fun setOnScrollChange() {
        vb.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            private var lastScrollY = 0
            // Fade distance in pixels for 90 dp; for example it is 270 px on a density-3 screen.
            private val h = Utility.dip2px(activity, 90F)
            // Masking with 0xf3f3f3 clears the top (alpha) byte, so the alpha computed from the
            // scroll offset can be ORed in above the colour bits.
            private val color_2 = ContextCompat.getColor(BaseApp.appContext, R.color.c_F3) and 0xf3f3f3
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int, scrollY: Int,
                oldScrollX: Int, oldScrollY: Int
            ) {
                var scrollY = scrollY
                // Updates are skipped while the previous offset was already at or past h, so the
                // header stays fully opaque when scrolled deep; the first event after coming back
                // above h is skipped too, because lastScrollY still holds the old deep value.
                if (lastScrollY < h) {
                    scrollY = min(h, scrollY)
                    mScrollY = if (scrollY > h) h else scrollY
                    // Alpha is mScrollY * 255 / h placed in the top byte. With h = 270 and scrollY
                    // = 135 this gives 127, so the background is about half opaque.
                    vb.llTop.setBackgroundColor(mScrollY * 255 / h shl 24 or color_2) //设置颜色和透明度
                    // dd runs from 0 at the top to 255 at h. Each B view fades in by dd while its
                    // partner fades out by 255 - dd.
                    val dd = mScrollY * 255 / h
                    if (dd <= 255) {
                        vb.ivLogoB.imageAlpha = dd
                        vb.ivLogo.imageAlpha = 255 - dd
                        vb.tvLogoB.alpha = dd / 255F
                        vb.tvLogo.alpha = (255 - dd) / 255F
                        vb.ivCustomerServiceB.imageAlpha = dd
                        vb.ivCustomerService.imageAlpha = 255 - dd
                        vb.ivMessageB.alpha = dd / 255F
                        vb.ivMessage.alpha = (255 - dd) / 255F
                        vb.goBackB.imageAlpha = dd
                        vb.goBack.imageAlpha = 255 - dd
                        vb.tvHeadB.alpha = dd / 255F
                        vb.tvHead.alpha = (255 - dd) / 255F
                    }
                    // At dd 128 or less (under about half of h) the status bar keeps light text;
                    // past that it switches to dark text, presumably against the lighter header.
                    if (dd <= 128) {
                        ImmersionBar.with(activity!!)
                            .statusBarDarkFont(false)  //状态栏字体为亮色
                            .init()
                        isBar = false
                    } else {
                        isBar = true
                        ImmersionBar.with(activity!!)
                            .statusBarDarkFont(true, 0.3f)       //修改为深色，不写默认为亮色
                            .init();
                    }
                }
                lastScrollY = scrollY
            }
        })
    }

    /**
     * Both request callbacks call this method, and the lock keeps the merge, sort and iteration
     * steps from running at the same time.
     */
    @Synchronized
    private fun onRefreshConfigs() {
        // Returns until both responses of the current reload have arrived; whichever arrives
        // second gets past this check and builds the list.
        if (borrower.userLoanStatus == null || borrowerListData == null) {
            return
        }
        // The contains check keeps a single status row if this runs twice on the same list. The
        // status row has sort 0 and is inserted at index 0, so after sortBy it comes before any
        // entry with a larger sort.
        if (!borrowerListData!!.contains(borrower)) {
            borrowerListData!!.add(0, borrower)
        }
        if (borrowerListData!!.size > 1) {
            borrowerListData!!.sortBy { it.sort }
        }
        val iterator: MutableIterator<BorrowerConfigsEntity> = borrowerListData!!.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // Copies each group's name onto its child items as nameParent and reports each group
            // name to analytics.
            next?.data?.forEach { it.nameParent = next.name }
            // 数据埋点 - 采集页面信息
            setGrowingCustom(next.name)
        }
        //刷新view
        onRefreshView()
        //获取商品信息
        getGoodsInfoHome()
    }

    /** 刷新view */
    private fun onRefreshView() {
        // During load-more the displayed config rows are kept, and only the goods row changes
        // through onRefreshGoodsView.
        if (refresh) {
            borrowerList.clear()
            borrowerList.addAll(borrowerListData!!)
        }
        notifyDataSetChanged()
    }

    /** 刷新商品view */
    private fun onRefreshGoodsView() {
        // With no goods, no GOOD_LIST row is added or replaced, so a goods row left from an
        // earlier load stays in borrowerList.
        if (goodList.size <= 0) {
            return
        }
        var pos = 0
        // This local row shadows the borrower field, so the loan-status row is not touched.
        var borrower = BorrowerConfigsEntity()
        borrower.goodListEntity = goodList
        borrower.componentType = "GOOD_LIST"
        // pos is the last index, so the goods row goes just before the final entry. With 4 rows
        // (indices 0 to 3) pos is 3. If index 2 already holds GOOD_LIST it is removed, the list
        // drops to 3 rows, the new row goes back in at index 2 and the adapter gets a change for
        // 2. Otherwise the row is inserted at 3 and the adapter gets an insert.
        pos = if (borrowerList.lastIndex > 0) {
            borrowerList.lastIndex
        } else {
            0
        }
        val replaced = borrowerList.size >= 2 && (borrowerList.get(pos - 1)
                .componentType == "GOOD_LIST")
        if (replaced) {
            borrowerList.removeAt(pos - 1)
            pos = if (borrowerList.lastIndex > 0) {
                borrowerList.lastIndex
            } else {
                0
            }
            borrowerList.add(pos, borrower)
        } else {
            borrowerList.add(pos, borrower)
        }
        // Passing !replaced tells notifyDataSetChanged whether to report an insert or a change at
        // pos.
        notifyDataSetChanged(pos, !replaced)
        GrowingTrackCustomManager.getInstance()
            .setGrowingCustom("currentPageName_var", "首页", "goodsAreaShow");
    }

    private fun notifyDataSetChanged(pos: Int = 0, inserted: Boolean = false) {
        if (vb.recycler.adapter == null) {
            // The first call creates the adapter on borrowerList itself, so later in-place edits
            // of that list followed by a notify are enough to update the screen.
            vb.recycler.adapter = ConfigAdapterForRv(requireContext(), borrowerList)
        } else {
            // With pos > 0, only that position is reported, as inserted when the goods row is new.
            // A pos of 0, which includes a goods block at the head of the list, falls back to a
            // full notifyDataSetChanged.
            if (pos > 0) {
                if (inserted) vb.recycler.adapter?.notifyItemInserted(pos) else vb.recycler.adapter?.notifyItemChanged(pos)
            } else {
                vb.recycler.adapter?.notifyDataSetChanged()
            }
        }
        // Every path that updates the adapter also removes the skeleton, and hideSkeletonScreen
        // makes repeat calls harmless.
        hideSkeletonScreen()
    }

    /**接口数据获取*/
    private fun getAppPageConfigs() {
        // Clearing both inputs makes onRefreshConfigs wait for the two new responses instead of
        // merging with the previous reload's data.
        borrower.userLoanStatus = null
        borrowerListData?.clear()
        borrowerListData = null
        //借款人信息
        NetReqUtils.getInstance().doSimpleQh(
            Urls.URL_BORROWER_LOAN,
            HashMap<String, Any>(),
            object : NetRespCallBack<UserLoanStatusEntity>() {
                override fun onSuccess(code: String, data: UserLoanStatusEntity) {
                    // A missing amountType is stored as SINGLE, but the saved status is chosen by
                    // the raw value, so a null amountType saves no status here.
                    UserUtil.amountType = data.amountType ?: "SINGLE"
                    if (data.amountType == "SINGLE") {
                        UserUtil.saveUserStatus(data.singleStatus.beanToString())
                    } else if (data.amountType == "REVOLVING") {
                        UserUtil.saveUserStatus(data.revolvingStatus.beanToString())
                    }
                    borrower.userLoanStatus = data
                    borrower.componentType = "LoanStatus"
                    borrower.sort = 0
                    onRefreshConfigs()
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    // finishRefreshLoadMore(true) ends the spinner without marking no-more-data;
                    // the empty saved status clears the previous user status.
                    finishRefreshLoadMore(true)
                    UserUtil.saveUserStatus("")
                    hideSkeletonScreen()
                }

            })
        //借款人配置信息
        NetReqUtils.getInstance().doSimpleQh(
            Urls.URL_BORROWER_CONFIGS,
            HashMap<String, Any>(),
            object : NetRespCallBack<MutableList<BorrowerConfigsEntity>>() {
                override fun onSuccess(code: String, data: MutableList<BorrowerConfigsEntity>) {
                    //刷新view
                    borrowerListData = data
                    // onRefreshConfigs may still return here if the loan-status response has not
                    // arrived yet.
                    onRefreshConfigs()
                    GrowingTrackCustomManager.getInstance().setEnterAppHomeCustom()
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    finishRefreshLoadMore(true)
                    hideSkeletonScreen()
                }
            })
    }

    /**获取首页推荐商品信息*/
    private fun getGoodsInfoHome() {
        // For a guest the spinner is simply finished, with no goods request.
        val loginFlag: Boolean = UserUtil.isLogin
        if (!loginFlag) {
            finishRefreshLoadMore(true)
            return
        }
        val map: ArrayMap<String, Any> = ArrayMap()
        // pageNum never goes below 1, even after a decrement leaves mPageIndex at 0.
        map["pageNum"] = if (mPageIndex > 0) mPageIndex else 1
        map["pageSize"] = pageSize
        NetReqUtils.getInstance()
            .ReqPostAsyn(Urls.getGoodsInfoHome,
                map,
                false,
                "首页推荐商品",
                object : NetRespCallBack<BaseListResponse<GoodListEntity>>() {
                    override fun onSuccess(code: String, data: BaseListResponse<GoodListEntity>?) {
                        var more = false
                        if (refresh) {
                            goodList.clear()
                        }
                        if (data != null) {
                            if (data.list != null) {
                                if (data.list!!.size > 0) {
                                    goodList.addAll(data.list!!)
                                    // A full page means more may follow. With pageSize 10, a page
                                    // of 7 sets more to false, so the footer switches to
                                    // no-more-data.
                                    if (data.list!!.size < pageSize) {
                                        more = false
                                    } else {
                                        more = true
                                    }
                                } else {
                                    more = false
                                    // An empty page undoes the increment, so the next load-more
                                    // asks for the same page again.
                                    mPageIndex--
                                }
                            } else {
                                more = false
                                if (refresh) goodList.clear()
                                if (!refresh) {
                                    mPageIndex--
                                    ToastUtil.showShortToast("暂无更多数据")
                                }
                            }
                        } else {
                            if (refresh) goodList.clear()
                            more = false
                            if (!refresh) {
                                mPageIndex--
                                ToastUtil.showShortToast("暂无更多数据")
                            }
                        }
                        // The goods row is rebuilt after every response, including empty and null
                        // ones, before the footer state is set.
                        onRefreshGoodsView()
                        finishRefreshLoadMore(more)
                    }

                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                        if (refresh) {
                            goodList.clear()
                        } else {
                            mPageIndex--
                        }
                        onRefreshGoodsView()
                        // On a refresh error !refresh is false, so the list finishes with
                        // no-more-data; on a load-more error the page increment is undone and the
                        // footer finishes normally, so a retry is possible.
                        finishRefreshLoadMore(!refresh)
                    }
                }, true)
    }

    /**
     * Picks the finish call from two flags: refresh chooses header or footer, isMore chooses
     * whether no-more-data is also set.
     */
    private fun finishRefreshLoadMore(isMore: Boolean) {
        if (isMore) {
            if (refresh) {
                vb.refresh.finishRefresh()
            } else {
                vb.refresh.finishLoadMore()
            }
        } else {
            if (refresh) {
                vb.refresh.finishRefreshWithNoMoreData()
            } else {
                vb.refresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    public fun hideSkeletonScreen() {
        // The visibility check makes the method idempotent, so the several success and error paths
        // can all call it.
        if (vb.llSkeleton.visibility != View.GONE) {
            viewSkeletonScreen.hide()
            vb.llSkeleton.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.b_fragment_borrower_tow
    }

    override fun initTitleBar() {
        //透明状态栏，不写默认透明色
        val bar = ImmersionBar.with(this)
        bar.titleBar(vb.llTop)
            .navigationBarDarkIcon(true)
            .keyboardEnable(false)
            .init()
    }

    /**
     * Reports one home-area name to analytics; onRefreshConfigs calls it once per config group.
     */
    fun setGrowingCustom(value: String?) {
        GrowingTrackCustomManager.getInstance()
            .setGrowingCustom("pageAreaName_var", value, "homeAreaShow");
    }

    private fun onRefreshTime(isTime: Boolean, isPopup: Boolean = true) {
        if (isTime) {
            // Throttled calls within 2000 ms of the last accepted reload are dropped. For example,
            // onResume at t=5000 after a reload at t=4000 does nothing, while one at t=6100
            // reloads.
            if (System.currentTimeMillis() - lastStatusClickTime <= 2000) {
                return
            }
        }
        lastStatusClickTime = System.currentTimeMillis()
        // Resets paging state before the requests start, so their callbacks see refresh = true and
        // page 1.
        refreshLoginView()
        getAppPageConfigs()
        mBorrowerPopupControl.baseInfo()
        if (isPopup) {
            // The popup query runs only when curentPosition is 0 or the fragment is in type 1
            // mode; baseInfo runs on every accepted reload.
            if (UserUtil.curentPosition == 0 || type == 1) {
                mBorrowerPopupControl.queryPopupType()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reload and the default-address lookup happen only when curentPosition is 0 or in type 1
        // mode, and the reload goes through the 2-second throttle.
        if (UserUtil.curentPosition == 0 || type == 1) {
            onRefreshTime(true)
            getDefaultDeliveryAddress()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: JsInterfaceJsonEvent) {
        var addressBean1: AddressEntity? = null
        var bean: DeliveryAddressEntity? = null
        event.address?.let {
            // The address field holds a JSON string whose own address field is another JSON
            // string, so it is parsed twice. bean stays null if either level is absent, and
            // then groupBookingV2 is not called.
            addressBean1 = Gson().fromJson(it, AddressEntity::class.java)
        }
        addressBean1?.address?.let {
            bean = Gson().fromJson(it, DeliveryAddressEntity::class.java)
        }
        // The parsed address is handed to groupBookingV2 the same way getDefaultDeliveryAddress
        // does with its response.
        bean?.let { mBorrowerPopupControl.groupBookingV2(null, it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ManClickEvent) {
        // Both cases need UserUtil.isFlag. A pos of 0 gives a throttled reload with popup; a pos
        // of -1 gives an unthrottled reload without the popup query.
        if (event.pos == 0 && UserUtil.isFlag) {
            onRefreshTime(true)
        } else if (event.pos == -1 && UserUtil.isFlag) {
            onRefreshTime(false, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginEvent?) {
        if (event == null) return
        // Status 0, -1 or -2 clears the show flags and the analytics user id; status 1 zeroes
        // lastStatusClickTime so the next throttled onResume reload is not dropped. Every non-null
        // event then forces an unthrottled reload.
        if (event.status == 0 || event.status == -1 || event.status == -2) {//退出登录
            UserUtil.showRepayment = false
            UserUtil.showGroupBooking = false
            UserUtil.showDiscount = false
            UserUtil.showMarketing = false
            GrowingAutotracker.get().cleanLoginUserId()
        } else if (event.status == 1) {
            lastStatusClickTime = 0
        }
        onRefreshTime(false)
    }

    /**获取收货地址*/
    private fun getDefaultDeliveryAddress() {
        // Only a logged-in user is queried, and only a non-null response reaches groupBookingV2;
        // errors are left to the base callback.
        if (!UserUtil.isLogin) return
        val map = LinkedHashMap<String, Any>()
        NetReqUtils.getInstance()
            .ReqPostAsyn(
                Urls.defaultDeliveryAddress,
                map,
                false,
                "h5获取默认收货地址",
                object : NetRespCallBack<DeliveryAddressEntity>() {
                    override fun onSuccess(code: String, data: DeliveryAddressEntity?) {
                        data?.let {
                            mBorrowerPopupControl.groupBookingV2(null, it)
                        }
                    }
                }, true)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as BFragmentBorrowerTowBinding
        // A restored instance takes type from the bundle, falling back to the constructor value
        // when the key is missing.
        savedInstanceState?.let { type = it.getInt("type", type) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("type", type)
    }

    override fun onDestroy() {
        // Dismissing here keeps the chat dialog from outliving the fragment; its dismiss listener
        // also resets BaseConfig.isShowDialog.
        chatDialog?.dismiss()
        chatDialog = null
        super.onDestroy()
    }

    override fun lazyInitData() {
        LogUtils.info(" =====================okhttp+lazyInitData")
    }

    private fun vquNotificationRun() {
        val inform: Boolean =
            PreferenceUtil.getSpBoolean(BaseApp.appContext, "inform", true)
        // The prompt is shown only while the inform preference is true (its default). Choosing
        // cancel stores false, so the prompt is not shown again; confirm opens the settings page.
        if (inform) {
            // From API 26 on, NotificationsUpUtils.isEnableV26 does the check; below that,
            // NotificationsUtils.isNotificationEnabled does. Both branches show the same dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //Android8.0以上走这个方式
                val enableV26: Boolean = NotificationsUpUtils.isEnableV26(requireContext())
                if (!enableV26) {
                    CXAlertDialog(activity)
                        .setDialogTitle("通知权限")
                        .setMessage("你未开启通知权限，请在系统权限中开启")
                        .setPositiveButton("确认",
                            DialogInterface.OnClickListener { dialog, which -> vquOpenNotice() })
                        .setNegativeButton("取消",
                            DialogInterface.OnClickListener { dialog, which ->
                                PreferenceUtil.setSpBoolean(BaseApp.appContext,
                                    "inform",
                                    false)
                            })
                        .show()
                }
            } else {
                //Android8.0以下走这个方式
                val notificationEnable: Boolean =
                    NotificationsUtils.isNotificationEnabled(requireContext())
                if (!notificationEnable) {
                    CXAlertDialog(activity)
                        .setDialogTitle("通知权限")
                        .setMessage("你未开启通知权限，请在系统权限中开启")
                        .setPositiveButton("确认",
                            DialogInterface.OnClickListener { dialog, which -> vquOpenNotice() })
                        .setNegativeButton("取消",
                            DialogInterface.OnClickListener { dialog, which ->
                                PreferenceUtil.setSpBoolean(BaseApp.appContext,
                                    "inform",
                                    false)
                            })
                        .show()
                }
            }
        } else {
            PreferenceUtil.setSpBoolean(BaseApp.appContext, "inform", false)
        }
    }

    /**打开通知权限*/
    private fun vquOpenNotice() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // On API 9 and above this opens the system app-details settings page for this app's own
        // package. FLAG_ACTIVITY_NEW_TASK is added before startActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", requireContext().getPackageName(), null)
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.action = Intent.ACTION_VIEW
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails")
            intent.putExtra("com.android.settings.ApplicationPkgName",
                requireContext().getPackageName())
        }
        startActivity(intent)
    }

    fun showDialogBorrowerChat() {
        // BaseConfig.isShowDialog is a shared guard: it is set true once the dialog is shown and
        // false again in the dismiss listener, so a second tap while the sheet is open does
        // nothing.
        if (BaseConfig.isShowDialog) {
            return
        }
        var dialogInfo: Dialog? = null
        context?.let {
            val inflater = LayoutInflater.from(it)
            val binding =
                BDialogBorrowerChatBinding::class.java.invokeInflateMethod(inflater)
            dialogInfo = Dialog(it)
            dialogInfo!!.setContentView(binding.root)
            dialogInfo!!.transparentBackground()
            // A full-width, wrap-content dialog pinned to the bottom with a 0.5 dim, so it shows
            // as a bottom sheet.
            dialogInfo!!.width(WindowManager.LayoutParams.MATCH_PARENT)
            dialogInfo!!.height(WindowManager.LayoutParams.WRAP_CONTENT)
            dialogInfo!!.dimAmount(0.5f)
            dialogInfo!!.gravity(Gravity.BOTTOM)
            binding.tvPhone.text = "呼叫 ${UserUtil.PHONE}"
            //审核中不显示
            if (!UserUtil.isAuditingSubmit) {
                binding.clChat.show()
            }
            binding.clChat.onClick {
                // Chat needs a login; when isLoginTo returns false the sheet stays open.
                if (!isLoginTo()) return@onClick
                val name = UserUtil.name ?: ""
                // 4: 麦克风权限
                if (UserUtil.getPermission(4) == 0) {
                    DialogManager.getInstance()
                        .show(dialogInfo!!.context, "开启麦克风权限用来发送语音消息") {
                            mLauncherRequestPermission
                                .launch(arrayOf(Manifest.permission.RECORD_AUDIO)) {
                                    if (it) {
                                        UserUtil.savePermission(1, 4)
                                        UdeskManager.getInstance().entryChat(
                                            dialogInfo!!.context,
                                            name,
                                            "",
                                            UserUtil.userInfo?.mobile ?: ""
                                        )
                                    } else {
                                        toast("请开启麦克风权限用来发送语音消息~")
                                        UserUtil.savePermission(2, 4)
                                        UdeskManager.getInstance().entryChat(
                                            dialogInfo!!.context,
                                            name,
                                            "",
                                            UserUtil.userInfo?.mobile ?: ""
                                        )
                                    }
                                }
                        }
                } else if (UserUtil.getPermission(4) == 1) {
                    UdeskManager.getInstance().entryChat(
                        dialogInfo!!.context,
                        name,
                        "",
                        UserUtil.userInfo?.mobile ?: ""
                    )
                } else if (hasPermissionsFile(dialogInfo!!.context, permissions)) {
                    UserUtil.savePermission(1, 4)
                    UdeskManager.getInstance().entryChat(
                        dialogInfo!!.context,
                        name,
                        "",
                        UserUtil.userInfo?.mobile ?: ""
                    )
                } else {
                    UdeskManager.getInstance()
                        .entryChat(dialogInfo!!.context, name, "", UserUtil.userInfo?.mobile ?: "")
                    toast("请开启麦克风权限用来发送语音消息~")
                }
                // This dismiss runs right after the permission flow starts, not after it ends.
                dialogInfo!!.dismiss()
            }
            binding.tvPhone.onClick {
                // Dials the support number shown in the label, then closes the sheet.
                Utility.callTel(dialogInfo!!.context, UserUtil.PHONE)
                dialogInfo!!.dismiss()
            }
        }
        dialogInfo?.setOnDismissListener {
            BaseConfig.isShowDialog = false
        }
        dialogInfo?.show()
        // Stored so onDestroy can dismiss it.
        chatDialog = dialogInfo
        BaseConfig.isShowDialog = true
    }

    /**
     * Returns true unconditionally.
     */
    override fun onUserDataBind() = true

    /** 是否使用 EventBus */
    override fun useEventBus(): Boolean {
        return true
    }
}
