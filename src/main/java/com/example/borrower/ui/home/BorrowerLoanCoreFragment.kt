/*
 * Shows a loan card that asks UserStatusManager for the user's loan status and fills the card from
 * the result. init calls getUserLoanStatus. On success the callback stores the response, picks
 * either the single or the revolving status entity, and runs onRefreshData and then onRefreshView.
 * The click handlers read the same two fields, so taps before the first successful response pass
 * null status data on. The private set* helpers only reveal optional views whose text is non-null,
 * after onRefreshView has hidden them all.
 */
package com.example.borrower.ui.home

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import com.example.borrower.R
import com.example.borrower.databinding.BFragmentBorrowerLoanCoreBinding
import com.example.borrower.ui.LimitCentreActivity
import com.xc.base.entity.UserLoanStatusEntity
import com.xc.base.entity.UserStatusEntity
import com.xc.base.extension.hide
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.extension.toast
import com.xc.base.imgload.GlideUtil
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.UserStatusManager
import com.xc.base.ui.BaseFragment
import com.xc.base.utils.BaseCallback
import com.xc.base.utils.StringUtil
import com.xc.base.utils.UserUtil

@Deprecated("请使用 BorrowerLoanCoreItemDelegate，废弃，碎片化写法 留着备用")
class BorrowerLoanCoreFragment : BaseFragment() {

    /**
     * Assigned in onInit; because it is lateinit, reading any view before that assignment throws.
     */
    private lateinit var vb: BFragmentBorrowerLoanCoreBinding
    /**
     * Holds whichever of singleStatus or revolvingStatus matched amountType in the last successful
     * response. It stays null until then.
     */
    private var userStatusEntity: UserStatusEntity? = null   //用户返回的数据
    private var userLoanStatusEntity: UserLoanStatusEntity? = null   //用户返回的数据

    override fun onUserDataBind(): Boolean = true

    override fun lazyInitData() {}

    override fun getLayoutId(): Int {
        return R.layout.b_fragment_borrower_loan_core
    }

    /**
     * The cast fails if the layout from getLayoutId does not produce this binding type.
     */
    override fun onInit(savedInstanceState: Bundle?) {
        vb = this.dataBinding as BFragmentBorrowerLoanCoreBinding
    }

    override fun init() {
        getUserLoanStatus()
    }

    /**
     * Hides every optional view first, so a refresh with fewer fields than before leaves no stale
     * labels showing. Each setter then reveals only what is non-null.
     */
    private fun onRefreshView() {

        //重置全部 初始值
        vb.idIvRightAd.hide()
        vb.ivTitleTip.hide()
        vb.tvTitleTip2.hide()
        vb.ivTitleTip2.hide()
        vb.llTotalAmount.hide()
        vb.llTempAmount.hide()
        vb.tvWarnTip.hide()
        vb.occupy20.hide()

        userStatusEntity?.apply {
            setIvRightAd(this.ad)
            setTitleTip(this.titleNotice)
            setTitleTip2(this.amountIncreaseText)
            setTotalAmount(this.totalAmountText)
            setTempAmount(this.tempAmountText)
            setWarnTip(this.bottomNotice)
            // Must run after the setters, because it reads their isShown results. It has the final
            // say on occupy20, even though setTempAmount already showed it.
            isBottomNotice() //20间隔

            // Elvis binds tighter than ==, so a null cardRouter becomes "SINGLE_APPLY" and
            // compares false, which gives the blue button.
            var isOverDue = this.cardRouter ?: "SINGLE_APPLY" == "OVERDUE_TO_REPAY"
            if (isOverDue) {
                vb.tvLoanBtn.setBackgroundResource(R.drawable.bg_gradient_ff5f5f_ff3c3c_23)
            } else {
                vb.tvLoanBtn.setBackgroundResource(R.drawable.bg_gradient_10a3fe_1e59ff_23)
            }
        }
    }

    /**
     * Runs before onRefreshView. The right-ad visibility set here is then reset and decided again
     * by onRefreshView and setIvRightAd.
     */
    private fun onRefreshData() {
        //页面数据刷新
        vb.idIvRightAd.visibility = if (userStatusEntity?.ad.isNullOrEmpty()) View.GONE else View.VISIBLE
        GlideUtil.loadDefLoad(vb.idIvRightAd, userStatusEntity?.ad, false)
        // When amount is null, the fixed "200,000" string is formatted and shown.
        vb.tvAmount.text = StringUtil.formatPrice4Up(userStatusEntity?.amount ?: "200,000")
        vb.tvTopLeftNotice.text = userStatusEntity?.topLeftNotice
        vb.tvTitle.text = userStatusEntity?.title
        vb.tvLoanBtn.text = userStatusEntity?.buttonText
        vb.tvTip.text = userStatusEntity?.publicNotice
        // Selecting the text view is what lets a marquee-style TextView scroll. Without it the
        // notice stays static.
        vb.tvTip.isSelected = true
    }


    override fun initViewEvent() {

        vb.tvLoanBtn.onClick {
            // When this check is true, the privacy dialog replaces the loan flow entirely, and no
            // tracking event is sent.
            if (UserUtil.isFirstAndAgree()) {
                secretAlertDialog() //直接弹起隐私
                return@onClick
            }

            // Unlike goBorrower, this path does not check login before handing off to the status
            // manager.
            UserStatusManager.getInstance().goBorrowerLoanStatus(
                context,
                userStatusEntity,
                this::showCDialog,  //统一加载框
                this::dismissCDialog
            )

            // Any amountType other than "SINGLE", including null, is reported as the revolving
            // category.
            GrowingTrackCustomManager.getInstance().setWalletCardClickCustom(
                if (userLoanStatusEntity?.amountType == "SINGLE") "单笔单批" else "循环额度",
                userStatusEntity?.cardName
            )

        }

        vb.ivTitleTip.onClick {
            if (UserUtil.isFirstAndAgree()) {
                secretAlertDialog() //直接弹起隐私
                return@onClick
            }
            toast("此处仅为预估数值，实际额度以最终审批结果为准")
        }

        vb.tvTotalAmountTip.onClick {
            if (!UserUtil.isLogin()) {
                UserUtil.goLogin()
            } else {
                val ctx = requireContext()
                ctx.startActivity(Intent(ctx, LimitCentreActivity::class.java))
            }
        }

        //字体
        val typeface = Typeface.createFromAsset(requireContext().assets, "fonts/BEBAS.TTF")
        vb.tvAmount.typeface = typeface
    }

    /**
     * 用户点击借款
     */
    fun goBorrower(showDialog: () -> Unit, dismissDialog: () -> Unit) {
        // Lets a caller supply its own loading-dialog callbacks. Logged-out users are sent to
        // login instead.
        if (UserUtil.isLogin()) { //登陆之后去相应的 用户状态
            UserStatusManager.getInstance().goBorrowerLoanStatus(context, userStatusEntity, showDialog, dismissDialog)
        } else {
            UserUtil.goLogin()
        }
    }


    //-----------------------------------------块

    //设置顶部rightAd信息
    private fun setIvRightAd(data: String?) {
        data?.apply {
            vb.idIvRightAd.show()
            GlideUtil.loadDefLoad(vb.idIvRightAd, this)
        }
    }

    //设置首部提示信息
    private fun setTitleTip(data: String?) {
        data?.apply {
            vb.ivTitleTip.show()
        }
    }

    //设置额度提升提示文案
    private fun setTitleTip2(data: String?) {
        data?.apply {
            vb.tvTitleTip2.show()
            vb.ivTitleTip2.show()
            vb.tvTitleTip2.text = this
        }
    }

    //设置 总可用额度标签文案
    private fun setTotalAmount(data: String?) {
        data?.apply {
            vb.llTotalAmount.show()
            vb.tvTotalAmountTip.text = this
        }
    }

    //设置 临时提升额度标签文案
    private fun setTempAmount(data: String?) {
        data?.apply {
            vb.llTempAmount.show()
            vb.occupy20.show()
            vb.tvTempAmountTip.text = this
        }
    }

    //设置 底部提示信息
    private fun setWarnTip(data: String?) {
        data?.apply {
            vb.tvWarnTip.show()
            vb.tvWarnTip.text = this
        }
    }

    //底部20 判断占用 全部触发
    private fun isBottomNotice() {
        // && binds before ||, so the spacer shows only when the total label is visible together
        // with the temp label or the warning. isShown also needs the view to be attached with
        // visible ancestors.
        if (vb.llTotalAmount.isShown && vb.llTempAmount.isShown || vb.llTotalAmount.isShown && vb.tvWarnTip.isShown) {
            vb.occupy20.show()
        } else vb.occupy20.hide()
    }


    //-----------------------------------------块
    // 获取用户状态
    private var lastStatusClickTime: Long = 0  //多次点击

    fun getUserLoanStatus() {
        // Drops calls made within 500 ms of the last accepted one. The first call always passes,
        // because the timestamp starts at 0.
        if (System.currentTimeMillis() - lastStatusClickTime <= 500) {
            return
        }
        lastStatusClickTime = System.currentTimeMillis()

        UserStatusManager.getInstance().getUserLoanStatus(object : BaseCallback<UserLoanStatusEntity?> {
            // A failure leaves both entity fields and the views as they were from any earlier
            // success.
            override fun onFail(errorMsg: String?) {
                super.onFail(errorMsg)
            }

            override fun onSuccess(returnData: UserLoanStatusEntity?) {

                userLoanStatusEntity = returnData
                userLoanStatusEntity?.apply {
                    // A null or non-"SINGLE" amountType selects revolvingStatus.
                    userStatusEntity = if (this.amountType == "SINGLE") this.singleStatus else this.revolvingStatus
                    onRefreshData()
                    // Called after onRefreshData so that its hide-then-show pass decides the final
                    // visibility of the optional views.
                    onRefreshView()

                    GrowingTrackCustomManager.getInstance().setWalletCardShowCustom(
                        if (this.amountType == "SINGLE") "单笔单批" else "循环额度",
                        userStatusEntity?.cardName
                    )
                }

            }

        })

    }
}
