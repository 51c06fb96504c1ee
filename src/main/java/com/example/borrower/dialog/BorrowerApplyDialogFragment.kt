/*
 * Shows a bottom-anchored dialog that pages through agreement documents, one page per item in
 * mList, with tabs and pager kept in step. It holds the confirm button disabled through a
 * six-second countdown, after which tapping it runs block and dismisses. initView reads vb, so it
 * relies on onCreateView having inflated it first.
 */
package com.example.borrower.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.example.borrower.databinding.BDialogNotarizeBorrowMoneyAgreementBinding
import com.xc.base.adapter.CommPageAdapter
import com.xc.base.entity.AgreementListItemEntity
import com.xc.base.extension.dimAmount
import com.xc.base.extension.gravity
import com.xc.base.extension.heightScale
import com.xc.base.extension.onClick
import com.xc.base.extension.px
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.tool.drawable.gradientDrawable
import com.xc.base.tool.parseColor
import com.xc.base.ui.BaseDialogFragment
import com.xc.base.utils.BaseTabCreateUtils
import com.xc.base.utils.StringUtil
import com.xc.base.utils.UserUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 *  借款公证类
 *  @param mList 协议list
 */
@Deprecated(message = "没被引用到的界面调用的")
class BorrowerApplyDialogFragment(val mList: List<AgreementListItemEntity> = emptyList(), val block:  () -> Unit = {}) : BaseDialogFragment() {

    // Assigned in onCreateView; reading it before then throws.
    lateinit var vb: BDialogNotarizeBorrowMoneyAgreementBinding
    // Filled in mList order, so a page's index matches its tab position.
    val fragments = mutableListOf<Fragment>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = BDialogNotarizeBorrowMoneyAgreementBinding.inflate(LayoutInflater.from(activity))
        // The list and callback are not kept across recreation, so a restored dialog closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        return vb.root
    }

    override fun initView() {
        super.initView()
        dialog?.transparentBackground()
        dialog?.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.heightScale(0.77f)
        dialog?.dimAmount(0.5f)
        dialog?.gravity(Gravity.BOTTOM)
        // Back press and outside taps do not close the dialog; only ivClose or the confirm button
        // do.
        isCancelable = false
        // The safe call hands null to addComma when userStatus is null.
        vb.tvMoney.text= StringUtil.addComma(UserUtil.userStatus ?. amount)
        // Tab clicks move the pager here, and the bind below moves the indicator when the pager is
        // swiped.
        BaseTabCreateUtils.setDataTab(requireContext(),vb.tab,mList.toMutableList(),  false ,object : BaseTabCreateUtils.onTitleClickListener {
            override fun onTitleClick(position: Int) {
                vb.viewpager.currentItem = position
            }
        })

        mList.forEach {
            fragments.add(BorrowerApplyPdfFragment(it))
        }
        vb.viewpager.adapter = CommPageAdapter(childFragmentManager, fragments)
        ViewPagerHelper.bind(vb.tab, vb.viewpager)
        vb.viewpager.currentItem = 0

        //倒计时6秒钟
        lifecycleScope.launch {
            // Each value waits one second before it is shown, so the label reads 6s at once, 5s at
            // 1s and 0s at 6s; completion then follows immediately.
            listOf(5, 4, 3, 2, 1, 0).asFlow()
                .onEach { delay(1000) }
                .flowOn(Dispatchers.IO)
                .onStart {
                    vb.tvConfirm.text="同意协议,确认提现(6s)"
                    vb.tvConfirm.isClickable=false
                }
                .onCompletion {
                    vb.tvConfirm.text="同意协议,确认提现"
                    vb.tvConfirm.isClickable=true
                    // The blue background is applied only once the countdown has finished.
                    vb.tvConfirm.background=gradientDrawable(solidColor = parseColor("#1A7EFD"), radius = 22.px)
                }
                .collect {
                    vb.tvConfirm.text="同意协议,确认提现($it"+"s)"
                    vb.tvConfirm.isClickable=false
                }
        }
        //关闭弹框
        vb.ivClose.onClick{
            dismiss()
        }

        // block runs before dismiss, so the callback fires while the dialog is still attached.
        vb.tvConfirm.onClick {
            //确认提现
            block()
            dismiss()
        }
        // Attaching a click listener can make a view clickable again, so this keeps the button
        // disabled until the countdown completes.
        vb.tvConfirm.isClickable=false

    }
}
