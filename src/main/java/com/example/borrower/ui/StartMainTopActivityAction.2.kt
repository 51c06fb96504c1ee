package com.example.borrower.ui

import com.xc.base.router.PageRoute
import kotlin.jvm.functions.Function0

internal class StartMainTopActivityAction(private val activity: IdentityCardAttestationKsActivity) :
    Function0<Unit> {
    /**
     * Wraps navigation so it can be passed where a no-argument callback is expected.
     */
    override fun invoke() {
        PageRoute.startMainTopActivity(activity)
    }
}
