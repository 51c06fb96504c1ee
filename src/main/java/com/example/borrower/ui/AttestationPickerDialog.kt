/*
 * Sets up the general picker dialog for the personal details screen. The window and wheel styling
 * match the contact picker, but there is no type index: the title travels with the options,
 * entities, binding and dialog to AttestationDialogFinishClick. Cancel only dismisses, and the
 * wheel selection matters only when finish is clicked.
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

internal class AttestationPickerDialog(
    private val title: String,
    private val options: List<String>,
    private val activity: AttestationPersonalDetailsActivity,
    private val entities: List<DictionaryEntity>
) : Function2<Dialog, BDialogPickviewBinding, Unit> {
    override fun invoke(dialog: Dialog, binding: BDialogPickviewBinding) {
        // The dialog is full width, sized to its content, dimmed at 0.5 behind it and anchored at
        // the bottom.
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
        // The options supply the visible rows, while the entities passed to the finish handler
        // must line up with them index for index.
        wheel.adapter = ArrayWheelAdapter<String>(options)
        // The selection resets to row 0 every time this configurator runs.
        wheel.currentItem = 0
        binding.ivCancel.onClick(AttestationCancelClick(dialog))
        // The title is passed here in place of the contact picker's numeric type.
        binding.tvFinish.onClick(
            AttestationDialogFinishClick(
    title = title,
    activity = activity,
    entities = entities,
    binding = binding,
    options = options,
    dialog = dialog
)
        )
        // This listener does nothing, so the chosen row is read only on finish.
        wheel.setOnItemSelectedListener { }
    }
}
