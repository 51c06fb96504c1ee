/*
 * Appends each agreement name to the shared tip text as a colored clickable range whose click
 * opens that agreement's items, then shows the text in the activity's agreement view. A null list
 * leaves both the tip and the view untouched. The tip is never cleared, so a second call appends
 * the names again.
 */
package com.example.borrower.ui

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod

import com.xc.base.entity.AgreementListEntity
import com.xc.base.tool.setAgreementClickSpan

internal class AgreementListBinder(
    private val tip: SpannableStringBuilder,
    private val title: String,
    private val activity: IdentityCardAttestationActivity,
) : (List<AgreementListEntity>?) -> Unit {
    override fun invoke(list: List<AgreementListEntity>?) {
        if (list != null) {
            list.forEachIndexed { index, agreement ->
                var n = "${agreement.name}"
                // The span covers the text just appended: with a tip of length 12 and a name of 4
                // characters, it runs from 12 to 16. A null name is appended as the text null.
                val start = tip.length
                tip.append(n)
                tip.setAgreementClickSpan(
                    Color.parseColor("#24242A"),
                    start,
                    start + n.length,
                    BankCardAgreementClickListener(list, index, activity),
                )
            }
            // Without this movement method, taps on the spans would not reach their click
            // listeners.
            activity.vb.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            activity.vb.tvAgreement.text = tip
        }
    }
}
