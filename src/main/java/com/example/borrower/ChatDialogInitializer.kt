/*
 * Sets up a bottom-anchored, full-width, dimmed chat dialog when invoked with the dialog and its
 * view binding. It shows the contact number, makes the chat row visible only outside audit
 * submission, and wires taps for chat and calling.
 */
package com.example.borrower

import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import com.xc.base.databinding.BDialogBorrowerChatBinding
import com.xc.base.extension.dimAmount
import com.xc.base.extension.gravity
import com.xc.base.extension.height
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.utils.UserUtil
import com.xc.base.utils.Utility

class ChatDialogInitializer(private val fragment: NewBorrowerFragment) : (Dialog, BDialogBorrowerChatBinding) -> Unit {
    override fun invoke(dialog: Dialog, binding: BDialogBorrowerChatBinding) {
        dialog.transparentBackground()
        dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.dimAmount(0.5f)
        dialog.gravity(Gravity.BOTTOM)
        binding.tvPhone.text = "呼叫 ${UserUtil.PHONE}"
        // show() is called only here, so while isAuditingSubmit() is true the chat row keeps the
        // visibility its layout gives it.
        if (!UserUtil.isAuditingSubmit()) {
            binding.clChat.show()
        }
        // The chat click handler is attached even when the row was not shown.
        binding.clChat.onClick(ChatEntryClickHandler(dialog, fragment))
        binding.tvPhone.onClick {
            // Dials first and then dismisses, so the dialog's context is used before the dialog
            // closes.
            Utility.callTel(dialog.context, UserUtil.PHONE)
            dialog.dismiss()
        }
    }
}
