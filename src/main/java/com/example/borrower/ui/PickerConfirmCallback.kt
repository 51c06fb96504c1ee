/*
 * Confirm handler for a wheel picker dialog. It reads the selected wheel position and uses the
 * dialog title to pick which of seven activity fields and text views to fill. It then dismisses
 * the dialog and calls change().
 */
package com.example.borrower.ui

import android.app.Dialog
import android.widget.TextView
import com.example.borrower.databinding.BDialogPickviewBinding
import com.xc.base.entity.DictionaryEntity

class PickerConfirmCallback(
    private val title: String,
    private val activity: AttestationPersonalDetailsActivity,
    private val dictionaries: List<DictionaryEntity>,
    private val pickViewBinding: BDialogPickviewBinding,
    private val data: List<String>,
    private val dialog: Dialog
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        // One index selects both the stored key from dictionaries and the shown label from data.
        // Both lists must therefore be in the same order and cover every wheel position. For
        // example, option 2 stores dictionaries[2].key and shows data[2].
        val option: Int = pickViewBinding.wheel.currentItem
        // A title that matches no branch updates nothing, yet the dialog is still dismissed and
        // change() still runs.
        when(title) {
            "学历信息" -> {
                // A null dictionary key is stored as an empty string. The same rule holds in every
                // branch.
                activity.mEducationType = dictionaries[option].key?:""
                activity.vb.tvEducation.setText(data[option])
            }
            "婚姻状况" -> {
                activity.mMaritalStatus = dictionaries[option].key?:""
                activity.vb.tvMaritalStatus.setText(data[option])
            }
            "月收入" -> {
                activity.mMonthlyIncomeType = dictionaries[option].key?:""
                activity.vb.tvMonthlyIncome.setText(data[option])
            }
            "住房性质" -> {
                activity.mHousingType = dictionaries[option].key?:""
                activity.vb.tvHousing.setText(data[option])
            }
            "购车情况" -> {
                activity.mCarType = dictionaries[option].key?:""
                activity.vb.tvCar.setText(data[option])
            }
            "行业类别" -> {
                activity.mIndustryType = dictionaries[option].key?:""
                activity.vb.tvIndustry.setText(data[option])
            }
            "工作类别" -> {
                activity.mJobCategoryType = dictionaries[option].key?:""
                activity.vb.tvJobCategory.setText(data[option])
            }
        }
        dialog.dismiss()
        // change() is called after the chosen value is stored, so it sees the new selection.
        activity.change()
    }

}
