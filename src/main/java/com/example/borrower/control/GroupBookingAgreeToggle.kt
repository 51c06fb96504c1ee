/*
 * Click handler that flips the agree icon's selected state in control.vbGBD2, which must be
 * non-null when clicked.
 */
package com.example.borrower.control

import android.widget.LinearLayout

class GroupBookingAgreeToggle(private val control: BorrowerPopupControl) :
    (LinearLayout) -> Unit {
    override fun invoke(p1: LinearLayout) {
        control.vbGBD2!!.ivAgree.isSelected = !control.vbGBD2!!.ivAgree.isSelected
    }

}
