/*
 * Flips the selected state of the third booking dialog's agree checkbox when its row is tapped;
 * the confirm handler checks this state.
 */
package com.example.borrower.control

import android.widget.LinearLayout

internal class GroupBookingDialog3ToggleAgreeClick(
    private val control: BorrowerPopupControl
) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        control.vbGBD3!!.ivAgree.isSelected = !control.vbGBD3!!.ivAgree.isSelected
    }
}
