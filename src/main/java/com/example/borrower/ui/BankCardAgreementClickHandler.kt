/*
 * Handles a tap on one agreement name by opening a bank card dialog fragment that holds that
 * agreement's items.
 */
package com.example.borrower.ui

import android.view.View
import com.example.borrower.dialog.BankCardDialogFragment
import com.xc.base.entity.AgreementListEntity

internal class BankCardAgreementClickHandler(
    private val data: List<AgreementListEntity>,
    private val position: Int,
    private val activity: IdentityCardAttestationKsActivity,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The items are read from the stored list at tap time, and null items make the tap do
        // nothing. position must be a valid index into data.
        data[position].items?.run {
            BankCardDialogFragment(this).show(
                activity.supportFragmentManager,
                "BankCardDialogFragment"
            )
        }
    }
}
