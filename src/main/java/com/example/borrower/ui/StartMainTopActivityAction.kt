/*
 * Sends the user to the main top page through the shared router, using the given activity.
 */
package com.example.borrower.ui

import android.app.Activity
import com.xc.base.router.PageRoute

internal class StartMainTopActivityAction(
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        PageRoute.startMainTopActivity(activity)
    }
}
