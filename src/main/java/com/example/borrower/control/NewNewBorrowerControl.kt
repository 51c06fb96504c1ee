/*
 * Drives the loan home screen held in a BFragmentNewBorrowerBinding: it wires the two-column goods
 * grid, the horizontal shortcut strip and pull-to-refresh, then fills them from server replies.
 * userNewStatus stores the user's loan status in UserUtil and passes its cardRouter to
 * setNewBorrowerType, which hides every optional card part and then shows the set that belongs to
 * that state. applicationHome turns the home configuration entries into visible sections and
 * shortcut items. popup starts a chain of up to four dialog requests, where each request falls
 * through to the next when it has nothing to show, and UserUtil flags record which dialogs were
 * already shown. init attaches the adapters and click handlers that the later requests fill and
 * rely on.
 */
package com.example.borrower.control

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.borrower.R
import com.example.borrower.adapter.BorrowerGoodsPointAdapter
import com.example.borrower.adapter.BorrowerKongKimAdapter
import com.example.borrower.databinding.BFragmentNewBorrowerBinding
import com.example.borrower.discount_coupon.DiscountCouponHelper
import com.example.borrower.entity.RepayPopupEntity
import com.example.borrower.ui.LimitCentreActivity
import com.google.gson.Gson
import com.huawei.hms.base.ui.LogUtil
import com.scwang.smartrefresh.header.MaterialHeader
import com.xc.base.adapter.decoration.CMMGridItemDecoration
import com.xc.base.databinding.BDialogBorrowerHintBinding
import com.xc.base.entity.ApplicationHomeDataEntity
import com.xc.base.entity.ApplicationHomeEntity
import com.xc.base.entity.GroupBookingBean
import com.xc.base.entity.MainUpgradeEntity
import com.xc.base.entity.NewCouPonBean
import com.xc.base.entity.OrderPopBean
import com.xc.base.entity.UserLoanStatusEntity
import com.xc.base.event.ManStoreClickEvent
import com.xc.base.extension.getPx
import com.xc.base.extension.getVersionName
import com.xc.base.extension.hide
import com.xc.base.extension.invokeInflateMethod
import com.xc.base.extension.show
import com.xc.base.manager.H5WebManager
import com.xc.base.manager.SecretDialogManager
import com.xc.base.manager.UserStatusManager
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.router.PageRoute
import com.xc.base.tool.beanToString
import com.xc.base.tool.replenishDecimals
import com.xc.base.tool.takeOutDecimals
import com.xc.base.ui.BaseApp
import com.xc.base.utils.DeviceIdUtil
import com.xc.base.utils.GsonUtils
import com.xc.base.utils.SchemeUtils
import com.xc.base.utils.StringUtil
import com.xc.base.utils.UserUtil
import org.greenrobot.eventbus.EventBus

/**
 * @description: 借款首页
 */
@Deprecated("废弃，请使用BorrowerControl")
class NewNewBorrowerControl(val mContext: Context?, val vb: BFragmentNewBorrowerBinding) {

    /**
     * Time of the last popup call that passed its 500 ms guard. It is kept apart from
     * lastStatusClickTime so that status refreshes and popup checks never block each other.
     */
    private var lastClickTime = 0L

    //快速点击两次
    private var lastStatusClickTime = 0L

    //首页商品列表适配器
    private val mAdapter: BorrowerGoodsPointAdapter by lazy {
        // Created on first access, which is init attaching it to vb.recycler. The grid's click
        // handler reads its data list by position to find the product.
        BorrowerGoodsPointAdapter()
    }

    //首页空降兵模块适配器
    private val mKongKimAdapter: BorrowerKongKimAdapter by lazy {
        // Filled only by the HOME_KING_GUARD entry in applicationHome. The click handler set up in
        // init switches on each item's type string.
        BorrowerKongKimAdapter()
    }

    //价格列表
    private val mList = arrayListOf("399.00", "499.00", "599.00", "699.00")

    //借款按钮布局中的默认文字颜色
    private val mBorrowerTextColors = vb.tvBorrower.textColors

    /**
     * 布局管理器
     */
    val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,
        false)

    /**
     * Must run once before the screen is used. It attaches layout managers, decorations, adapters
     * and listeners to the bound views, and the later requests rely on them being in place.
     */
    fun init() {
        vb.refresh.setRefreshHeader(MaterialHeader(mContext))
        // Only pull-down refresh is wired here, so load-more is switched off.
        vb.refresh.setEnableLoadMore(false)
        // Tells RecyclerView that changes to the adapter's content do not change the view's own
        // size, so it can skip re-measuring itself when items change.
        vb.recycler.setHasFixedSize(true)
        // Puts 8dp gaps between grid cells with a transparent colour. The divider after the last
        // row is left out.
        val decoration = CMMGridItemDecoration.Builder(mContext)
            .setHorizontalSpan(R.dimen.dp_8)
            .setVerticalSpan(R.dimen.dp_8)
            .setColorResource(R.color.transparent)
            .setShowLastLine(false)
            .build()
        vb.recycler.layoutManager = GridLayoutManager(mContext, 2)
        vb.recycler.addItemDecoration(decoration)
        vb.recycler.adapter = mAdapter
        // A pull-down refresh reloads both the loan status card and the home configuration.
        vb.refresh.setOnRefreshListener {
            userNewStatus()
            applicationHome()
            // finishRefresh is called right after the two requests are issued, not from their
            // callbacks, so the spinner closes without waiting for the replies.
            vb.refresh.finishRefresh()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (UserUtil.isFirstAndAgree()) {
                // While UserUtil.isFirstAndAgree() is true, a click only opens
                // SecretDialogManager's dialog and the user goes no further. The same check is
                // repeated in front of most shortcut actions below.
                SecretDialogManager.getInstance().secretAlertDialog(mContext)
                return@setOnItemClickListener
            }
            // A product with a null productId is opened with id 0.
            PageRoute.startGoodsDetailsActivity(mAdapter.data[position].productId ?: 0)
        }
        //空降兵
        vb.rvKongKim.layoutManager = layoutManager
        vb.rvKongKim.adapter = mKongKimAdapter
        // Dispatches on the item's type. RIGHTS only posts a ManStoreClickEvent(2) for another
        // screen to handle, with no gate and no login check. USE_EXPLAIN is gated but needs no
        // login. GOODS, AMOUNT_CENTER and COUPON need both the gate and a login. Any other type
        // does nothing.
        mKongKimAdapter.setOnItemClickListener { adapter, view, position ->
            when (mKongKimAdapter.data[position].type) {
                "RIGHTS" -> {
                    //权益商城
                    EventBus.getDefault().post(ManStoreClickEvent(2))
                }
                "USE_EXPLAIN" -> {
                    //使用说明
                    if (UserUtil.isFirstAndAgree()) {
                        // The usage guide opens for logged-out users as well. Only the
                        // isFirstAndAgree gate applies.
                        SecretDialogManager.getInstance().secretAlertDialog(mContext)
                        return@setOnItemClickListener
                    }
                    SchemeUtils.jumpPageByScheme(mContext, Urls.URL_INTRO)
                }
                "GOODS" -> {
                    //商品
                    if (UserUtil.isFirstAndAgree()) {
                        SecretDialogManager.getInstance().secretAlertDialog(mContext)
                        return@setOnItemClickListener
                    }
                    if (!UserUtil.isLogin()) {
                        // A logged-out user is sent to login, and the click is dropped rather than
                        // resumed afterwards.
                        UserUtil.goLogin()
                        return@setOnItemClickListener
                    }
                    // The H5 page is reached through H5WebManager with the current context, after
                    // both checks have passed.
                    H5WebManager.getInstance().getH5Url(mContext)
                }
                "AMOUNT_CENTER" -> {
                    //额度中心
                    if (UserUtil.isFirstAndAgree()) {
                        SecretDialogManager.getInstance().secretAlertDialog(mContext)
                        return@setOnItemClickListener
                    }
                    if (!UserUtil.isLogin()) {
                        UserUtil.goLogin()
                        return@setOnItemClickListener
                    }
                    // With a null context the quota centre is simply not opened.
                    mContext?.let {
                        it.startActivity(Intent(it, LimitCentreActivity::class.java))
                    }
                }
                "COUPON" -> {
                    //优惠券
                    if (UserUtil.isFirstAndAgree()) {
                        SecretDialogManager.getInstance().secretAlertDialog(mContext)
                        return@setOnItemClickListener
                    }
                    if (!UserUtil.isLogin()) {
                        UserUtil.goLogin()
                        return@setOnItemClickListener
                    }
                    // The coupon list is started through PageRoute, which takes no context
                    // argument.
                    PageRoute.startDiscountCouponActivity()
                }
            }
        }
    }

    /**
     * 版本更新
     */
    fun query() {
        // The request carries the install channel from DeviceIdUtil and the app's version name,
        // read from the application context rather than from mContext.
        val map: MutableMap<String, Any?> = HashMap()
        val channelName = DeviceIdUtil.getChannelName(BaseApp.appContext)
        map["channelCode"] = channelName
        map["versionNum" ] = BaseApp.appContext.getVersionName()
        NetReqUtils.getInstance().ReqPostAsyn(Urls.PUSH_QUERY,
            map,
            false,
            "更新",
            object : NetRespCallBack<MainUpgradeEntity?>() {
                // From the reply only orgPartners is used. It becomes the fourth title line, and a
                // null value clears that line to an empty string. A null reply leaves the line
                // untouched.
                override fun onSuccess(code: String, t: MainUpgradeEntity?) {
                    if (t != null) {
                        vb.tvBorrowerTitleFour.setText(t.orgPartners ?: "")
                    }
                }
            // The error path only calls the base class and changes no view.
            override fun onError(code: String, error: String?) {
                super.onError(code, error)
            }

        }, true)
    }


    /**
     * 天下信用链接
     */
    fun scoreQuery() {
        // Sends a GET with no parameters. The success callback ignores the reply, so this call has
        // no effect on the screen.
        val map: MutableMap<String, Any?> = HashMap()
        NetReqUtils.getInstance()
            .ReqGetAsynParams(Urls.USER_SCORE_QUERY, map, false, "天下信用链接",
                object : NetRespCallBack<Any?>() {
                    override fun onSuccess(code: String, t: Any?) {

                    }
                }, true)
    }

    /**
     * 用户借款状态
     */
    fun userNewStatus() {
        // A logged-out user has no status to load. setNewBorrowerType is then reached only through
        // other callers.
        if (!UserUtil.isLogin()) return
        val currentClick = System.currentTimeMillis()
        // This is a 500 ms debounce. With lastStatusClickTime at 1000, a call at 1300 returns
        // because 300 is not above 500, and a call at 1600 goes through and stores 1600. The field
        // starts at 0, so the first call always passes.
        if (currentClick - lastStatusClickTime > 500) {
            lastStatusClickTime = currentClick
        } else {
            return
        }
        val map: MutableMap<String, Any?> = HashMap()
        NetReqUtils.getInstance()
            .ReqPostAsyn(Urls.USER_USERLOANSTATUS_STATUS, map, false, "用户借款状态",
                object : NetRespCallBack<UserLoanStatusEntity?>() {
                    // A null reply changes nothing: the stored status and the card both stay as
                    // they were.
                    override fun onSuccess(code: String, t: UserLoanStatusEntity?) {
                        if (t != null) {
                            // The amount type is written to UserUtil with SINGLE as the default.
                            // The when below matches only the exact value SINGLE to store the
                            // single-loan status, and any other value stores the revolving one.
                            UserUtil.amountType = t.amountType ?: "SINGLE"
                            when (t.amountType) {
                                "SINGLE" -> {
                                    UserUtil.saveUserStatus(t.singleStatus.beanToString())
                                }
                                else -> {
                                    UserUtil.saveUserStatus(t.revolvingStatus.beanToString())
                                }
                            }
                            // The card is chosen from UserUtil.userStatus after the save, not from
                            // t directly. A missing cardRouter falls back to SINGLE_APPLY.
                            setNewBorrowerType(UserUtil.userStatus?.cardRouter ?: "SINGLE_APPLY")
                        }
                    }

                }, true)
    }

    /**
     * 获取弹框配置信息
     */
    fun popup() {
        // The log line is written before the login and debounce checks, so it appears even when no
        // request follows.
        LogUtil.e("setUserVisibleHint", "显示")
        if (!UserUtil.isLogin()) return
        val currentClick = System.currentTimeMillis()
        // Same 500 ms debounce as userNewStatus, but on its own timestamp.
        if (currentClick - lastClickTime > 500) {
            lastClickTime = currentClick
        } else {
            return
        }
        // Picks the first dialog type whose UserUtil flag is still false, in the order repayment,
        // group booking, discount, marketing. From there each request falls through to the later
        // ones when it shows nothing. When all four flags are true, nothing is requested.
        if (!UserUtil.isShowRepayment) {
            //还款弹框
            repayPopup()
        } else if (!UserUtil.isShowGroupBooking) {
            //拼团弹框
            groupBooking()
        } else if (!UserUtil.isShowDiscount) {
            //查询优惠弹窗信息
            couponPopup()
        } else if (!UserUtil.isShowMarketing) {
            //营销弹窗
            orderPopup()
        }
    }

    /**
     * 首页配置
     */
    fun applicationHome() {
        // Each config entry only ever shows views. Nothing here hides them again, so a section
        // stays visible after a later reply that leaves its type out.
        val map: MutableMap<String, Any?> = HashMap()
        NetReqUtils.getInstance()
            .ReqPostAsyn(Urls.USER_APPLICATION_HOME, map, false, "首页配置",
                object : NetRespCallBack<MutableList<ApplicationHomeEntity>?>() {
                    override fun onSuccess(code: String, t: MutableList<ApplicationHomeEntity>?) {
                        if (t != null) {
                            // A null or empty list changes nothing.
                            if (t.size > 0) {
                                for (mApplicationHome in t) {
                                    when (mApplicationHome.type) {
                                        //首页空降兵模块
                                        "HOME_KING_GUARD" -> {
                                            // The cast does not check element types at runtime, so
                                            // each element is turned back into JSON and parsed
                                            // with Gson. Whatever object the generic parse
                                            // produced, the list then holds real
                                            // ApplicationHomeDataEntity items.
                                            val data = mApplicationHome.data as MutableList<ApplicationHomeDataEntity>
                                            if (data.size > 0) {
                                                vb.llKongKim.show()
                                                val list = ArrayList<ApplicationHomeDataEntity>()
                                                for (index in data.indices) {
                                                    val kongKim = Gson().fromJson(
                                                        data[index].beanToString(),
                                                        ApplicationHomeDataEntity::class.java
                                                    )
                                                    // Items are collected first and then ordered by
                                                    // sort, a 1-based position, so they may arrive in
                                                    // any order. A null sort goes to the front.
                                                    list.add(kongKim)
                                                }
                                                // sortBy is stable, so items with equal sort values
                                                // keep the order the server sent them in. For
                                                // example, sorts 2, 1, 2 become 1, 2, 2, and the two
                                                // items with sort 2 keep their relative order.
                                                list.sortBy { it.sort ?: 0 }
                                                // Replaces the adapter's whole data set, so the
                                                // previous shortcut items are dropped rather than
                                                // merged.
                                                mKongKimAdapter.setNewInstance(list)
                                            }
                                        }
                                        //权益购买入口是否展示
                                        "HOME_RIGHTS" -> {
                                            vb.ivOpenMembership.show()
                                        }
                                        //联系我们展示配置
                                        "HOME_CONTACT_US" -> {
                                            vb.llProduct.show()
                                            // The phone number is stored in the shared
                                            // UserUtil.PHONE as well as shown. It is only set when
                                            // the entry carries data, and the data must be a
                                            // String.
                                            if (mApplicationHome.data != null) {
                                                UserUtil.PHONE = mApplicationHome.data as String
                                                vb.tvPhone.text = UserUtil.PHONE

                                            }
                                        }
                                        //使用说明展示配置
                                        "HOME_USE_EXPLAIN" -> vb.llStrategy.show()
                                        //关于平台展示配置
                                        "HOME_ABOUT_PLATFORM" -> vb.ivPlatform.show()
                                        //跑马灯
                                        "HOME_MARQUEE" -> {
                                            // Every element is cast to String. The texts are
                                            // joined with two spaces after each one, so ["A", "B"]
                                            // becomes "A  B  ".
                                            val data = mApplicationHome.data as MutableList<*>
                                            if (data.size > 0) {
                                                vb.llReport.show()
                                                var tip = ""
                                                for (index in data.indices) {
                                                    tip = "$tip${data[index] as String}  "
                                                }
                                                val string = SpannableString(tip)
                                                // Bolds the first four characters of the joined
                                                // text, which is the start of the first message.
                                                string.setSpan(StyleSpan(Typeface.BOLD),
                                                    0,
                                                    4,
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                                vb.tvTip.text = string
                                                // A TextView that uses marquee ellipsizing only
                                                // scrolls while it is selected, so setting this
                                                // starts the ticker.
                                                vb.tvTip.isSelected = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }, true)
    }

    /**
     * 获取是否需要弹出逾期应还款的弹框
     */
    fun repayPopup() {
        // Entry point of the dialog chain. There is no flag check here; popup checks
        // isShowRepayment before calling this method.
        val map: MutableMap<String, Any?> = HashMap()
        NetReqUtils.getInstance()
            .ReqPostAsyn(Urls.USER_LOAN_REPAY_V2_POPUP, map, false, "还款弹框",
                object : NetRespCallBack<RepayPopupEntity?>() {
                    override fun onSuccess(code: String, t: RepayPopupEntity?) {
                        // When there is no repayment dialog to show, the chain moves on to group
                        // booking. That also happens when the status is empty or is a value other
                        // than the three known ones.
                        if (t == null) {
                            groupBooking()
                        } else if (!t.repayPopupStatus.isNullOrEmpty()) {
                            when (t.repayPopupStatus) {
                                "INTRADAY" -> {
                                    // All three known statuses take the same path: the repayment
                                    // flag is set, the status and name are handed to
                                    // DiscountCouponHelper, and the chain stops here. A null name
                                    // is passed on as an empty string.
                                    UserUtil.isShowRepayment = true
                                    DiscountCouponHelper.dialogRepayPopup(mContext,
                                        t.repayPopupStatus,
                                        t.name ?: "") {
                                    }
                                }
                                "OVERDUE" -> {
                                    UserUtil.isShowRepayment = true
                                    DiscountCouponHelper.dialogRepayPopup(mContext,
                                        t.repayPopupStatus,
                                        t.name ?: "") {
                                    }
                                }
                                "NORMAL" -> {
                                    UserUtil.isShowRepayment = true
                                    DiscountCouponHelper.dialogRepayPopup(mContext,
                                        t.repayPopupStatus,
                                        t.name ?: "") {
                                    }
                                }
                                else -> {
                                    groupBooking()
                                }
                            }
                        } else {
                            groupBooking()
                        }
                    }
                }, true)
    }

    /**
     * 查询优惠弹窗信息
     * 优惠券弹框
     */
    private fun couponPopup() {
        // Third step of the chain. Every path that does not show the coupon dialog moves on to
        // orderPopup.
        val map: MutableMap<String, Any?> = HashMap()
        NetReqUtils.getInstance()
            .ReqPostAsyn(Urls.USER_COUPON_POPUP, map, false, "优惠券弹窗",
                object : NetRespCallBack<Any?>() {
                    override fun onSuccess(code: String, t: Any?) {
                        if (t != null) {
                            // The flag is checked again in the callback, so a discount dialog
                            // already shown by then sends the chain on to orderPopup.
                            if (!UserUtil.isShowDiscount) {
                                // The untyped reply is serialized back to JSON and parsed as
                                // NewCouPonBean. A reply that parses but has an empty url counts
                                // as having no coupon.
                                val jsonStr = Gson().toJson(t)
                                if (jsonStr.isNullOrEmpty()) {
                                    orderPopup()
                                } else {
                                    //String 转换成 Java 对象
                                    val newCouPon =
                                        GsonUtils.jsonToBean(jsonStr, NewCouPonBean::class.java)
                                    if (newCouPon != null) {
                                        if (newCouPon.url.isNullOrEmpty()) {
                                            orderPopup()
                                        } else {
                                            // The flag is set before the dialog opens, so later
                                            // popup calls skip ahead to the marketing dialog.
                                            UserUtil.isShowDiscount = true
                                            DiscountCouponHelper.showDiscountCouponDialog(mContext,
                                                newCouPon) {
                                            }
                                        }
                                    } else {

                                        orderPopup()
                                    }

                                }
                            } else {
                                orderPopup()
                            }

                        } else {
                            orderPopup()
                        }
                    }
                }, true)
    }

    /**
     * 拼团
     */
    fun groupBooking() {
        // Returns right away once a group-booking dialog has been shown, so a repayPopup that
        // falls through then ends the chain here rather than reaching couponPopup.
        if (UserUtil.isShowGroupBooking) return
        val map: MutableMap<String, Any?> = HashMap()
        NetReqUtils.getInstance()
            .ReqPostAsyn(Urls.USER_GROUP_BUY_POPUP, map, false, "拼团弹窗",
                object : NetRespCallBack<GroupBookingBean?>() {
                    override fun onSuccess(code: String, t: GroupBookingBean?) {
                        if (t != null) {
                            // A non-null reply always counts as a dialog to show. It sets the flag
                            // and stops the chain. Only a null reply goes on to the coupon step.
                            UserUtil.isShowGroupBooking = true
                            DiscountCouponHelper.showGroupBookingDialog(mContext!!, t)
                        } else {
                            couponPopup()
                        }
                    }
                }, true)
    }


    /**
     * 弹框
     */
    fun orderPopup() {
        // Last step of the chain. Once the flag is set it returns without a request, and a null
        // reply ends the chain with no dialog.
        if (UserUtil.isShowMarketing) return
        val map: MutableMap<String, Any?> = HashMap()
        NetReqUtils.getInstance()
            .ReqPostAsyn(Urls.USER_ORDER_POPUP, map, false, "弹框",
                object : NetRespCallBack<OrderPopBean?>() {
                    override fun onSuccess(code: String, t: OrderPopBean?) {
                        if (t != null) {
                            UserUtil.isShowMarketing = true
                            DiscountCouponHelper.showOrderDialog(mContext!!, t)
                        }
                    }
                }, true)
    }

    /**
     * 首页展示，根据借款状态切换借款卡片
     */
    @SuppressLint("SetTextI18n")
    fun setNewBorrowerType(start: String) {
        // Every optional card part is hidden first so each state starts from the same base.
        // The button text colour is reset here. clBorrower, tvLookOver and margins are not reset
        // here. A branch must set them itself, or they keep their value from the previous call.
        vb.ivSpeedinessAccount.hide()
        vb.ivBorrowerGetQuota.hide()
        vb.ivReceived.hide()
        vb.clBorrowerUnverified.hide()
        vb.clFundMatching.hide()
        vb.tvBorrowerTitleTwo.hide()
        vb.ivCardData.hide()
        vb.llTotalAmount.hide()
        vb.tvBorrowerUnverified.hide()
        vb.ivSpeedinessAccountFundUnverified.hide()
        vb.clBorrowerRepayment.hide()
        vb.clBorrowerOverdue.hide()
        vb.tvCheck.hide()
        vb.tvCheckMatching.hide()
        vb.ivBorrowerGetQuotaUnverified.hide()
        vb.clBorrowerBankCard.hide()
        vb.clTransparent.hide()
        vb.clGroup.hide()
        vb.tvBorrower.setTextColor(mBorrowerTextColors)
        // Every text is written for all card variants at once, whatever the state, so each branch
        // below only has to switch visibility. The texts are only written when a status is stored.
        if (UserUtil.userStatus != null) {
            // The same top-left notice goes to six cards. When the server leaves it out, the
            // built-in rate text is used.
            vb.tvTips.text = UserUtil.userStatus?.topLeftNotification
                ?: "综合年化利率(单利)7.2%起"
            vb.tvTipsTwo.text = UserUtil.userStatus?.topLeftNotification
                ?: "综合年化利率(单利)7.2%起"
            vb.tvTipsOverdue.text = UserUtil.userStatus?.topLeftNotification
                ?: "综合年化利率(单利)7.2%起"
            vb.tvTipsRepayment.text = UserUtil.userStatus?.topLeftNotification
                ?: "综合年化利率(单利)7.2%起"
            vb.tvTipsUnverified.text = UserUtil.userStatus?.topLeftNotification
                ?: "综合年化利率(单利)7.2%起"
            vb.tvTipsBankCard.text = UserUtil.userStatus?.topLeftNotification
                ?: "综合年化利率(单利)7.2%起"
            vb.tvBorrowerTitle.text = UserUtil.userStatus?.title
            vb.tvBorrowerTitleFundMatching.text = UserUtil.userStatus?.title
            vb.tvBorrowerTitleRepayment.text = UserUtil.userStatus?.title
            vb.tvBorrowerTitleOverdue.text = UserUtil.userStatus?.title
            // The amounts are only written when present. The main and fund-matching cards format
            // the amount with StringUtil.addComma, while the repayment and overdue cards use
            // replenishDecimals.
            if (UserUtil.userStatus?.amount != null) {
                vb.tvBorrowerMoney.text =
                    StringUtil.addComma(UserUtil.userStatus?.amount
                        ?: "200,000")
                vb.tvBorrowerMoneyRepayment.text =
                    UserUtil.userStatus?.amount.replenishDecimals()
                vb.tvBorrowerMoneyFundMatching.text =
                    StringUtil.addComma(UserUtil.userStatus?.amount
                        ?: "200,000")
                vb.tvBorrowerMoneyOverdue.text =
                    UserUtil.userStatus?.amount.replenishDecimals()
            }
            // The button text set here can be replaced later: the branch for unknown states and
            // the logged-out path both overwrite tvBorrower with a fixed label.
            vb.tvBorrower.text = UserUtil.userStatus?.buttonText
            vb.tvBorrowerRepayment.text = UserUtil.userStatus?.buttonText
            vb.tvBorrowerOverdue.text = UserUtil.userStatus?.buttonText
            vb.tvBorrowerFundMatching.text = UserUtil.userStatus?.buttonText
            vb.tvBorrowerUnverified.text = UserUtil.userStatus?.buttonText
            // SINGLE_AUDITING later replaces tvBorrowerGetQuota's float text, so that override has
            // to come after this line.
            vb.tvBorrowerGetQuota.text = UserUtil.userStatus?.buttonFloatText
            vb.tvBorrowerGetQuotaRepayment.text = UserUtil.userStatus?.buttonFloatText
            vb.tvBorrowerGetQuotaOverdue.text = UserUtil.userStatus?.buttonFloatText
            vb.tvBorrowerGetQuotaMatching.text = UserUtil.userStatus?.buttonFloatText
            vb.tvBorrowerGetQuotaUnverified.text = UserUtil.userStatus?.buttonFloatText
            vb.tvReceivedOverdue.text = UserUtil.userStatus?.overdueText
            // The overdue card falls back to a built-in frozen-quota notice when subTitle is
            // missing. The other subtitle views take subTitle as it is.
            vb.tvTitleOverdue.text =
                UserUtil.userStatus?.subTitle ?: "额度已冻结，珍爱征信逾期将影响信用"
            vb.tvBorrowerUnverifiedTitle.text = UserUtil.userStatus?.rejectTitle
            vb.tvBorrowerUnverifiedSubtitle.text = UserUtil.userStatus?.rejectSubtitle
            vb.tvSubTitle.text = UserUtil.userStatus?.subTitle
            vb.tvSubTitleMatching.text = UserUtil.userStatus?.subTitle
            vb.tvSubTitleRepayment.text = UserUtil.userStatus?.subTitle
            // takeOutDecimals formats the group savings and virtual amounts, and a null result is
            // shown as 0.
            vb.tvMoneyGroup.text =
                takeOutDecimals(UserUtil.userStatus?.groupEconomizeAmount) ?: "0"
            vb.tvMoneyGroupTwo.text = takeOutDecimals(UserUtil.userStatus?.virtualAmount) ?: "0"
            vb.tvBorrowerTitleTwo.text = "${UserUtil.userStatus?.bottomText ?: ""}"
            // The bank-card texts are only filled when changeCard is true. Otherwise the
            // *_LOANING_FAIL_BANK_CARD branches show the bank card with whatever text it held
            // before.
            if (UserUtil.userStatus != null && UserUtil.userStatus!!.changeCard) {
                vb.tvBorrowerBankCardTitle.text =
                    "${UserUtil.userStatus?.rejectTitle}\n${UserUtil.userStatus?.rejectSubtitle}"
                vb.tvBorrowerBankCardMatching.text = UserUtil.userStatus?.rejectButtonText
                vb.tvBorrowerBankCardText.text = UserUtil.userStatus?.rejectBottomText
                if (UserUtil.userStatus?.notifyText != null) {
                    var friendlyText = ""
                    // Joins the notices as a bullet list. ["a", "b"] becomes "· a" followed by a
                    // newline and "· b". An empty list gives an empty text.
                    for (index in UserUtil.userStatus?.notifyText!!.indices) {
                        friendlyText = if (friendlyText.isEmpty()) {
                            "· ${UserUtil.userStatus?.notifyText!![index]}"
                        } else {
                            "$friendlyText\n· ${UserUtil.userStatus?.notifyText!![index]}"
                        }
                    }
                    vb.tvFriendlyText.text = friendlyText
                }
            }
        }
        // The state string is only used for a logged-in user. A logged-out user always gets the
        // default apply card.
        if (UserUtil.isLogin()) {
            // Each branch shows clBorrower or hides it in favour of one other card. The states
            // that keep the main card set tvBorrower's bottom margin to 65px-converted for layouts
            // that show ivCardData, and to 39 for the others.
            when (start) {
                "SINGLE_APPLY" -> {
                    vb.clBorrower.show()
                    vb.ivBorrowerGetQuota.show()
                    vb.ivCardData.show()
                    val params = vb.tvBorrower.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomMargin = 65.getPx()
                    vb.tvBorrower.layoutParams = params
                }
                "SINGLE_CLEAR" -> {
                    vb.clBorrower.show()
                    vb.ivBorrowerGetQuota.show()
                    vb.ivCardData.show()
                    val params = vb.tvBorrower.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomMargin = 65.getPx()
                    vb.tvBorrower.layoutParams = params
                }
                "SINGLE_APPLY_AGAIN" -> {
                    // 单利重新申请借款
                    val params = vb.tvBorrower.layoutParams as ConstraintLayout.LayoutParams
                    // SINGLE_APPLY_AGAIN and REVOLVING_HAS_LOAN are the only states that move
                    // llBorrowerTitle down to a top margin of 64. They also show the extra bottom
                    // text line.
                    params.bottomMargin = 39.getPx()
                    vb.tvBorrower.layoutParams = params
                    val titleParams = vb.llBorrowerTitle.layoutParams as ConstraintLayout.LayoutParams
                    titleParams.topMargin = 64.getPx()
                    vb.llBorrowerTitle.layoutParams = titleParams
                    vb.clBorrower.show()
                    vb.ivBorrowerGetQuota.show()
                    vb.tvBorrowerTitleTwo.show()
                }
                "REVOLVING_ALL_CLEAR" -> {
                    // 周转必有显示汇总金额
                    vb.clBorrower.show()
                    vb.ivBorrowerGetQuota.show()
                    vb.llTotalAmount.show()
                    vb.ivCardData.show()
                    vb.tvCheck.show()
                    val params = vb.tvBorrower.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomMargin = 65.getPx()
                    vb.tvBorrower.layoutParams = params
                }
                "REVOLVING_LOANING" -> {
                    // The loading states switch to the bank-card card when changeCard is set, the
                    // same card that the FAIL_BANK_CARD states show.
                    if (UserUtil.userStatus != null && UserUtil.userStatus!!.changeCard) {
                        vb.clBorrower.hide()
                        vb.clBorrowerBankCard.show()
                    } else {
                        vb.clBorrower.show()
                        vb.ivBorrowerGetQuota.show()
                        vb.llTotalAmount.show()
                        vb.tvCheck.show()
                        val params = vb.tvBorrower.layoutParams as ConstraintLayout.LayoutParams
                        params.bottomMargin = 39.getPx()
                        vb.tvBorrower.layoutParams = params
                    }
                }
                "REVOLVING_LOANING_FAIL_BANK_CARD" -> {
                    // 富余 换绑银行卡
                    vb.clBorrower.hide()
                    vb.clBorrowerBankCard.show()
                }
                "REVOLVING_WITHDRAW" -> {
                    vb.clBorrower.show()
                    vb.ivBorrowerGetQuota.show()
                    vb.llTotalAmount.show()
                    vb.tvCheck.show()
                    val params = vb.tvBorrower.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomMargin = 39.getPx()
                    vb.tvBorrower.layoutParams = params
                }
                "REVOLVING_HAS_LOAN" -> {
                    //需要展示申请借款按钮,汇总额度
                    val params = vb.tvBorrower.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomMargin = 39.getPx()
                    vb.tvBorrower.layoutParams = params
                    val titleParams = vb.llBorrowerTitle.layoutParams as ConstraintLayout.LayoutParams
                    titleParams.topMargin = 64.getPx()
                    vb.llBorrowerTitle.layoutParams = titleParams
                    vb.clBorrower.show()
                    vb.llTotalAmount.show()
                    vb.tvCheck.show()
                    vb.ivBorrowerGetQuota.show()
                    vb.tvBorrowerTitleTwo.show()
                }
                "REVOLVING_OVERDUE_TO_REPAY" -> {
                    // 富余 逾期应还款
                    vb.clBorrower.hide()
                    vb.clBorrowerOverdue.show()
                }
                "REVOLVING_AUDIT_REJECT" -> {
                    // 富余有驳回单
                    vb.ivBorrowerUnverified.setImageResource(R.drawable.bg_borrower_orange)
                    vb.clBorrower.hide()
                    vb.clBorrowerUnverified.show()
                }
                "REVOLVING_TO_REPAY" -> {
                    // 富余有应还款
                    vb.clBorrower.hide()
                    vb.clBorrowerRepayment.show()
                    vb.tvLookOver.show()
                }
                "REVOLVING_NOT_BUY_RIGHTS_LOAN_CANCEL" -> {
                    // 富余未购买权益取消借款
                    vb.ivBorrowerUnverified.setImageResource(R.drawable.bg_borrower_unverified)
                    // The cancel states reuse the unverified card with the normal title and
                    // subtitle instead of the reject texts written above, and they swap in a
                    // different background image.
                    vb.tvBorrowerUnverifiedTitle.text = UserUtil.userStatus?.title
                    vb.tvBorrowerUnverifiedSubtitle.text = UserUtil.userStatus?.subTitle
                    vb.clBorrower.hide()
                    vb.tvBorrowerUnverified.show()
                    vb.ivBorrowerGetQuotaUnverified.show()
                    vb.clBorrowerUnverified.show()
                }
                "REVOLVING_NOT_BUY_RIGHTS" -> {
                    // 富余未购买权益
                    vb.clBorrower.hide()
                    vb.clFundMatching.show()
                    vb.tvCheckMatching.show()
                    // A bizMode of RIGHTS shows the transparent layer. Any other value, including
                    // null, shows the group layer.
                    when (UserUtil.userStatus?.bizMode) {
                        "RIGHTS" -> {
                            vb.clTransparent.show()
                        }
                        else -> {
                            vb.clGroup.show()
                        }
                    }
                }
                "SINGLE_OVERDUE_TO_REPAY" -> {
                    // 单利应还逾期
                    vb.clBorrower.hide()
                    vb.clBorrowerOverdue.show()
                }
                "SINGLE_AUDIT_REJECT" -> {
                    //单利有驳回单
                    vb.ivBorrowerUnverified.setImageResource(R.drawable.bg_borrower_orange)
                    vb.clBorrower.hide()
                    vb.clBorrowerUnverified.show()
                }
                "SINGLE_LOANING_FAIL_BANK_CARD" -> {
                    // 单利换绑银行卡
                    vb.clBorrower.hide()
                    vb.clBorrowerBankCard.show()
                }
                "SINGLE_LOANING" -> {
                    if (UserUtil.userStatus != null && UserUtil.userStatus!!.changeCard) {
                        vb.clBorrower.hide()
                        vb.clBorrowerBankCard.show()
                    } else {
                        vb.clBorrower.show()
                        vb.ivBorrowerGetQuota.show()
                        vb.llTotalAmount.show()
                        val params = vb.tvBorrower.layoutParams as ConstraintLayout.LayoutParams
                        params.bottomMargin = 39.getPx()
                        vb.tvBorrower.layoutParams = params
                    }
                }
                "SINGLE_WITHDRAW" -> {
                    vb.clBorrower.show()
                    vb.ivBorrowerGetQuota.show()
                    vb.llTotalAmount.show()
                    val params = vb.tvBorrower.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomMargin = 39.getPx()
                    vb.tvBorrower.layoutParams = params
                }
                "SINGLE_NOT_BUY_RIGHTS_LOAN_CANCEL" -> {
                    // 单利未购买权益取消借款
                    vb.ivBorrowerUnverified.setImageResource(R.drawable.bg_borrower_unverified)
                    vb.tvBorrowerUnverifiedTitle.text = UserUtil.userStatus?.title
                    vb.tvBorrowerUnverifiedSubtitle.text = UserUtil.userStatus?.subTitle
                    vb.clBorrower.hide()
                    vb.tvBorrowerUnverified.show()
                    vb.ivSpeedinessAccountFundUnverified.show()
                    vb.clBorrowerUnverified.show()
                }
                "SINGLE_NOT_BUY_RIGHTS" -> {
                    // 单利未购买权益
                    vb.clBorrower.hide()
                    vb.clFundMatching.show()
                    when (UserUtil.userStatus?.bizMode) {
                        "RIGHTS" -> {
                            vb.clTransparent.show()
                        }
                        else -> {
                            vb.clGroup.show()
                        }
                    }
                }
                "SINGLE_AUDITING" -> {
                    // 单利审核中
                    vb.clBorrower.show()
                    // The colour is in #AARRGGBB form, so the leading 80 gives about half opacity.
                    // The colour is restored at the start of the next call.
                    vb.tvBorrower.setTextColor(Color.parseColor("#801A7EFD"))
                    vb.ivBorrowerGetQuota.show()
                    // This overrides the float text from the status with a fixed label for the
                    // auditing state.
                    vb.tvBorrowerGetQuota.text = "预计一分钟"
                    vb.ivCardData.show()
                    val params = vb.tvBorrower.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomMargin = 65.getPx()
                    vb.tvBorrower.layoutParams = params
                }
                "SINGLE_TO_REPAY" -> {
                    //一次性有应还款
                    vb.clBorrower.hide()
                    vb.tvLookOver.hide()
                    vb.clBorrowerRepayment.show()
                }
                else -> {
                    // For an unknown state the button gets a fixed label that replaces the
                    // server's buttonText, and the margins are left as they are.
                    vb.tvBorrower.text = "申请借钱"
                    vb.ivBorrowerGetQuota.show()
                    vb.clBorrower.show()
                }
            }
        } else {
            // Logged-out users see the apply card with its 65 margin and the card image, whatever
            // state was passed in.
            vb.tvBorrower.text = "申请借钱"
            val params = vb.tvBorrower.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = 65.getPx()
            vb.tvBorrower.layoutParams = params
            vb.ivBorrowerGetQuota.show()
            vb.clBorrower.show()
            vb.ivCardData.show()
        }
    }

    /**
     * 去借款
     */
    fun goBorrower(showDialog: () -> Unit, dismissDialog: () -> Unit) {
        // The stored status and the caller's dialog callbacks are passed to UserStatusManager,
        // which decides where to go. Logged-out users are sent to login.
        if (UserUtil.isLogin()) {
            UserStatusManager.getInstance().goBorrowerLoanStatus(mContext,
                UserUtil.userStatus,
                showDialog,
                dismissDialog)
        } else {
            UserUtil.goLogin()
        }
    }


    /**
     * With a null context no dialog is built. Otherwise a plain Dialog shows the hint layout, and
     * tapping tvBorrowerHint dismisses it.
     */
    fun dialogBorrowerHint() {
        mContext?.let { context ->
            val binding = BDialogBorrowerHintBinding::class.java
                .invokeInflateMethod(LayoutInflater.from(context))
            val dialog = Dialog(context)
            dialog.setContentView(binding.root)
            binding.tvBorrowerHint.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * 基本信息配置
     */
    fun baseInfo() {
        // Only logged-in users trigger the request. The reply is ignored, so nothing on screen
        // changes.
        if (!UserUtil.isLogin()) {
            return
        }
        val map: MutableMap<String, Any?> = HashMap()
        NetReqUtils.getInstance()
            .ReqPostAsyn(Urls.USER_BASE_INFO, map, false, "用户基本信息查询",
                object : NetRespCallBack<Any?>() {
                    override fun onSuccess(code: String, t: Any?) {

                    }
                }, true)
    }

    fun setData() {

    }
}
