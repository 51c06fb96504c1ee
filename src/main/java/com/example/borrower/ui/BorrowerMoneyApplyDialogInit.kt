/*
 * Sets up a bottom-anchored, full-width picker dialog. It styles the window, shows the given title
 * and fills a non-cyclic wheel with the activity's mData strings, starting at the first row. The
 * cancel button dismisses the dialog, and the finish button goes to a handler that gets the
 * activity, binding and dialog. As a Function2, it can be passed wherever a (Dialog, binding) ->
 * Unit setup callback is expected.
 */
package com.example.borrower.ui

import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.example.borrower.databinding.BDialogPickviewBinding
import com.xc.base.extension.dimAmount
import com.xc.base.extension.gravity
import com.xc.base.extension.height
import com.xc.base.extension.onClick
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width

/**
 * 弹框等控件
 */
class BorrowerMoneyApplyDialogInit constructor(private val title:String,private val activity:
                                               BorrowerMoneyApplyActivity) : Function2<Dialog, BDialogPickviewBinding, Unit> {

    /**
     * Each call restyles the window and rebuilds the wheel from scratch, so calling it again also
     * resets the selection to the first row.
     */
    override fun invoke(dialog: Dialog, binding: BDialogPickviewBinding) {
        //背景透明
        dialog.transparentBackground()
        //设置宽度,-1为铺满
        dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
        //设置高度,-2为包围内容
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        //设置背景变灰的浓度
        dialog.dimAmount(0.5f)
        //设置窗口位置,80为底部
        dialog.gravity(Gravity.BOTTOM)

        binding.tvTitle.setText(title)

        binding.wheel.setCyclic(false)//不允许循环
        binding.wheel.setItemsVisibleCount(5)
        binding.wheel.setTextColorOut(Color.parseColor("#D8D8D8"))
        binding.wheel.setTextColorCenter(Color.parseColor("#282639"))
        binding.wheel.setTextSize(18.toFloat())


        // The adapter reads activity.mData at setup time, so that list must be filled before the
        // dialog is built; later changes to the list are not picked up until the next setup.
        binding.wheel.adapter = ArrayWheelAdapter<String>(activity.mData)
        binding.wheel.setCurrentItem(0)//当前选中第一行

        //取消按钮
        binding.ivCancel.onClick(DismissDialogClick(dialog))
        //完成按钮
        binding.tvFinish.onClick(PurposePickConfirmClick(activity,binding,dialog))

        binding.wheel.setOnItemSelectedListener {

        }
    }
}
