/*
 * Sends the login-state tracking event and calls refreshLoginView at most once per windowMillis,
 * with the caller's timestamp ref as shared state.
 */
package com.xc.xcstore

import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.utils.UserUtil
import kotlin.jvm.internal.Ref

internal class MineTowFragmentThrottle(
    private val lastInvokeTs: Ref.LongRef,
    private val windowMillis: Long,
    private val fragment: MineTowFragment
) : () -> Unit {
    override fun invoke() {

        // Ignore calls made within the throttle window
        val now = System.currentTimeMillis()
        // With a 500 ms window and a last run at 1000, a call at 1400 is dropped and a call at
        // 1500 runs.
        if (now - lastInvokeTs.element >= windowMillis) {
            lastInvokeTs.element = now


            GrowingTrackCustomManager.getInstance().setGrowingCustom(
                "isLogin_var",
                if (UserUtil.isLogin()) "已登录" else "未登录",
                "enterMychannel"
            )

            fragment.refreshLoginView()
        }
    }
}
