/*
 * Opens the first agreement's link through SchemeUtils when the agreement text of the third
 * booking dialog is tapped.
 */
package com.example.borrower.control

import android.content.Context
import android.widget.TextView
import com.xc.base.entity.GroupAdDataEntity
import com.xc.base.utils.SchemeUtils

internal class GroupBookingDialog3AgreementClick(
    private val context: Context,
    private val data: GroupAdDataEntity?
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // Null data, no agreements or a null URL all fall back to an empty string.
        val url = data?.agreements?.firstOrNull()?.agreementUrl ?: ""
        SchemeUtils.jumpPageByScheme(context, url)
    }
}
