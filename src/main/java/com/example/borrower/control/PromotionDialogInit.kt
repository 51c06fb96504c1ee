/*
 * Sets up the promotion image dialog from a PopupInfoEntity as a dimmed, full-width window showing
 * the entity's background image. The next button gets PromotionDialogNextClick, which dismisses
 * and then runs back, and the delete button gets PromotionDialogCloseClick, which only dismisses.
 */
package com.example.borrower.control

import android.app.Dialog
import android.view.ViewGroup
import com.example.borrower.databinding.BDialogHomeImageBinding
import com.xc.base.entity.PopupInfoEntity
import com.xc.base.extension.dimAmount
import com.xc.base.extension.height
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.imgload.GlideUtil

class PromotionDialogInit(private var entity: PopupInfoEntity, private var back: () -> Unit) :
    (Dialog, BDialogHomeImageBinding) -> Unit {
    override fun invoke(d: Dialog, b: BDialogHomeImageBinding) {
        // The back key and taps outside don't close it, so closing goes through the buttons.
        d.setCancelable(false)
        d.transparentBackground()
        d.dimAmount(0.8f)
        d.width(ViewGroup.LayoutParams.MATCH_PARENT)
        d.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        with(GlideUtil) {
            b.ivBg.loadDefLoad(entity.background)
        }
        // For PROMOTION_RIGHTS_COUPON the next button keeps the layout's visibility, but its click
        // handler is attached either way.
        if (entity.popupType != "PROMOTION_RIGHTS_COUPON") b.ivNext.show()
        b.ivNext.onClick(PromotionDialogNextClick(entity, d, back))
        b.ivDelete.onClick(
            PromotionDialogCloseClick(
                entity,
                d
            )
        )
    }

}
