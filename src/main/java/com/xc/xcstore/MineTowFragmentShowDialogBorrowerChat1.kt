/*
 * Handles a tap on the chat option of the borrower-chat dialog by opening the Udesk chat for a
 * logged-in user, after settling microphone access from the state stored under permission key 4.
 * State 0 shows an explanation dialog and requests RECORD_AUDIO, state 1 opens chat directly, and
 * any other state checks the fragment's permission list. Every branch ends in chat, and a denied
 * microphone only adds a toast.
 */
package com.xc.xcstore

import android.Manifest
import android.app.Dialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.xc.base.extension.hasPermissionsFile
import com.xc.base.extension.toast
import com.xc.base.manager.DialogManager
import com.xc.base.manager.UdeskManager
import com.xc.base.utils.UserUtil

internal class MineTowFragmentShowDialogBorrowerChat1(
    private val fragment: MineTowFragment,
    private val dialog: Dialog
) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {

        // When isLoginTo returns false nothing runs, and the dialog is not dismissed either.
        if (fragment.isLoginTo()) {
            // A null name becomes an empty title, and a missing user or mobile becomes an empty
            // string in each entryChat call.
            val title = UserUtil.getName() ?: ""
            if (UserUtil.getPermission(4) == 0) {

                DialogManager.getInstance().show(dialog.context, "开启麦克风权限用来发送语音消息") {
                    val permissions: Array<String> = arrayOf<String>(
                        Manifest.permission.RECORD_AUDIO,
                    )

                    // This callback runs later, after dialog.dismiss below has already run; a
                    // grant stores 1 and a denial stores 2, so the next tap skips this prompt.
                    fragment.mLauncherRequestPermission.launch(permissions) { granted ->
                        if (granted) {
                            UserUtil.savePermission(1,4)


                            UdeskManager.getInstance().entryChat(
                                dialog.context,
                                title,
                                "",
                                UserUtil.getUserInfo()?.mobile ?: ""
                            )

                        } else {
                            fragment.toast("请开启麦克风权限用来发送语音消息~")
                            UserUtil.savePermission(2,4)
                            UdeskManager.getInstance().entryChat(
                                dialog.context,
                                title,
                                "",
                                UserUtil.getUserInfo()?.mobile ?: ""
                            )
                        }
                    }
                }

            } else if (UserUtil.getPermission(4) == 1) {
                // State 1 relies on the stored value and opens chat without checking the system
                // permission.
                UdeskManager.getInstance().entryChat(
                    dialog.context,
                    title,
                    "",
                    UserUtil.getUserInfo()?.mobile ?: ""
                )
            } else {

                // A missing permission still opens chat, followed by a toast.
                if (dialog.context.hasPermissionsFile(fragment.permissions)) {
                    UserUtil.savePermission(1,4)

                    UdeskManager.getInstance().entryChat(
                        dialog.context,
                        title,
                        "",
                        UserUtil.getUserInfo()?.mobile ?: ""
                    )
                } else {
                    UdeskManager.getInstance().entryChat(
                        dialog.context,
                        title,
                        "",
                        UserUtil.getUserInfo()?.mobile ?: ""
                    )
                    fragment.toast("请开启麦克风权限用来发送语音消息~")
                }

            }


            dialog.dismiss()
        }
    }
}
