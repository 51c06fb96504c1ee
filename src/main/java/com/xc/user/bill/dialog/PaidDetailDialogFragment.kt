/*
 * Shows a dimmed popup of payment details built from separate amount strings, with a pager whose
 * page count depends on type. Type 0 gives one page and any other value gives two. Each page is a
 * PaidDetailFragment given its page index and all five amounts. The dot navigator and the pager
 * are bound both ways, and confirm closes the dialog. A dialog rebuilt from saved state closes at
 * once.
 */
package com.xc.user.bill.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.xc.base.adapter.CommPageAdapter
import com.xc.base.extension.dimAmount
import com.xc.base.extension.height
import com.xc.base.extension.onClick
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.widthScale
import com.xc.base.ui.BaseDialogFragment
import com.xc.base.view.ScaleCircleNavigator
import com.xc.user.databinding.UDialogPaidDetailBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * All parameters have defaults, which gives the no-argument constructor used when the fragment is
 * re-created; a rebuilt copy would carry only those defaults.
 */
class PaidDetailDialogFragment(
    val type: Int = 0,
    val prinAmt: String = "",//本金
    val intAmt: String = "",//利息
    val guaranteeAmt: String = "",//担保费
    val consultAmt: String = "",//咨询费
    val penaltyAmt: String = ""//罚息
) : BaseDialogFragment() {
    private lateinit var vb: UDialogPaidDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = UDialogPaidDetailBinding.inflate(LayoutInflater.from(activity))
        // The amounts are not kept across recreation, so a restored dialog closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        return vb.root
    }

    override fun initView() {
        super.initView()
        dialog?.widthScale(0.77f)
        dialog?.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.transparentBackground()
        dialog?.dimAmount(0.5f)
        val data = mutableListOf<Int>()
        if (type == 0) {
            data.add(0)
        } else {
            data.add(0)
            data.add(1)
        }
        val commonNavigator = ScaleCircleNavigator(context).apply {
            // The circle count follows the page count, so with type 0 a single dot is drawn.
            setCircleCount(data.size)
            setNormalCircleColor(Color.parseColor("#F0F1F9"))
            setSelectedCircleColor(Color.parseColor("#AEB3C0"))
            setCircleClickListener {
                vb.viewpager.currentItem = it
            }
        }
        vb.tab.navigator = commonNavigator
        val tabPageList = mutableListOf<Fragment>()
        for (i in data.indices) {
            // Only the page index differs between pages and type is not passed on; type decides
            // just how many pages there are.
            tabPageList.add(PaidDetailFragment(i, prinAmt, intAmt, guaranteeAmt, consultAmt, penaltyAmt))
        }
        val adapter = CommPageAdapter(childFragmentManager, tabPageList)
        vb.viewpager.adapter = adapter
        // Binding after the navigator and adapter are set lets pager swipes update the selected
        // dot, while the click listener above covers the other direction.
        ViewPagerHelper.bind(vb.tab, vb.viewpager)
        vb.viewpager.currentItem = 0
        vb.tvConfirm.onClick {
            dismiss()
        }
    }
}
