/*
 * Sets up a bottom picker dialog for a contact relation: it styles the window and the wheel, loads
 * the options, and wires the cancel and finish buttons. The finish handler is given the same type,
 * options, entities, binding and dialog. Which contact slot it writes to is therefore fixed when
 * this configurator is built, and the wheel position is read only at finish time.
 */
package com.example.borrower.ui

import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.example.borrower.databinding.BDialogPickviewBinding
import com.xc.base.entity.DictionaryEntity
import com.xc.base.extension.dimAmount
import com.xc.base.extension.gravity
import com.xc.base.extension.height
import com.xc.base.extension.onClick
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width

internal class AttestationContactsPickerDialog(
    private val title: String,
    private val options: List<String>,
    private val type: Int,
    private val activity: AttestationPersonalDetailsActivity,
    private val entities: List<DictionaryEntity>
) : Function2<Dialog, BDialogPickviewBinding, Unit> {
    override fun invoke(dialog: Dialog, binding: BDialogPickviewBinding) {
        // The window is full width and content height, pinned to the bottom of the screen with a
        // half-strength dim behind it.
        dialog.transparentBackground()
        dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.dimAmount(0.5f)
        dialog.gravity(Gravity.BOTTOM)
        binding.tvTitle.text = title
        // 设置是否循环滚动
        val wheel = binding.wheel
        wheel.setCyclic(false)
        //显示可见个数
        wheel.setItemsVisibleCount(5)
        wheel.setTextColorOut(Color.parseColor("#D8D8D8"))
        wheel.setTextColorCenter(Color.parseColor("#282639"))
        wheel.setTextSize(18f)
        // The labels come only from options; entities are never shown, but the finish handler
        // indexes them with the same wheel position.
        wheel.adapter = ArrayWheelAdapter<String>(options)
        // Each show starts on the first row, so finishing without scrolling selects index 0.
        wheel.currentItem = 0
        binding.ivCancel.onClick(AttestationCancelClick(dialog))
        binding.tvFinish.onClick(
            AttestationContactsFinishClick(
                type = type,
                activity = activity,
                options = options,
                binding = binding,
                entities = entities,
                dialog = dialog
            )
        )
        // The listener is empty, so scrolling changes nothing until finish is clicked.
        wheel.setOnItemSelectedListener { }
    }
}
