/*
 * Renders the home-page loan status card for list items whose componentType is "LoanStatus".
 * convert picks the single or revolving status from the item's loan status and stores it, with the
 * binding and host activity, in fields. It then wires the click handlers, fills the text and ad
 * image, and decides which optional rows show. The click handlers and goBorrower read those
 * fields, so they act on whatever item was bound last.
 */
package com.example.borrower.ui.home

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.borrower.R
import com.example.borrower.databinding.BFragmentBorrowerLoanCoreBinding
import com.example.borrower.ui.LimitCentreActivity
import com.xc.base.adapter.recyclerview.base.ItemViewDelegate
import com.xc.base.adapter.recyclerview.base.ViewHolder
import com.xc.base.entity.BorrowerConfigsEntity
import com.xc.base.entity.UserLoanStatusEntity
import com.xc.base.entity.UserStatusEntity
import com.xc.base.extension.hide
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.extension.toast
import com.xc.base.imgload.GlideUtil
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.UserStatusManager
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.StringUtil
import com.xc.base.utils.UserUtil

/**
 * 借款人首页状态
 */
class BorrowerLoanCoreItemDelegate : ItemViewDelegate<BorrowerConfigsEntity> {

    /**
     * Reassigned on every convert. Reading it before the first convert throws, since it is
     * lateinit.
     */
    private lateinit var bing: BFragmentBorrowerLoanCoreBinding
    private var userStatusEntity: UserStatusEntity? = null
    private var userLoanStatusEntity: UserLoanStatusEntity? = null
    var baseActivity: BaseActivity? = null
    override fun getItemViewLayoutId(): Int {
        return R.layout.b_fragment_borrower_loan_core
    }

    override fun isForViewType(item: BorrowerConfigsEntity?, position: Int): Boolean {
        return item?.componentType == "LoanStatus"
    }

    override fun convert(holder: ViewHolder, data: BorrowerConfigsEntity, position: Int) {
        // Precondition: the item view's context must be a BaseActivity, or this cast throws.
        baseActivity = holder.itemView.context as BaseActivity
        // The !! throws if the item layout carries no data binding.
        bing = DataBindingUtil.bind(holder.itemView)!!
        userLoanStatusEntity = data.userLoanStatus

        // 获取金额类型
        if (data.userLoanStatus?.amountType == "SINGLE") {
            userStatusEntity = data.userLoanStatus?.singleStatus //单笔单批 用这个
        } else {
            userStatusEntity = data.userLoanStatus?.revolvingStatus //循环额度 用这个
        }

        // Order matters: listeners and font come first, then text, then visibility. onRefreshView
        // therefore has the last word on the ad image's visibility.
        initViewEvent()
        onRefreshData()
        onRefreshView()
        GrowingTrackCustomManager.getInstance().setWalletCardShowCustom(
            if (data.userLoanStatus?.amountType == "SINGLE") "单笔单批"
            else "循环额度",
            userStatusEntity?.cardName
        )
    }

    /**
     * Views are recycled, so every optional view is reset to hidden before the setters show some
     * of them again. Without this, a row shown for an earlier item would stay visible. When
     * userStatusEntity is null, all of these stay hidden.
     */
    private fun onRefreshView() {
        bing.idIvRightAd.hide()
        bing.ivTitleTip.hide()
        bing.tvTitleTip2.hide()
        bing.ivTitleTip2.hide()
        bing.llTotalAmount.hide()
        bing.llTempAmount.hide()
        bing.tvWarnTip.hide()
        bing.occupy20.hide()
        userStatusEntity?.let {
            setIvRightAd(it.ad)                //是否显示广告图,
            setTitleTip(it.titleNotice)  //是否显示标题提示,
            setTitleTip2(it.amountIncreaseText)
            setTotalAmount(it.totalAmountText)
            setTempAmount(it.tempAmountText)
            setWarnTip(it.bottomNotice) // 底部提示文字
            // Must run after the setters above, since it reads their visibility. The spacer stays only when
            // the total row shows along with the temp row or the warn tip, overriding the show in
            // setTempAmount.
            isBottomNotice()

            // A null cardRouter falls back to "SINGLE_APPLY", which lands in the else branch. Only
            // "OVERDUE_TO_REPAY" gets the other button background.
            val mCardRouter = it.cardRouter ?: "SINGLE_APPLY"
            when (mCardRouter) {
                "OVERDUE_TO_REPAY" -> {
                    bing.tvLoanBtn.setBackgroundResource(R.drawable.bg_gradient_ff5f5f_ff3c3c_23)
                }

                else -> {
                    bing.tvLoanBtn.setBackgroundResource(R.drawable.bg_gradient_10a3fe_1e59ff_23)
                }
            }
        }
    }

    private fun onRefreshData() {

        val ad = userStatusEntity?.ad //是否显示广告图
        // The final visibility is set later by onRefreshView, which hides the view and then shows
        // it for any non-null ad.
        bing.idIvRightAd.visibility = if (ad.isNullOrEmpty()) View.GONE else View.VISIBLE
        GlideUtil.loadDefLoad(bing.idIvRightAd, userStatusEntity?.ad, false)

        // A null amount formats the literal "200,000" instead.
        bing.tvAmount.text =
            StringUtil.formatPrice4Up(userStatusEntity?.amount ?: "200,000")
        bing.tvTopLeftNotice.text = userStatusEntity?.topLeftNotice
        bing.tvTitle.text = userStatusEntity?.title
        bing.tvLoanBtn.text = userStatusEntity?.buttonText
        bing.tvTip.text = userStatusEntity?.publicNotice //滚动文字，跑马灯
        // A marquee TextView only scrolls while it is selected.
        bing.tvTip.isSelected = true
    }

    private var lastStatusClickTime = 0L
    fun initViewEvent() {
        bing.tvLoanBtn.onClick {
            // Both this button and the title tip are gated the same way. When isFirstAndAgree
            // returns true, only secretAlertDialog runs.
            if (UserUtil.isFirstAndAgree()) {
                baseActivity?.secretAlertDialog()
                return@onClick
            }
            // The two lambdas act as the show and dismiss callbacks around the manager's work. The
            // tracking call below runs right after, whatever the manager does.
            UserStatusManager.getInstance().goBorrowerLoanStatus(
                baseActivity, userStatusEntity,
                {
                    baseActivity?.showDialog()
                },
                { baseActivity?.dismissDialog() })
            GrowingTrackCustomManager.getInstance().setWalletCardClickCustom(
                if (userLoanStatusEntity?.amountType == "SINGLE"
                ) "单笔单批"
                else "循环额度",
                userStatusEntity?.cardName
            )
        }

        bing.ivTitleTip.onClick {
            if (UserUtil.isFirstAndAgree()) {
                baseActivity?.secretAlertDialog()
                return@onClick
            }
            bing.root.context.toast("此处仅为预估数值，实际额度以最终审批结果为准")
        }

        bing.tvTotalAmountTip.onClick {
            // Unlike the two handlers above, this one is gated on login, not on the
            // first-and-agree check.
            if (!UserUtil.isLogin()) {
                UserUtil.goLogin()
                return@onClick
            }
            baseActivity?.apply {
                startActivity(Intent(this, LimitCentreActivity::class.java))
            }
        }

        // The font is loaded from assets again on every convert.
        val typeface = Typeface.createFromAsset(baseActivity?.assets, "fonts/BEBAS.TTF") //字体
        bing.tvAmount.typeface = typeface
    }

    /**
     * Uses the status and activity from the most recent convert, so it should be called only after
     * an item is bound. It checks login, not the first-and-agree state.
     */
    fun goBorrower(showDialog: () -> Unit, dismissDialog: () -> Unit) {
        if (UserUtil.isLogin()) {
            UserStatusManager.getInstance().goBorrowerLoanStatus(
                baseActivity,
                userStatusEntity,
                showDialog,
                dismissDialog
            )
        } else {
            UserUtil.goLogin()
        }
    }

    /**
     * Each setter shows its views for any non-null value, including an empty string. A null value
     * leaves them hidden.
     */
    private fun setIvRightAd(data: String?) {
        data?.let {
            bing.idIvRightAd.show() //是否显示广告图,
            GlideUtil.loadDefLoad(
                bing.idIvRightAd,
                it
            )
        }
    }

    private fun setTitleTip(data: String?) {
        data?.let {
            bing.ivTitleTip.show()//是否显示标题提示,
        }
    }

    private fun setTitleTip2(data: String?) {
        data?.let {
            bing.tvTitleTip2.show()
            bing.ivTitleTip2.show()
            bing.tvTitleTip2.text = data
        }
    }

    private fun setTotalAmount(data: String?) {
        data?.let {
            bing.llTotalAmount.show()
            bing.tvTotalAmountTip.text = data
        }
    }

    private fun setTempAmount(data: String?) {
        data?.let {
            bing.llTempAmount.show()
            // The spacer shown here may be hidden again by isBottomNotice.
            bing.occupy20.show()
            bing.tvTempAmountTip.text = data
        }
    }

    private fun setWarnTip(data: String?) {
        data?.let {
            bing.tvWarnTip.show()
            bing.tvWarnTip.text = data // 底部提示文字
        }
    }

    /**
     * Example: total visible, temp hidden, warn visible gives a visible spacer. Total hidden with
     * temp visible gives a hidden spacer, because the total row must show in both branches.
     */
    private fun isBottomNotice() {
        if ((bing.llTotalAmount.visibility == View.VISIBLE && bing.llTempAmount.visibility == View.VISIBLE)
            || (bing.llTotalAmount.visibility == View.VISIBLE && bing.tvWarnTip.visibility == View.VISIBLE)
        ) {
            bing.occupy20.show()
        } else {
            bing.occupy20.hide()
        }
    }

}
