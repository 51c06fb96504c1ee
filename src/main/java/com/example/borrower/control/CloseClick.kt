/*
 * Handler for the dialog's close icon that sends the ad's name with the close event tag, then
 * dismisses the dialog it was built with.
 */
package com.example.borrower.control

import android.app.Dialog
import android.widget.ImageView
import com.xc.base.entity.GroupAdDataEntity
import com.xc.base.manager.GrowingTrackCustomManager

class CloseClick(private val data: GroupAdDataEntity,private val thisDialog: Dialog): (ImageView) -> Unit{
    override fun invoke(it: ImageView) {
        //关闭
        GrowingTrackCustomManager.getInstance()
            .setGrowingCustom(
                "popName",
                data.name,
                "rightsPopClickClose"
            )
        // Dismissal does not depend on whether the agree icon is selected.
        thisDialog.dismiss()
    }
}
