/*
 * Confirm handler for the loan-purpose wheel dialog: it copies the selected label into
 * tvPurposeLoan, stores its dictionary key in mPurposeLoan, recolors the text and closes the
 * dialog.
 */
package com.example.borrower.ui

import android.app.Dialog
import android.graphics.Color
import android.widget.TextView
import com.example.borrower.databinding.BDialogPickviewBinding
import com.xc.base.entity.DictionaryEntity

/** 借款用途选择弹窗确定：currentItem→文案 + key→mPurposeLoan + 文字色 + dismiss */
internal class PurposePickConfirmClick(
    private val activity: BorrowerMoneyApplyActivity,
    private val binding: BDialogPickviewBinding,
    private val dialog: Dialog,
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        // One wheel index reads both mData and mDictionaryEntity, so the two lists must line up
        // item for item.
        activity.vb.tvPurposeLoan.text = activity.mData[binding.wheel.currentItem]
        //借款用途
        activity.mPurposeLoan = activity.mDictionaryEntity[binding.wheel.currentItem].key ?: ""
        activity.vb.tvPurposeLoan.setTextColor(Color.parseColor("#3B4664"))
        dialog.dismiss()
    }
}
