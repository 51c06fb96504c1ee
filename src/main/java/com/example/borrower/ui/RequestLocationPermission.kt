/*
 * Requests coarse and fine location together through the activity's permission launcher, with
 * LocationPermissionResult handling the outcome.
 */
package com.example.borrower.ui

import android.Manifest

class RequestLocationPermission(
    private val activity: AttestationPersonalDetailsActivity
) : Function0<Unit> {
    override fun invoke() {
        val permissionArray = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        activity.mLauncherRequestPermission.launch(
            permissionArray,
            LocationPermissionResult(activity)
        )
    }

}
