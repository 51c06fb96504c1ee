/*
 * Clickable span for the agreement name that, when tapped, opens the first agreement's URL through
 * SchemeUtils.jumpPageByScheme.
 */
package com.example.borrower.control

import android.content.Context
import android.view.View
import com.xc.base.entity.GroupAdDataEntity
import com.xc.base.ui.BaseApp
import com.xc.base.utils.SchemeUtils
import com.xc.base.utils.TextToolUtil

class AgreementClickSpan(private val context: Context,private val data: GroupAdDataEntity,app: BaseApp, color: Int): TextToolUtil.ThemeClickableSpan2(app, color) {
    override fun onClick(widget: View) {
        // With no agreements, an empty list or no URL, an empty string is passed on.
        val agreementUrl = data.agreements?.firstOrNull()?.agreementUrl ?: ""
        SchemeUtils.jumpPageByScheme(context, agreementUrl)
    }
}
