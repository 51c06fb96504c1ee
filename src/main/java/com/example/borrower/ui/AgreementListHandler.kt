/*
 * Appends each agreement name to the shared spannable tip and makes it clickable, so that tapping
 * a name opens that agreement's items in a bank card dialog. When all names are added, the tip is
 * shown in the activity's agreement text view.
 */
package com.example.borrower.ui

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import com.xc.base.entity.AgreementListEntity
import com.xc.base.tool.setAgreementClickSpan

internal class AgreementListHandler(
    private val tip: SpannableStringBuilder,
    private val title: String,
    private val activity: IdentityCardAttestationKsActivity
) : Function1<List<AgreementListEntity>?, Unit> {
    override fun invoke(list: List<AgreementListEntity>?) {
        // A null list leaves the text view untouched. An empty list still sets the tip text as it
        // is.
        if (list != null) {
            for (i in 0 until list.size) {
                val idx = list[i].name.toString()
                // The span covers only the name just appended. For example, a tip of length 10 and
                // a name of 4 characters gives the range 10 to 14.
                val start = tip.length
                tip.append(idx)
                tip.setAgreementClickSpan(
                    Color.parseColor("#24242A"),
                    start,
                    start + idx.length,
                    BankCardAgreementClickHandler(list, i, activity)
                )
            }
            activity.vb.tvAgreement.run {
                // The click spans only receive taps when this movement method is set.
                movementMethod = LinkMovementMethod.getInstance()
                text = tip
            }
        }
    }
}
