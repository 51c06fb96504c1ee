/*
 * Handles a tap on the customer-service entry. It needs a logged-in user, then reads microphone
 * permission slot 4 to choose between asking for RECORD_AUDIO first and opening the UdeskManager
 * chat directly. For 0, the path goes through DialogManager and PermissionRequestAction, which
 * later calls PermissionResultHandler. Any other value than 0 or 1 rechecks the fragment's
 * permissions on the device.
 */
package com.example.borrower

import android.app.Dialog

import androidx.constraintlayout.widget.ConstraintLayout

import com.xc.base.extension.hasPermissionsFile
import com.xc.base.extension.toast
import com.xc.base.manager.DialogManager
import com.xc.base.manager.UdeskManager
import com.xc.base.utils.UserUtil

/**
 * 客服入口点击事件
 */
internal class ChatEntryClickHandler(
    private val dialog: Dialog,
    private val fragment: NewBorrowerFragment
) : (ConstraintLayout) -> Unit {

    override fun invoke(it: ConstraintLayout) {
        // Without a login the method returns before dismissing anything, so the dialog stays open.
        if (!UserUtil.isLogin()) {
            UserUtil.goLogin()
            return
        }
        // A null name is passed on as an empty string, and so is a missing mobile number.
        val name = UserUtil.getName() ?: ""

        // For 0, a rationale dialog is shown, and confirming it launches the system request.
        if (UserUtil.getPermission(4) == 0) {
            DialogManager.getInstance().show(
                dialog.context,
                "开启麦克风权限用来发送语音消息",
                PermissionRequestAction(fragment, dialog, name)
            )
        } else if (UserUtil.getPermission(4) == 1) {
            UdeskManager.getInstance().entryChat(
                dialog.context,
                name,
                "",
                UserUtil.getUserInfo()?.mobile ?: ""
            )
        } else {
            // On success, 1 is saved under slot 4.
            if (dialog.context.hasPermissionsFile(fragment.permissions)) {
                UserUtil.savePermission(1, 4)
                UdeskManager.getInstance().entryChat(
                    dialog.context,
                    name,
                    "",
                    UserUtil.getUserInfo()?.mobile ?: ""
                )
            } else {
                UdeskManager.getInstance().entryChat(
                    dialog.context,
                    name,
                    "",
                    UserUtil.getUserInfo()?.mobile ?: ""
                )
                fragment.toast("请开启麦克风权限用来发送语音消息~")
            }
        }
        // Every logged-in branch reaches this line, including 0, where the rationale dialog has
        // just been shown.
        dialog.dismiss()
    }
}
