/*
 * Click handler for the agree row that flips the agree icon's selected state, which NextClick
 * reads before allowing confirmation.
 */
package com.example.borrower.control

import android.widget.LinearLayout
import com.example.borrower.databinding.GroupVirtualBookingDialog1Binding
import kotlin.jvm.internal.Ref

class AgreeToggle(private val vbGVBD1: Ref.ObjectRef<GroupVirtualBookingDialog1Binding>): (LinearLayout) -> Unit{
    override fun invoke(it: LinearLayout) {
        vbGVBD1.element.ivAgree.isSelected = !vbGVBD1.element.ivAgree.isSelected
    }
}
