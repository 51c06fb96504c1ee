/*
 * Shows a bottom-anchored dialog listing discount coupon rows and runs the caller's callback when
 * a row is picked. onCreateView inflates the view binding, then initView styles the dialog window
 * and fills the adapter, and initViewEvent wires the close icon and row clicks. Both read vb, so
 * they rely on onCreateView having run first, or the lateinit access throws. The close icon only
 * dismisses.
 */
package com.example.borrower.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.borrower.adapter.BorrowerRedPacketAdapter
import com.example.borrower.databinding.BDialogRedPacketBinding
import com.xc.base.entity.DiscountCouponBean
import com.xc.base.extension.dimAmount
import com.xc.base.extension.gravity
import com.xc.base.extension.heightScale
import com.xc.base.extension.onClick
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.ui.BaseDialogFragment

/**
 * block defaults to a no-op, so a dialog built without an argument just closes on a row click.
 */
class RedPacketDialogFragment(val block: () -> Unit = {}) :
    BaseDialogFragment() {

    private lateinit var vb: BDialogRedPacketBinding
    // Created on first use, which is in initView when it becomes the list's adapter.
    private val mBorrowerRedPacketAdapter: BorrowerRedPacketAdapter by lazy {
        BorrowerRedPacketAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = BDialogRedPacketBinding.inflate(LayoutInflater.from(activity))
        // The callback is not kept across recreation, so a restored dialog closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        return vb.root
    }

    override fun initView() {
        super.initView()
        dialog?.transparentBackground()
        dialog?.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.heightScale(0.5f)
        dialog?.dimAmount(0.5f)
        dialog?.gravity(Gravity.BOTTOM)
        vb.recycler.apply {
            layoutManager = LinearLayoutManager(this@RedPacketDialogFragment.context)
            adapter = mBorrowerRedPacketAdapter
        }
        val list = ArrayList<DiscountCouponBean>()
        val bean = DiscountCouponBean()
        list.add(bean)
        list.add(bean)
        list.add(bean)
        list.add(bean)
        list.add(bean)
        list.add(bean)
        mBorrowerRedPacketAdapter.setNewInstance(list)
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.ivClose.onClick {
            dismiss()
        }
        // The position is ignored, so every row runs the same callback, and it runs before the
        // dialog closes.
        mBorrowerRedPacketAdapter.setOnItemClickListener { adapter, view, position ->
            block()
            dismiss()
        }
    }
}
