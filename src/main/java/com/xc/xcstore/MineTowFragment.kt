/*
 * Shows the account page: the user's masked phone and real-name state, a loan-limit card, up to
 * three wallet boxes and a list of function rows. refreshLoginView starts five loaders. Four of
 * them send requests through NetReqUtils, store the result in a field (baseInfoEntity,
 * userStatusEntity, listCoreWallet, listFunction) and then call a matching onRefresh method that
 * writes it into the bing views; the banner loader is empty and initBanner only hides the banner.
 * onResume and ManClickEvent reload through the throttled refreshLoginData, while LoginEvent
 * reloads directly. Click handlers read the stored fields when tapped, so they route by the latest
 * responses, and every view access needs onInit to have assigned bing first.
 */
package com.xc.xcstore

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.borrower.entity.BaseInfoEntity
import com.gyf.immersionbar.ImmersionBar
import com.xc.base.adapter.BaseHolder
import com.xc.base.adapter.NewBaseAdapter
import com.xc.base.adapter.decoration.CMMRecycleViewItemDiver
import com.xc.base.databinding.BDialogBorrowerChatBinding
import com.xc.base.entity.CoreWalletEntity
import com.xc.base.entity.FunctionConfigsEntity
import com.xc.base.entity.UserLoanStatusEntity
import com.xc.base.entity.UserStatusEntity
import com.xc.base.event.LoginEvent
import com.xc.base.event.ManClickEvent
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
import com.xc.base.imgload.GlideUtil
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.RouterManager
import com.xc.base.manager.UserStatusManager
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.router.PageRoute
import com.xc.base.tool.controller.launcherRequestPermission
import com.xc.base.ui.BaseApp
import com.xc.base.ui.BaseFragment
import com.xc.base.utils.StringUtil
import com.xc.base.utils.UserUtil
import com.xc.base.utils.Utility
import com.xc.user.SettingActivity
import com.xc.xcstore.databinding.FragmentMineTowBinding
import com.xc.xcstore.databinding.ItemMineFunctionBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.internal.Ref

/**
 * Takes part in EventBus because useEventBus returns true; both onMessageEvent handlers are
 * delivered on the main thread.
 */
class MineTowFragment : BaseFragment() {

    /**
     * Set by casting dataBinding in onInit; any method that touches a view before then throws
     * UninitializedPropertyAccessException, since the property is lateinit.
     */
    private lateinit var bing: FragmentMineTowBinding

    /**
     * Scroll offset clamped to 0..h by the scroll listener; it decides the top bar's background
     * alpha.
     */
    private var mScrollY = 0

    /**
     * Null until a user-info response carries data. onResume keeps reloading while it is null, and
     * onRefreshUserInfo leaves the phone and real-name texts as they are while it is null.
     */
    private var baseInfoEntity: BaseInfoEntity? = null
    /**
     * Sub-status chosen from the loan-status response by amountType; the loan button also reads it
     * when tapped.
     */
    private var userStatusEntity: UserStatusEntity? = null
    /**
     * Holds the entries from the last successful wallet response, cleared and refilled in place;
     * the three wallet clicks read it by index.
     */
    private val listCoreWallet = mutableListOf<CoreWalletEntity>()
    /**
     * Refilled in place by getFunction and passed to setNewInstance when the adapter is first
     * built; later refreshes only call notifyDataSetChanged.
     */
    private val listFunction = mutableListOf<FunctionConfigsEntity>()

    override fun getLayoutId(): Int = R.layout.fragment_mine_tow

    /**
     * Left empty; loading starts from onResume and the EventBus handlers instead.
     */
    override fun lazyInitData() {
    }

    override fun onInit(savedInstanceState: Bundle?) {
        bing = dataBinding as FragmentMineTowBinding
        // Loads the font from the host activity's assets; only the amount text uses it.
        val fontType = Typeface.createFromAsset(baseActivity?.assets, "fonts/BEBAS.TTF")
        bing.tvAmount.typeface = fontType
    }

    override fun initTitleBar() {
        // Sets llTop as the title bar for the immersive status bar with dark navigation icons. The
        // scroll listener is attached after this because it recolours llTop.
        ImmersionBar.with(this).titleBar(bing.llTop).navigationBarDarkIcon(true)
            .keyboardEnable(false)
            .init()
        setOnScrollChange()
    }

    override fun onResume() {
        super.onResume()
        // Reloads when this fragment's tab is the current one or when base info has never loaded.
        // The tab index is 1 when UserUtil.isFlag is set (after the borrower tab) and 0 otherwise,
        // the same index onMessageEvent(ManClickEvent) checks.
        if (UserUtil.curentPosition == (if (UserUtil.isFlag) 1 else 0) || baseInfoEntity == null) {
            refreshLoginData()
        }
    }

    override fun initViewEvent() {
        bing.ivSetting.onClick {
            startActivity(Intent(context, SettingActivity::class.java))
        }
        bing.login.onClick(MineTowFragmentInitViewEvent2)

        // The real-name label first asks the safe-center endpoint whether the ID card may be
        // updated; see userStatusIdCard.
        bing.tvReal.onClick { userStatusIdCard() }

        bing.ivTitleTip.onClick {
            bing.root.context.toast("此处仅为预估数值，实际额度以最终审批结果为准")
        }

        // Each wallet tap logs a tracking event with the entry's content, or null when the list is
        // too short, and then routes; onClickCoreWallet ignores an index past the end.
        bing.llWallet1.onClick {
            GrowingTrackCustomManager.getInstance().setGrowingCustom(
                "orderNumber",
                listCoreWallet.getOrNull(0)?.content,
                "myOrderClick"
            )
            onClickCoreWallet(0)
        }
        bing.llWallet2.onClick {
            GrowingTrackCustomManager.getInstance().setGrowingCustom(
                "bankCardNumber",
                listCoreWallet.getOrNull(1)?.content,
                "myBankListClick"
            )
            onClickCoreWallet(1)
        }
        bing.llWallet3.onClick {
            // The third box opens entry 2 only when there are at least three entries. With two or
            // fewer it falls back to entry 1, so with a two-entry list the second and third boxes
            // open the same entry.
            val i = if (listCoreWallet.size > 2) {
                2
            } else {
                1
            }
            GrowingTrackCustomManager.getInstance().setGrowingCustom(
                "couponsNumber",
                listCoreWallet.getOrNull(i)?.content,
                "myCouponsClick"
            )
            onClickCoreWallet(i)
        }
    }

    private fun onClickCoreWallet(count: Int = 0) {
        // An index past the end does nothing, so a tap before the wallet response arrives, or
        // after an empty one, is ignored.
        if (listCoreWallet.size > count) {
            RouterManager.getInstance().goPageOrH5Router(
                baseActivity,
                listCoreWallet[count],
                MineTowFragmentOnClickCoreWallet1,
                MineTowFragmentOnClickCoreWallet2
            )
        }
    }

    /**
     * 刷新登陆数据
     */
    internal fun refreshLoginView() {
        //个人信息
        getLoginUserInfo()
        //贷款，额度信息
        getUserLoanStatus()
        //个人核心钱包信息
        getCoreWallet()
        //banner页面
        getBannerAdvertisement()
        //功能列表
        getFunction()
    }

    /**
     * When logged in, the real-name label is shown even if baseInfoEntity is still null. In that
     * case it keeps its previous text.
     */
    private fun onRefreshUserInfo() {
        val login = UserUtil.isLogin
        if (login) {
            baseInfoEntity?.let {
                bing.uPhone.text = Utility.phoneAddStar(it.mobile) ?: ""
                // A null certification counts as not certified.
                bing.tvReal.text = if (it.certification == true) "已实名认证" else "未实名认证"
            }
            bing.tvReal.show()
            bing.tvRealSlogan.hide()
        } else {
            // When logged out, the phone line becomes the login prompt and the slogan replaces the
            // real-name label.
            bing.uPhone.text = "登录/注册"
            bing.tvRealSlogan.show()
            bing.tvReal.hide()
        }
    }

    private fun onRefreshLoanStatus() {
        // The tip icon is hidden first and only setTitleTip can show it again, so a response
        // without titleNotice hides it. When userStatusEntity is null, the rest of the card keeps
        // what it last drew.
        bing.ivTitleTip.hide()
        userStatusEntity?.let { status ->
            bing.tvAmount.text = StringUtil.formatPrice4Up(status.amount ?: "200,000")
            bing.tvTitle.text = status.title ?: "最高可用额度(元)"
            bing.tvLoanBtn.text = status.buttonText ?: "登录查看"
            setTitleTip(status.titleNotice)
            // A null cardRouter counts as SINGLE_APPLY; only OVERDUE_TO_REPAY gets the other
            // gradient background.
            val cardRouter = status.cardRouter ?: "SINGLE_APPLY"
            if (cardRouter == "OVERDUE_TO_REPAY") {
                bing.tvLoanBtn.setBackgroundResource(R.drawable.bg_gradient_ff5f5f_ff3c3c_23)
            } else {
                bing.tvLoanBtn.setBackgroundResource(R.drawable.bg_gradient_10a3fe_1e59ff_23)
            }

            // When overdue, the card shows the repay date and the overdue tag and hides the days
            // left. Otherwise the date and days left appear only when latestRepayDate is non-null,
            // and all three views hide when it is null.
            if (status.overdue) {
                bing.llLatestRepayDate.show()
                bing.tvLatestRepayDate.text = "还款日 ${status.latestRepayDate ?: "--"}"
                bing.llLeftDays.hide()
                bing.tvOverdue.show()
            } else {
                if (status.latestRepayDate != null) {
                    bing.llLatestRepayDate.show()
                    bing.tvLatestRepayDate.text = "还款日 ${status.latestRepayDate ?: "--"}"
                    bing.llLeftDays.show()
                    bing.tvLeftDays.text = "${status.leftDays ?: "--"}"
                    bing.tvOverdue.hide()
                } else {
                    bing.llLatestRepayDate.hide()
                    bing.llLeftDays.hide()
                    bing.tvOverdue.hide()
                }
            }

            // The handler reads userStatusEntity at tap time, so the latest loan-status response
            // decides the route. The callbacks show and dismiss the loading dialog around it.
            bing.tvLoanBtn.onClick {
                GrowingTrackCustomManager.getInstance()
                    .setAmountBillAreaClickCustom(userStatusEntity?.cardName)
                UserStatusManager.getInstance().goBorrowerLoanStatus(
                    baseActivity,
                    userStatusEntity,
                    MineTowFragmentOnRefreshLoanStatusShowDialog(this),
                    MineTowFragmentOnRefreshLoanStatusDismissDialog(this)
                )
            }
        }
    }

    private fun onRefreshCoreWallet() {
        val list = listCoreWallet
        // With fewer than three entries the bank box starts hidden, but the BANK branch below
        // shows it again, so a BANK entry always displays whatever the count.
        if (list.size < 3) {
            bing.llWallet2.hide()
        }
        for (it in list) {
            // Entries are matched by type, not by position. Unknown types are skipped, a repeated
            // type overwrites the earlier entry's texts, and a type that is absent leaves its box
            // as last drawn.
            when (it.type) {
                "GOODS_ORDER" -> { //个人中心钱包-商品
                    bing.tvName1.text = it.name
                    // A null content shows "--" and hides the unit text.
                    if (it.content != null) {
                        bing.tvCount1.text = it.content
                        bing.tvCountSlogan1.text = it.unit
                        bing.tvCountSlogan1.show()
                    } else {
                        bing.tvCount1.text = "--"
                        bing.tvCountSlogan1.hide()
                    }
                }
                "BANK" -> {
                    bing.llWallet2.show()
                    bing.tvName2.text = it.name
                    val content = it.content
                    if (content != null) {
                        // a numeric content is shown as a count, any other text as a slogan
                        try {
                            // Text such as "12.5", or a number outside the Int range, also throws
                            // here, so it is shown as a slogan rather than a count.
                            content.toInt()
                            bing.tvSlogan2.hide()
                            bing.llSlogan2.show()
                            bing.tvCount2.text = content
                            bing.tvCountSlogan2.text = it.unit
                            bing.tvCountSlogan2.show()
                        } catch (e: NumberFormatException) {
                            bing.tvSlogan2.show()
                            bing.tvSlogan2.text = content
                            bing.llSlogan2.hide()
                        }
                    } else {
                        bing.tvSlogan2.hide()
                        bing.llSlogan2.show()
                        bing.tvCount2.text = "--"
                        bing.tvCountSlogan2.hide()
                    }
                }
                "COUPON" -> {
                    bing.tvName3.text = it.name
                    if (it.content != null) {
                        bing.tvCount3.text = it.content
                        bing.tvCountSlogan3.text = it.unit
                        bing.tvCountSlogan3.show()
                    } else {
                        bing.tvCount3.text = "--"
                        bing.tvCountSlogan3.hide()
                    }
                }
                else -> {}
            }
        }
    }

    private fun onRefreshBannerAd() {
        initBanner()
    }

    private fun onRefreshFunction() {
        initRecycler()
    }

    /**
     * The banner area is always hidden, and getBannerAdvertisement loads nothing.
     */
    private fun initBanner() {
        bing.llBanner.hide()
    }

    private fun initRecycler() {
        // Only the first call sets the layout manager, the 1dp divider and the adapter. Later
        // calls only notify, because adding the decoration again would stack the dividers.
        if (bing.recycler.adapter != null) {
            bing.recycler.adapter?.notifyDataSetChanged()
        } else {
            bing.recycler.layoutManager = LinearLayoutManager(baseActivity)
            val itemDecoration = CMMRecycleViewItemDiver(
                BaseApp.appContext, LinearLayoutManager.VERTICAL,
                Utility.dip2px(BaseApp.appContext, 1F), ContextCompat.getColor(
                    BaseApp.appContext,
                    R.color.color_F1F1F1
                )
            )
            bing.recycler.addItemDecoration(itemDecoration)
            bing.recycler.adapter = object :
                NewBaseAdapter<FunctionConfigsEntity, ItemMineFunctionBinding>() {
                override fun convert(
                    holder: BaseHolder<ItemMineFunctionBinding>,
                    vb: ItemMineFunctionBinding,
                    item: FunctionConfigsEntity
                ) {
                    GlideUtil.loadDefLoad(vb.ivIcon, item.icon)
                    // A missing title shows "--". Each badge is shown only when its text is
                    // non-null, and llRight holds the right badge.
                    vb.tvTitle.text = item.title ?: "--"
                    if (item.titleBadge != null) {
                        vb.tvTitleBadge.text = item.titleBadge
                        vb.tvTitleBadge.show()
                    } else {
                        vb.tvTitleBadge.hide()
                    }
                    if (item.rightBadge != null) {
                        vb.tvRightBadge.text = item.rightBadge
                        vb.llRight.show()
                    } else {
                        vb.llRight.hide()
                    }
                    // A tap on the row routes by the item's left fields, the right badge by its right fields.
                    vb.root.onClick(MineTowFragmentInitRecycler1Convert5(item, this@MineTowFragment))
                    vb.llRight.onClick(MineTowFragmentInitRecycler1Convert6(item, this@MineTowFragment))
                }
            }
            (bing.recycler.adapter as NewBaseAdapter<FunctionConfigsEntity, ItemMineFunctionBinding>).setNewInstance(
                listFunction
            )
        }
    }

    /**
     * This method only ever shows the icon. Hiding it is left to onRefreshLoanStatus, which hides
     * it before calling here.
     */
    private fun setTitleTip(data: String?) {
        if (data != null) {
            bing.ivTitleTip.show()
        }
    }

    /**
     * onResume and ManClickEvent both call this 2000 ms throttle. refreshLoginView itself is never
     * throttled, so LoginEvent always reloads at once.
     */
    private val refreshLoginData = MineTowFragmentThrottle(Ref.LongRef(), 2000L, this)

    private fun getBannerAdvertisement() {
    }

    private fun initRefreshView() {
    }

    private fun getLoginUserInfo() {
        // When logged out, no request is sent and the login prompt is drawn straight away.
        if (!UserUtil.isLogin) {
            onRefreshUserInfo()
            return
        }
        NetReqUtils.getInstance().doSimpleQh(
            Urls.mineLoginUserInfo,
            HashMap(),
            object : NetRespCallBack<BaseInfoEntity>() {
                override fun onSuccess(code: String, data: BaseInfoEntity?) {
                    // A null data clears baseInfoEntity, so every onResume after that reloads.
                    baseInfoEntity = data
                    onRefreshUserInfo()
                }
            })
    }

    private fun getUserLoanStatus() {
        NetReqUtils.getInstance().doSimpleQh(
            Urls.mineUserLoanStatus,
            HashMap(),
            object : NetRespCallBack<UserLoanStatusEntity>() {
                override fun onSuccess(code: String, data: UserLoanStatusEntity?) {
                    // Hides the whole loan card when show is false or data is null.
                    val go = data?.show == true
                    if (go) {
                        bing.clLoan.show()
                        // Only SINGLE and REVOLVING pick a sub-status and tag it with that type.
                        // Any other amountType keeps the previous userStatusEntity, which is then
                        // redrawn.
                        val o = data?.amountType
                        if (o == "SINGLE") {
                            userStatusEntity = data?.singleStatus
                            userStatusEntity?.amountType = "SINGLE"
                        } else if (o == "REVOLVING") {
                            userStatusEntity = data?.revolvingStatus
                            userStatusEntity?.amountType = "REVOLVING"
                        }
                        onRefreshLoanStatus()
                    } else {
                        bing.clLoan.hide()
                    }
                }
            })
    }

    private fun getCoreWallet() {
        NetReqUtils.getInstance().doSimpleQh(
            Urls.mineWallet,
            HashMap(),
            object : NetRespCallBack<List<CoreWalletEntity>>() {
                override fun onSuccess(code: String, data: List<CoreWalletEntity>?) {
                    // Cleared before the refill, so a null data leaves the list empty. Every
                    // wallet tap then does nothing and only the bank box gets hidden.
                    listCoreWallet.clear()
                    data?.let {
                        listCoreWallet.addAll(it)
                    }
                    onRefreshCoreWallet()
                }
            })
    }

    private fun getFunction() {
        NetReqUtils.getInstance().doSimpleQh(
            Urls.mineFunction,
            HashMap(),
            object : NetRespCallBack<List<FunctionConfigsEntity>>() {
                override fun onSuccess(code: String, data: List<FunctionConfigsEntity>?) {
                    // Same clear-and-refill as the wallet, so a null data empties the function
                    // list shown by the adapter.
                    listFunction.clear()
                    data?.let {
                        listFunction.addAll(it)
                    }
                    onRefreshFunction()
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginEvent?) {
        // A null event is ignored.
        if (event == null) {
            return
        }
        refreshLoginView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ManClickEvent) {
        // Only a tap on this page's own tab reloads; any other position is ignored.
        if (UserUtil.isFlag) {
            if (event.pos == 1) {
                refreshLoginData()
            }
        } else {
            if (event.pos == 0) {
                refreshLoginData()
            }
        }
    }


    private fun userStatusIdCard() {
        // Posts an empty map to the safe-center URL.
        val map: Map<String, Any> = ArrayMap()
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_SAFE, map, false, "安全中心",
            object : NetRespCallBack<UserStatusEntity>() {
                override fun onSuccess(code: String, data: UserStatusEntity?) {
                    data?.let {
                        // Codes 001 and 002 each show a long toast and stop. Any other code, or no
                        // code, opens the identity-card page with 1, and a null data does nothing.
                        if (it.code != null) {
                            if (it.code == "001") {
                                context?.toast(
                                    "更新身份证信息超限，请明日再试",
                                    Toast.LENGTH_LONG
                                )
                            } else if (it.code == "002") {
                                context?.toast(
                                    "存在在途订单",
                                    Toast.LENGTH_LONG
                                )
                            } else {
                                PageRoute.startIdentityCardAttestationActivity(1)
                            }
                        } else {
                            PageRoute.startIdentityCardAttestationActivity(1)
                        }
                    }
                }
            }, true
        )
    }

    override fun useEventBus(): Boolean = true

    override fun onUserDataBind(): Boolean = true


    var permissions = arrayOf(Manifest.permission.RECORD_AUDIO)

    private fun setOnScrollChange() {
        bing.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            // This state lives in the anonymous listener, so it resets only when setOnScrollChange
            // installs a new listener.
            var lastScrollY = 0
            // h is 90dp converted to pixels, the scroll distance over which the top bar fades in.
            var h = Utility.dip2px(activity, 90f);
            // The mask's top byte is zero, so the stored colour has no alpha, and the listener ORs
            // the computed alpha into that byte.
            var color: Int =
                ContextCompat.getColor(BaseApp.appContext, R.color.c_F3) and 0x00f3f3f3;

            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                var scrollY = scrollY
                // Updates happen while the previous or the current position is below h. After
                // passing h, events are skipped until the position comes back below h.
                if (lastScrollY < h || scrollY < h) {
                    // With h = 270 (90dp at density 3), scrollY 135 gives an alpha of 255*135/270
                    // = 127, while scrollY 400 is clamped to 270 and gives 255.
                    scrollY = Math.min(h, scrollY);
                    mScrollY = if (scrollY > h) h else scrollY;
                    // fade the top bar in over the first h pixels of scrolling
                    bing.llTop.setBackgroundColor(((255 * mScrollY / h) shl 24) or color);
                    val i: Int = 255 * mScrollY / h;
                }
                // Inside the branch this stores the clamped value, so one event past h leaves
                // lastScrollY equal to h. Later events past h then fail the check until the view
                // scrolls back below h.
                lastScrollY = scrollY
            }
        })
    }

    internal val mLauncherRequestPermission = launcherRequestPermission()


    /**
     * Builds a full-width, bottom-anchored dialog with a transparent window and a 0.5 dim. It
     * returns without showing anything when the fragment has no context.
     */
    fun showDialogBorrowerChat() {
        val activity = context ?: return
        val inflater = LayoutInflater.from(activity)
        val binding = BDialogBorrowerChatBinding::class.java.invokeInflateMethod(inflater)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)

        dialog.transparentBackground()
        dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.dimAmount(0.5f)
        dialog.gravity(Gravity.BOTTOM)

        binding.tvPhone.text = "呼叫 ${UserUtil.PHONE}"

        // clChat is only ever shown here, never hidden, so while an audit submission is pending
        // its visibility comes from the layout.
        if (!UserUtil.isAuditingSubmit) {
            binding.clChat.show()
        }
        // Both click handlers receive the dialog, and the chat handler also receives this
        // fragment.
        binding.clChat.onClick(MineTowFragmentShowDialogBorrowerChat1(this, dialog))
        binding.tvPhone.onClick(MineTowFragmentShowDialogBorrowerChat2(dialog))
        dialog.show()
    }
}
