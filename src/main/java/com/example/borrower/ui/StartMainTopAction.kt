/*
 * Each time it is invoked, calls PageRoute.startMainTopActivity with the activity.
 */
package com.example.borrower.ui

import com.xc.base.router.PageRoute

internal class StartMainTopAction(private val activity: BankCardSettingActivity) : () -> Unit {
    override fun invoke() {
        PageRoute.startMainTopActivity(activity)
    }
}
