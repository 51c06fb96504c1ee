/*
 * Drives a borrowing-application screen through the binding passed in: it shows a magnitude unit
 * for an amount, fetches agreement documents for the current user's order, and shows an anti-fraud
 * warning dialog. Each method reports back through the lambdas it is given instead of returning a
 * value. Network results arrive via the shared request helper's callback, and the dialog's buttons
 * decide whether the caller's continuation runs.
 */
package com.example.borrower.control

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.example.borrower.databinding.BActivityBorrowerMoneyApplyBinding
import com.example.borrower.databinding.BDialogSwindleTipsBinding
import com.xc.base.entity.AgreementListEntity
import com.xc.base.extension.dimAmount
import com.xc.base.extension.height
import com.xc.base.extension.invokeInflateMethod
import com.xc.base.extension.onClick
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.widthScale
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.router.PageRoute
import com.xc.base.utils.UserUtil

//TODO 没被引用到的界面引用的
@Deprecated("没被引用到的界面引用的")
class BorrowerMoneyApplyControl(val mContext: FragmentActivity?, val vb: BActivityBorrowerMoneyApplyBinding) {

    fun init() {
        vb.tvTips.requestFocus()
    }

    /**
     * Index is digit count minus one; entries for one to three digits are blank so small amounts
     * show no unit.
     */
    var descArray = arrayOf("", "", "", "千", "万", "十万", "百万", "千万")
    /**
     * Example: 12000 becomes "12000", length 5, index 4, so the unit "万" is shown. A negative
     * number counts its minus sign, so -5 reads as two characters and shows blank. Any value of
     * nine or more digits falls past the array's last index and throws.
     */
    fun judge(number: Int) {
        val moneyUnit = number.toString()
        vb.tvMoneyUnit.text = descArray[moneyUnit.length - 1]
    }

    /**
     * Posts a query for agreements and hands the parsed list to block on success or the server
     * message to error on failure; nothing is returned directly.
     */
    fun agreementList(
            block: (List<AgreementListEntity>) -> Unit,
            error: (String) -> Unit
    ) {
        val url = Urls.AGREEMENT_LIST
        val param = HashMap<String, Any?>()
        // Both scenes are requested together as one comma-separated value.
        param["scene"] = "5,6"
        // orderNo is sent only when a user status with a non-null orderId exists; otherwise the
        // request carries just the scene.
        UserUtil.getUserStatus()?.orderId?.let {
            param["orderNo"] = it
        }
        NetReqUtils.getInstance().ReqPostAsyn(
                url,
                param,
                false,
                "协议查询",
                object : NetRespCallBack<List<AgreementListEntity>>() {
                    override fun onSuccess(code: String, data: List<AgreementListEntity>) {
                        block(data)
                    }

                    override fun onError(code: String, msg: String?) {
                        // Runs the base callback's error handling first, then forwards to the
                        // caller, replacing a null message before error sees it.
                        super.onError(code, msg)
                        error(msg ?: "")
                    }

                }, true
        )
    }

    /**
     * Does nothing when mContext is null, and in that case block is never called.
     */
    fun dialogSwindleTips(block: () -> Unit) {
        mContext?.let { context ->
            val inflater = LayoutInflater.from(context)
            val binding = BDialogSwindleTipsBinding::class.java.invokeInflateMethod(inflater)
            val dialog = Dialog(context)
            dialog.setContentView(binding.root)
            // Inside apply, this is the dialog, so each dismiss() below closes this dialog.
            dialog.apply {
                this.transparentBackground()
                // Width is 76% of the screen by the extension's scaling, height wraps content, and
                // the backdrop is dimmed to half.
                this.widthScale(0.76f)
                this.height(height = WindowManager.LayoutParams.WRAP_CONTENT)
                this.dimAmount(dimAmount = 0.5f)
                val spanTextTitle = SpannableString("目前电信诈骗十分猖獗请确保")
                // Span offsets are character indices into the literal, end exclusive, so editing
                // any of these strings means recounting every start and end index set on it.
                spanTextTitle.setSpan(ForegroundColorSpan(Color.parseColor("#1A7EFD")), 2, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvTitle.text = spanTextTitle

                val spanTextTitleTwo = SpannableString("没有任何人正在远程引导您借款!")
                spanTextTitleTwo.setSpan(ForegroundColorSpan(Color.parseColor("#FF6144")), 5, spanTextTitleTwo.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvTitleTwo.text = spanTextTitleTwo

                val spanTextTitleThree = SpannableString("任何自称支付宝、蚂蚁金服、京东金融、人民银行征信中心、金融监管局等人员的陌生电话均为电信诈骗!")
                spanTextTitleThree.setSpan(ForegroundColorSpan(Color.parseColor("#1A7EFD")), 42, spanTextTitleThree.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // This string gets one colour span and two bold spans; the coloured range from 42
                // to the end is also bolded so that tail is both coloured and bold.
                spanTextTitleThree.setSpan(StyleSpan(Typeface.BOLD), 4, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanTextTitleThree.setSpan(StyleSpan(Typeface.BOLD), 42, spanTextTitleThree.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvTitleThree.text = spanTextTitleThree

                val spanTextTitleFour = SpannableString("任何声称“影响征信”、“学生账户变更”清除网贷额度”、“注销额度”、“调整合法利率”等理由联系您的均为电信诈骗!")
                spanTextTitleFour.setSpan(ForegroundColorSpan(Color.parseColor("#1A7EFD")), 51, spanTextTitleFour.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanTextTitleFour.setSpan(StyleSpan(Typeface.BOLD), 4, 42, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanTextTitleFour.setSpan(StyleSpan(Typeface.BOLD), 51, spanTextTitleFour.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvTitleFour.text = spanTextTitleFour

                val spanTextTitleFive = SpannableString("任何通过“QQ”、“Z00M”、“Team”等远程会议软件近程引导您查着额度，使用借钱服务均为电信诈骗!")
                spanTextTitleFive.setSpan(ForegroundColorSpan(Color.parseColor("#1A7EFD")), 47, spanTextTitleFive.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanTextTitleFive.setSpan(StyleSpan(Typeface.BOLD), 4, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanTextTitleFive.setSpan(StyleSpan(Typeface.BOLD), 47, spanTextTitleFive.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvTitleFive.text = spanTextTitleFive

                val spanTextTitleSix = SpannableString("任何要求您向所谓的“虚拟账户”、“监管账户”转帐汇款均为电信诈骗!")
                spanTextTitleSix.setSpan(ForegroundColorSpan(Color.parseColor("#1A7EFD")), 28, spanTextTitleSix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanTextTitleSix.setSpan(StyleSpan(Typeface.BOLD), 9, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanTextTitleSix.setSpan(StyleSpan(Typeface.BOLD), 28, spanTextTitleSix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvTitleSix.text = spanTextTitleSix

                // Tapping the root, which surrounds the content card, closes the dialog without
                // running block.
                binding.clRoot.onClick {
                    this.dismiss()
                }
                // swallow clicks on the content so they don't reach the root
                binding.clContent.onClick {
                }
                // Starts the main screen and closes this dialog.
                binding.tvYes.onClick {
                    // Leaves the flow for the main screen; block is not called on this path.
                    PageRoute.startMainActivity()
                    this.dismiss()
                }
                binding.tvNo.onClick {
                    // block runs before dismiss, so the caller continues while the dialog is still
                    // showing.
                    block()
                    this.dismiss()
                }
            }
            dialog.show()
        }

    }

}
