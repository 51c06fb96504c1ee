/*
 * Click action for one agreement title: if the agreement at index has items, it shows them in a
 * BankCardDialogFragment; if items is null, nothing happens.
 */
package com.example.borrower.ui

import android.view.View
import com.example.borrower.dialog.BankCardDialogFragment
import com.xc.base.entity.AgreementListEntity

internal class BankCardItemClickListener(
    private val list: List<AgreementListEntity>,
    private val index: Int,
    private val activity: BankCardSettingActivity
) : (View) -> Unit {
    override fun invoke(p1: View) {
        list[index].items?.let { items ->
            BankCardDialogFragment(items).show(activity.supportFragmentManager, "BankCardDialogFragment")
        }
    }
}
