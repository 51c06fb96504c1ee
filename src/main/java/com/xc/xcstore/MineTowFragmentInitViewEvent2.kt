/*
 * Click handler that starts login for a logged-out user and otherwise does nothing.
 */
package com.xc.xcstore

import android.view.View
import com.xc.base.utils.UserUtil

internal object MineTowFragmentInitViewEvent2 : (View) -> Unit {
    override fun invoke(it: View) {

        if (!UserUtil.isLogin()) {
            UserUtil.goLogin()
        }
    }
}
