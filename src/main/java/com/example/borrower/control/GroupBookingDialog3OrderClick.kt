/*
 * Opens an H5 order page for the popup's orderId and the id of the control's current address
 * through H5WebManager.
 */
package com.example.borrower.control

import android.content.Context
import android.widget.ImageView
import com.xc.base.entity.GroupAdDataEntity
import com.xc.base.manager.H5WebManager

internal class GroupBookingDialog3OrderClick(
    private val context: Context,
    private val data: GroupAdDataEntity,
    private val control: BorrowerPopupControl
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        // addressEntity must already be set when the tap happens.
        H5WebManager.getInstance().getH5UrlAddress(context, data.orderId, control.addressEntity!!.id)
    }
}
