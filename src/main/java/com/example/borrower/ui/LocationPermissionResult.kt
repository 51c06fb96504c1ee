/*
 * Handles the location permission outcome. It records the result through UserUtil and, when
 * granted, calls setLocation() on the activity.
 */
package com.example.borrower.ui

import com.xc.base.extension.toast
import com.xc.base.utils.UserUtil

class LocationPermissionResult(
    private val activity: AttestationPersonalDetailsActivity
) : Function1<Boolean, Unit> {

    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            UserUtil.savePermission(1, 1)
            activity.setLocation()
        } else {
            // On denial only a toast is shown and the denial is saved, so setLocation() is not
            // called.
            activity.toast("请开启定位权限用来显示位置~")
            UserUtil.savePermission(2, 1)
        }
    }


}
