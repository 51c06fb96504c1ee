/*
 * Shows a dialog at the bottom of the screen that lists the agreement items given to the
 * constructor. onCreateView inflates the binding, then initView sizes the window, gives a copy of
 * the list to BankCardListAdapter and wires up clicks. Tapping an item opens AgreementActivity
 * with that item's url and name, and the close icon dismisses the dialog.
 */
package com.example.borrower.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.borrower.adapter.BankCardListAdapter
import com.example.borrower.databinding.BDialogBankCardBinding
import com.xc.base.entity.AgreementListItemEntity
import com.xc.base.extension.dimAmount
import com.xc.base.extension.gravity
import com.xc.base.extension.height
import com.xc.base.extension.onClick
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.ui.AgreementActivity
import com.xc.base.ui.BaseDialogFragment

class BankCardDialogFragment(val mList: List<AgreementListItemEntity> = emptyList()) :
    BaseDialogFragment() {

    /**
     * Set in onCreateView and read in initView, so initView must run only after onCreateView.
     */
    private lateinit var vb: BDialogBankCardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = BDialogBankCardBinding.inflate(LayoutInflater.from(activity))
        // The list is not kept across recreation, so a restored dialog closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        return vb.root
    }

    override fun initView() {
        super.initView()
        dialog?.transparentBackground()//背景设为透明
        dialog?.width(ViewGroup.LayoutParams.MATCH_PARENT)//使用扩展函数
        dialog?.height(ViewGroup.LayoutParams.WRAP_CONTENT)//使用扩展函数
        dialog?.dimAmount(0.5f)// 设置灰度,范围为0-1，1最暗
        // With full width and wrap-content height, the dialog spans the screen's width and sits on
        // its bottom edge.
        dialog?.gravity(Gravity.BOTTOM)

        val adapter2 = BankCardListAdapter()
        vb.recycler.layoutManager = LinearLayoutManager(context)
        vb.recycler.adapter = adapter2

        // The adapter gets a mutable copy, so changes it makes to its data leave mList untouched.
        adapter2.setNewInstance(mList.toMutableList())
        adapter2.setOnItemClickListener { adapter, view, i ->
            val mIntent = Intent(activity, AgreementActivity::class.java)
            // The position i indexes the adapter's current data, so both extras come from the
            // tapped row.
            mIntent.putExtra("url", (adapter2.data[i] as AgreementListItemEntity).url)
            mIntent.putExtra("urlTitle", (adapter2.data[i] as AgreementListItemEntity).name)
            startActivityForResult(mIntent, 275)
        }
        vb.ivClose.onClick {
            this.dismiss()
        }
    }
}
