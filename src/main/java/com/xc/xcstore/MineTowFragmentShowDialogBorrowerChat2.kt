/*
 * Dial option of the borrower-chat dialog: it passes UserUtil.PHONE to Utility.callTel with the
 * dialog's context, then dismisses the dialog.
 */
package com.xc.xcstore

import android.app.Dialog
import android.widget.TextView
import com.xc.base.utils.UserUtil
import com.xc.base.utils.Utility

internal class MineTowFragmentShowDialogBorrowerChat2(
    private val dialog: Dialog
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {

        Utility.callTel(dialog.context, UserUtil.PHONE)
        dialog.dismiss()
    }
}
