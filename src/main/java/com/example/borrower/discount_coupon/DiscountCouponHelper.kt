/*
 * Builds and shows four kinds of modal popups: a coupon offer, a repayment reminder, a user
 * order-status prompt and a group-booking promotion. Each one inflates its view binding and sizes
 * a transparent Dialog. It then fills the views from a data bean and wires click listeners. The
 * coupon, repayment and order popups share the global flag BaseConfig.isShowDialog: they return
 * early while it is set, set it after show() and clear it in their dismiss listener, so only one
 * of those three is on screen at a time. Those three also record a start time and report button
 * labels and whole seconds shown through GrowingTrackCustomManager when they close.
 */
package com.example.borrower.discount_coupon

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.borrower.databinding.BDialogRepayPopupBinding
import com.example.borrower.databinding.DiscountDialogBinding
import com.example.borrower.databinding.GroupBookingDialogBinding
import com.example.borrower.databinding.OrderDialogBinding
import com.xc.base.entity.GroupBookingBean
import com.xc.base.entity.NewCouPonBean
import com.xc.base.entity.OrderPopBean
import com.xc.base.extension.dimAmount
import com.xc.base.extension.height
import com.xc.base.extension.hide
import com.xc.base.extension.invokeInflateMethod
import com.xc.base.extension.onClick
import com.xc.base.extension.px
import com.xc.base.extension.show
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.extension.widthScale
import com.xc.base.imgload.GlideUtil.load
import com.xc.base.imgload.GlideUtil.loadRoundedCorners
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.H5WebManager
import com.xc.base.manager.UserStatusManager
import com.xc.base.net.Urls
import com.xc.base.router.PageRoute
import com.xc.base.tool.drawable.gradientDrawable
import com.xc.base.tool.takeOutDecimals
import com.xc.base.utils.BaseConfig
import com.xc.base.utils.LogUtils
import com.xc.base.utils.UserUtil

/**
 * Holds no fields of its own; all state lives in each Dialog's listeners and in
 * BaseConfig.isShowDialog.
 */
@Deprecated("5.4.0新版弹窗 废弃")
object DiscountCouponHelper {

    /**
     * 优惠券弹窗
     * @param context 上下文
     * @param back 关闭回调
     */
    fun showDiscountCouponDialog(context: Context?, data: NewCouPonBean?, back: () -> Unit) {
        // Logs a fixed marker on every call, before any guard, so skipped calls are logged as
        // well.
        LogUtils.error("couponPopup4444")
        // Nothing is shown without a bean and a background image URL, and back is not invoked on
        // this path or on the flag guard below.
        if (data == null || data.url.isNullOrEmpty()) return
        if (BaseConfig.isShowDialog) return
        // A null context yields a null dialog, so nothing is shown and the flag is left untouched.
        val dialog = if (context != null) {
            val binding = DiscountDialogBinding::class.java.invokeInflateMethod(LayoutInflater.from(context))
            Dialog(context).also { dialog ->
                dialog.setContentView(binding.root)
                // Back press and outside touches cannot cancel this dialog, so the cancel listener
                // below runs only if cancel() is called. The buttons call dismiss(), which does
                // not fire it.
                dialog.setCancelable(false)
                dialog.transparentBackground()
                dialog.dimAmount(0.3f)
                dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
                dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
                // Elapsed time is measured from dialog construction, shortly before show().
                var startTime = System.currentTimeMillis()
                val typeface = Typeface.createFromAsset(context.assets, "fonts/BEBAS.TTF")
                binding.tvMoney.typeface = typeface
                var popupType = ""
                // Only these three coupon types set the label and amount. Any other couponType
                // still shows the dialog, with tvType and tvMoney left as the layout defines them.
                if (data.couponType == "CREDIT_INCREASE") {//优惠券类型：提额券
                    binding.ivIcon.show()
                    binding.tvType.text = "提额券"
                    binding.tvMoney.text = data.amount.takeOutDecimals()
                    binding.tvMoney.setTextColor(Color.parseColor("#9E2E19"))
                } else if (data.couponType == "INTEREST_FREE_COUPON") {//优惠券类型：免息券
                    binding.ivIcon.show()
                    binding.tvType.text = "免息券"
                    binding.tvMoney.text = data.amount.takeOutDecimals()
                    binding.tvMoney.setTextColor(Color.parseColor("#9E2E19"))
                } else if (data.couponType == "RIGHTS_DISCOUNT") {//优惠券类型：会员折扣券
                    binding.ivIcon.hide()
                    binding.tvDiscount.show()
                    binding.tvType.text = "会员折扣券"
                    binding.tvMoney.text = data.discount.takeOutDecimals()
                    binding.tvMoney.setTextColor(Color.parseColor("#C19169"))
                }
                // Every coupon reports the same tracking category, whatever couponType branch ran
                // above.
                popupType = "优惠券"
                // Loads data.url, checked non-empty above, with a corner radius of 15.px.
                binding.ivBg.loadRoundedCorners(context, data.url, 15.px)
                dialog.setOnCancelListener {
                    // Integer division truncates to whole seconds, e.g. 4,500 ms elapsed gives
                    // "4".
                    val dialogTime = (System.currentTimeMillis() - startTime) / 1000
                    GrowingTrackCustomManager.getInstance()
                        .setPopupCouponCloseCustom(
                            popupType,
                            data.couponTypeDescription,
                            "手动关闭",
                            data.name,
                            dialogTime.toString()
                        )
                    back.invoke()
                }
                // Order matters: the confirmation event with the button's own text goes first,
                // then the close event. dismiss() clears the flag through the dismiss listener
                // before back runs.
                binding.tvClose.onClick {
                    GrowingTrackCustomManager.getInstance().setPopupCouponConfirmationCustom(
                        popupType,
                        data.couponTypeDescription, binding.tvClose.text.toString(),
                        data.name
                    )
                    var dialogTime = (System.currentTimeMillis() - startTime) / 1000
                    GrowingTrackCustomManager.getInstance().setPopupCouponCloseCustom(
                        popupType,
                        data.couponTypeDescription,
                        "手动关闭",
                        data.name,
                        dialogTime.toString()
                    )
                    dialog.dismiss()
                    back.invoke()
                }
                binding.tvBorrow.onClick {
                    // When logged out, the dialog stays open and the user is sent to login. No
                    // tracking fires and back is not invoked.
                    if (UserUtil.isLogin()) {
                        val dialogTime = (System.currentTimeMillis() - startTime) / 1000
                        GrowingTrackCustomManager.getInstance().setPopupCouponCloseCustom(
                            popupType,
                            data.couponTypeDescription,
                            "点击跳转关闭",
                            data.name,
                            dialogTime.toString()
                        )
                        // Navigation uses the stored user status, with both callbacks left empty.
                        UserStatusManager.getInstance()
                            .goBorrowerLoanStatus(context, UserUtil.getUserStatus(), { }, {})
                        GrowingTrackCustomManager.getInstance()
                            .setPopupCouponConfirmationCustom(
                                popupType,
                                data.couponTypeDescription,
                                "立即借钱",
                                data.name
                            )
                        // Unlike the close button, this path dismisses without invoking back.
                        dialog.dismiss()
                    } else {
                        UserUtil.goLogin()
                    }
                }
            }
        } else {
            null
        }
        // Registered after the branch so every dismissal, including one via cancel, clears the
        // shared flag.
        dialog?.setOnDismissListener {
            BaseConfig.isShowDialog = false
        }
        dialog?.show()
        // Set only after show(), and only when a dialog was actually built.
        if (dialog != null) BaseConfig.isShowDialog = true
    }


    /**
     * 还款弹窗：弹窗->打点->关弹窗
     */
    fun dialogRepayPopup(context: Context?, type: String, name: String, back: () -> Unit) {
        // A blocked call returns without invoking back.
        if (BaseConfig.isShowDialog) return
        val dialog = if (context != null) {
            val binding = BDialogRepayPopupBinding::class.java.invokeInflateMethod(LayoutInflater.from(context))
            Dialog(context).also { dialog ->
                dialog.setContentView(binding.root)
                dialog.transparentBackground()
                // Width is a fraction of the screen, 0.77, instead of MATCH_PARENT as in the other
                // popups.
                dialog.widthScale(0.77f)
                dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.dimAmount(0.5f)
                // All three buttons start hidden. Each branch below then shows either tvYes alone
                // or the pair tvSee and tvGo.
                binding.tvYes.hide()
                binding.tvSee.hide()
                binding.tvGo.hide()

                // The caller-supplied name is reported as the popup window in every tracking call.
                var popupwindow = name
                var startTime = System.currentTimeMillis()

                // Unknown types fall into else and get the overdue text and buttons. For example,
                // "XYZ" shows tvSee and tvGo with the overdue message.
                binding.tvTips.text = when (type) {
                    "NORMAL" -> {
                        binding.tvYes.show()
                        "您的还款即将到期！请提前准备好资金，确保按时还款避免影响个人征信。"
                    }

                    "OVERDUE" -> {
                        binding.tvSee.show()
                        binding.tvGo.show()
                        "您的还款已逾期。请立即处理欠款，以避免进一步的信用损害和可能产生的滞纳金。"
                    }

                    "REPAID" -> {
                        binding.tvYes.show()
                        "您的账单已还清"
                    }

                    "INTRADAY" -> {
                        binding.tvSee.show()
                        binding.tvGo.show()
                        "今天是您的还款日，请尽快完成还款操作，以免影响您的信用记录。"
                    }

                    else -> {
                        binding.tvSee.show()
                        binding.tvGo.show()
                        "您的还款已逾期。请立即处理欠款，以避免进一步的信用损害和可能产生的滞纳金。"
                    }
                }

                // This dialog keeps the default cancelable setting, so back press or an outside
                // touch reaches this listener and then the dismiss listener.
                dialog.setOnCancelListener {
                    var dialogTime = (System.currentTimeMillis() - startTime) / 1000
                    GrowingTrackCustomManager.getInstance().setPopupCloseCustom(
                        "还款",
                        "手动关闭",
                        popupwindow,
                        dialogTime.toString(),
                    )
                    back.invoke()
                }
                // back runs first, while the dialog is still showing and BaseConfig.isShowDialog
                // is still true. Tracking and dismiss() follow.
                binding.tvSee.onClick {
                    back.invoke()
                    GrowingTrackCustomManager.getInstance().setPopupConfirmationCustom(
                        "还款",
                        binding.tvSee.text.toString(),
                        popupwindow,
                    )

                    var dialogTime = (System.currentTimeMillis() - startTime) / 1000
                    GrowingTrackCustomManager.getInstance().setPopupCloseCustom(
                        "还款",
                        "手动关闭",
                        popupwindow,
                        dialogTime.toString(),
                    )
                    dialog.dismiss()
                }

                // Opens the bill page and reports a jump close. This path never invokes back.
                binding.tvGo.onClick {
                    var dialogTime = (System.currentTimeMillis() - startTime) / 1000
                    GrowingTrackCustomManager.getInstance().setPopupCloseCustom(
                        "还款",
                        "点击跳转关闭",
                        popupwindow,
                        dialogTime.toString(),
                    )
                    PageRoute.startBillActivity()
                    GrowingTrackCustomManager.getInstance().setPopupConfirmationCustom(
                        "还款",
                        binding.tvGo.text.toString(),
                        popupwindow,
                    )
                    dialog.dismiss()
                }

                // Same order as tvSee: back first, then confirmation, close tracking and
                // dismissal.
                binding.tvYes.onClick {
                    back.invoke()
                    GrowingTrackCustomManager.getInstance().setPopupConfirmationCustom(
                        "还款",
                        binding.tvYes.text.toString(),
                        popupwindow,
                    )
                    var dialogTime = (System.currentTimeMillis() - startTime) / 1000
                    GrowingTrackCustomManager.getInstance().setPopupCloseCustom(
                        "还款",
                        "手动关闭",
                        popupwindow,
                        dialogTime.toString(),
                    )
                    dialog.dismiss()
                }
            }
        } else {
            null
        }
        // Clears the shared flag on any dismissal, including cancel.
        dialog?.setOnDismissListener {
            BaseConfig.isShowDialog = false
        }
        dialog?.show()
        if (dialog != null) BaseConfig.isShowDialog = true
    }

    /**
     * 用户状态弹窗
     */
    fun showOrderDialog(context: Context, data: OrderPopBean?) {
        // Needs both a bean and a non-empty popupType. Since context is non-null here, there is no
        // null-dialog branch.
        if (data == null || data.popupType.isNullOrEmpty()) return
        if (BaseConfig.isShowDialog) return
        val binding = OrderDialogBinding::class.java.invokeInflateMethod(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        // Not cancelable, so the cancel listener below runs only on an explicit cancel() call.
        dialog.setCancelable(false)
        dialog.transparentBackground()
        dialog.dimAmount(0.3f)
        dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        var startTime = System.currentTimeMillis()
        var popupType = "用户状态"
        var popupwindow = data.name
        // Every pair of consecutive single quotes is removed from the text before it is parsed as
        // HTML into the label.
        binding.tvText.text = Html.fromHtml(data.text?.replace("''", ""))
        // The three apply types get "立即申请" with image one. The two lapse types and AUDIT_REJECT
        // get "立即激活" with image one. An unmatched popupType keeps the layout's button text and
        // loads no background.
        if (data.popupType == "APP_LOAN_APPLY") {
            binding.tvBorrow.text = "立即申请"
            binding.ivBg.load(context, Urls.URL_ORDER_POP_ONE)
        } else if (data.popupType == "NO_APPLY") {
            binding.tvBorrow.text = "立即申请"
            binding.ivBg.load(context, Urls.URL_ORDER_POP_ONE)
        } else if (data.popupType == "FLOW_LOAN_APPLY") {
            binding.tvBorrow.text = "立即申请"
            binding.ivBg.load(context, Urls.URL_ORDER_POP_ONE)
        } else if (data.popupType == "APP_QUOTA_LAPSE") {//额度失效
            binding.tvBorrow.text = "立即激活"
            binding.ivBg.load(context, Urls.URL_ORDER_POP_ONE)
        } else if (data.popupType == "FLOW_QUOTA_LAPSE") {
            binding.tvBorrow.text = "立即激活"
            binding.ivBg.load(context, Urls.URL_ORDER_POP_ONE)
        } else if (data.popupType == "CONTINUE_APPLY") {//继续借款
            binding.tvBorrow.text = "立即激活"
            binding.ivBg.load(context, Urls.URL_ORDER_POP_TWO)
            binding.ivOrderPopToday.show()
            binding.tvBorrow.setBackground(
                gradientDrawable(
                    color = Color.parseColor("#F7E8CA"),
                    campHeight = 17.px,
                    strokeColor = Color.parseColor("#D0A866"),
                )
            )
        } else if (data.popupType == "AUDIT_REJECT") {//审核失败
            binding.tvBorrow.text = "立即激活"
            binding.ivBg.load(context, Urls.URL_ORDER_POP_ONE)
        }

        // Reports a manual close with the elapsed whole seconds. This method takes no callback to
        // notify.
        dialog.setOnCancelListener {
            var dialogTime = (System.currentTimeMillis() - startTime) / 1000
            GrowingTrackCustomManager.getInstance().setPopupCloseCustom(
                popupType,
                "手动关闭",
                popupwindow,
                dialogTime.toString(),
            )
        }

        // Reports the confirmation with the button's text, then the close with elapsed seconds,
        // then dismisses, which clears the shared flag.
        binding.tvClose.onClick {
            GrowingTrackCustomManager.getInstance().setPopupConfirmationCustom(
                popupType,
                binding.tvClose.text.toString(),
                popupwindow
            )
            var dialogTime = (System.currentTimeMillis() - startTime) / 1000
            GrowingTrackCustomManager.getInstance().setPopupCloseCustom(
                popupType,
                "手动关闭",
                popupwindow,
                dialogTime.toString(),
            )
            dialog.dismiss()
        }

        binding.tvBorrow.onClick {
            // A logged-out user is sent to login and the dialog stays up; otherwise it tracks,
            // navigates by user status and dismisses.
            if (UserUtil.isLogin()) {
                val dialogTime = (System.currentTimeMillis() - startTime) / 1000
                GrowingTrackCustomManager.getInstance().setPopupCloseCustom(
                    popupType,
                    "点击跳转关闭",
                    popupwindow,
                    dialogTime.toString(),
                )
                UserStatusManager.getInstance()
                    .goBorrowerLoanStatus(context, UserUtil.getUserStatus(), { }, {})
                GrowingTrackCustomManager.getInstance().setPopupConfirmationCustom(
                    popupType,
                    binding.tvBorrow.text.toString(),
                    popupwindow
                )
                dialog.dismiss()
            } else {
                UserUtil.goLogin()
            }
        }
        // Without this reset, the three flag-guarded popups would stay blocked after this one
        // closes.
        dialog.setOnDismissListener {
            BaseConfig.isShowDialog = false
        }
        dialog.show()
        // Set unconditionally, because the dialog always exists at this point.
        BaseConfig.isShowDialog = true
    }

    /**
     * 拼团
     * @param context 上下文
     * @param data 弹窗数据
     */
    fun showGroupBookingDialog(context: Context, data: GroupBookingBean?) {
        // Neither group-booking overload reads or sets BaseConfig.isShowDialog, so it can appear
        // over the other popups and does not block them.
        if (data == null) return
        val binding = GroupBookingDialogBinding::class.java.invokeInflateMethod(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        dialog.transparentBackground()
        // Dims more heavily than the other popups.
        dialog.dimAmount(0.8f)
        dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)

        // Only amount and url are used from the bean, and no tracking events are sent.
        binding.tvMoney.text = data.amount.takeOutDecimals()
        binding.ivBg.load(context, data.url)
        binding.ivDelete.onClick {
            dialog.dismiss()
        }
        binding.ivNext.onClick {
            // Calls H5WebManager.getH5Url with the context and dismisses right after, without
            // waiting for any result.
            H5WebManager.getInstance().getH5Url(context)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Data-free variant: it shows a fixed amount and image, and both buttons only dismiss.
     */
    fun showGroupBookingDialog(context: Context) {
        val binding = GroupBookingDialogBinding::class.java.invokeInflateMethod(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        dialog.transparentBackground()
        dialog.dimAmount(0.7f)
        dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)

        // A literal amount, not read from any bean, unlike the overload above.
        binding.tvMoney.text = "498"
        binding.ivBg.load(
            context,
            "https://static.example/images/group_popup.png"
        )
        binding.ivDelete.onClick {
            dialog.dismiss()
        }
        binding.ivNext.onClick {
            dialog.dismiss()
        }
        dialog.show()
    }
}
