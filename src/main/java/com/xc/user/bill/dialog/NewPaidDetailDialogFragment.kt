/*
 * Shows a dimmed, narrowed popup with two swipeable pages of repayment detail drawn from one
 * RepayTrialEntity. It also has a dot indicator and a confirm button that closes it. initView
 * builds the page list and hands each page the dialog's type, its page index and the shared
 * entity. It then links the dot navigator and the pager both ways, so taps move the pager and
 * swipes move the dots.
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
import com.xc.bean.RepayTrialEntity
import com.xc.user.databinding.UDialogPaidDetailBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * Every parameter has a default, so the class also has the no-argument constructor the framework
 * uses when it re-creates fragments. A copy rebuilt that way would hold only the default entity.
 */
class NewPaidDetailDialogFragment(val type: Int = 0, val mRepayTrialEntity: RepayTrialEntity = RepayTrialEntity()) :
    BaseDialogFragment() {
    private lateinit var vb: UDialogPaidDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = UDialogPaidDetailBinding.inflate(LayoutInflater.from(activity))
        // The entity is not kept across recreation, so a restored dialog closes.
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
        // There are always two pages here: index 0 becomes the amount breakdown and index 1 the
        // consultation-fee page, because NewPaidDetailFragment branches on this index.
        data.add(0)
        data.add(1)
        val commonNavigator = ScaleCircleNavigator(context).apply {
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
            tabPageList.add(NewPaidDetailFragment(type, i, mRepayTrialEntity))
        }
        // The pages live under childFragmentManager, so they belong to this dialog and go away
        // with it.
        val adapter = CommPageAdapter(childFragmentManager, tabPageList)
        vb.viewpager.adapter = adapter
        ViewPagerHelper.bind(vb.tab, vb.viewpager)
        vb.viewpager.currentItem = 0
        vb.tvConfirm.onClick {
            dismiss()
        }
    }
}
