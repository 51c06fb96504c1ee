/*
 * Handles the contacts permission outcome. It records the result through UserUtil, then either
 * opens a contact picker or shows a toast.
 */
package com.example.borrower.ui

import com.xc.base.extension.toast
import com.xc.base.utils.UserUtil

class ContactsPermissionResult(
    private val type: Int,
    private val activity: AttestationPersonalDetailsActivity
) : Function1<Boolean, Unit> {

    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            UserUtil.savePermission(1, 2)
            // A type of 0 goes to contactsTwo(). Any other value goes to contactsThree().
            if (type == 0) {
                activity.contactsTwo()
            } else {
                activity.contactsThree()
            }
        } else {
            activity.toast("请开启通讯录权限用来获取联系人列表~")
            UserUtil.savePermission(2, 2)
        }
    }

}
