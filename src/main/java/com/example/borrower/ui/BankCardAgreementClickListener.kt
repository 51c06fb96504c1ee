/*
 * Click handler for one agreement in the tip text, bound to the list and index captured when the
 * spans were built.
 */
package com.example.borrower.ui

import android.view.View

import com.example.borrower.dialog.BankCardDialogFragment
import com.xc.base.entity.AgreementListEntity

internal class BankCardAgreementClickListener(
    private val list: List<AgreementListEntity>,
    private val index: Int,
    private val activity: IdentityCardAttestationActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // If that agreement has null items, the click does nothing; otherwise the dialog shows its
        // items.
        val itemList = list[index].items
        if (itemList != null) {
            BankCardDialogFragment(itemList).show(activity.supportFragmentManager, "BankCardDialogFragment")
        }
    }
}
