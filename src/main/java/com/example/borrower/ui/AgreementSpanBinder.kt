/*
 * Adds each agreement name, wrapped in 《》, to the shared tip builder and makes that title a
 * clickable span for its index. It then shows the result in the activity's agreement TextView.
 */
package com.example.borrower.ui

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import com.xc.base.entity.AgreementListEntity
import com.xc.base.tool.setAgreementClickSpan

internal class AgreementSpanBinder(
    private val tip: SpannableStringBuilder,
    private val title: String,
    private val activity: BankCardSettingActivity
) : (List<AgreementListEntity>?) -> Unit {
    override fun invoke(list: List<AgreementListEntity>?) {
        // A null list changes nothing, not even the TextView.
        list?.let {
            for (index in it.indices) {
                val str = "《" + it[index].name + "》"
                // Recorded before appending, so the span covers only the new title.
                val start = tip.length
                tip.append(str)

                tip.setAgreementClickSpan(
                    Color.parseColor("#24242A"),
                    start,
                    start + str.length,
                    BankCardItemClickListener(it, index, activity)
                )
            }
            // Without this, taps would not reach the click spans.
            activity.vb.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            activity.vb.tvAgreement.text = tip
        }
    }
}
