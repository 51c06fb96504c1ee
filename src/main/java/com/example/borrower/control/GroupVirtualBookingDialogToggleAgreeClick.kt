/*
 * Toggles the virtual booking dialog's agree checkbox on a row tap; the confirm handler gates on
 * this selected state.
 */
package com.example.borrower.control

import android.widget.LinearLayout
import com.example.borrower.databinding.GroupVirtualBookingDialogBinding
import kotlin.jvm.internal.Ref

internal class GroupVirtualBookingDialogToggleAgreeClick(
    private val vbGVBD: Ref.ObjectRef<GroupVirtualBookingDialogBinding>
) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        // Both reads go through vbGVBD.element when the tap happens, so the holder must be set by
        // then.
        vbGVBD.element!!.ivAgree.isSelected = !vbGVBD.element!!.ivAgree.isSelected
    }
}
