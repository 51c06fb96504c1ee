/*
 * Action that opens the main top page through PageRoute, with the activity as the starting
 * context.
 */
package com.example.borrower.ui

import com.xc.base.router.PageRoute

class OpenMainTopPage(
    private val activity: AttestationPersonalDetailsActivity
) : Function0<Unit> {
    override fun invoke() {
        PageRoute.startMainTopActivity(activity)
    }

}
