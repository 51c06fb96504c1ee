/*
 * Builds a dialog from ViewIdentityConfirmDialogBinding, anchors it at the bottom at full width,
 * and sets its prompt text. On submit it runs the callback set through setOnConfirmCallback and
 * then closes.
 */
package com.example.borrower.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.borrower.databinding.ViewIdentityConfirmDialogBinding
import com.xc.base.extension.dimAmount
import com.xc.base.extension.gravity
import com.xc.base.extension.height
import com.xc.base.extension.onClick
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width

/**
 * 身份信息协议确认弹窗，确认后回调
 */
class IdentityPrivateDialog(context: Context) : Dialog(context) {
    /**
     * Null until it is set, and while it is null the submit button only dismisses the dialog.
     */
    private var onConfirm: (() -> Unit)? = null

    init {
        val binding = ViewIdentityConfirmDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        transparentBackground()
        width(ViewGroup.LayoutParams.MATCH_PARENT)
        height(ViewGroup.LayoutParams.WRAP_CONTENT)
        dimAmount(0.5f)
        gravity(Gravity.BOTTOM)
        binding.tvPrivate.text = "请阅读并同意相关协议"
        binding.btnSubmit.onClick {
            // The callback runs before dismiss, so it runs while the dialog is still showing.
            onConfirm?.invoke()
            dismiss()
        }
    }

    /**
     * Replaces any earlier callback. It is read at click time, so it can be set before or after
     * the dialog is shown.
     */
    fun setOnConfirmCallback(block: () -> Unit) {
        onConfirm = block
    }
}
