/*
 * Receives the RECORD_AUDIO request result and records it in permission slot 4: 1 when granted, 2
 * when denied. It opens the chat either way, and on denial it first shows a toast asking for
 * microphone access.
 */
package com.example.borrower

import android.app.Dialog

import com.xc.base.extension.toast
import com.xc.base.manager.UdeskManager
import com.xc.base.utils.UserUtil

/**
 * 麦克风权限请求结果回调
 */
internal class PermissionResultHandler(
    private val dialog: Dialog,
    private val name: String,
    private val fragment: NewBorrowerFragment
) : (Boolean) -> Unit {

    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            UserUtil.savePermission(1, 4)
            UdeskManager.getInstance().entryChat(
                dialog.context,
                name,
                "",
                UserUtil.getUserInfo()?.mobile ?: ""
            )
        } else {
            fragment.toast("请开启麦克风权限用来发送语音消息~")
            // Storing 2 means ChatEntryClickHandler skips the rationale dialog next time and
            // rechecks the device permission instead.
            UserUtil.savePermission(2, 4)
            UdeskManager.getInstance().entryChat(
                dialog.context,
                name,
                "",
                UserUtil.getUserInfo()?.mobile ?: ""
            )
        }
    }
}
