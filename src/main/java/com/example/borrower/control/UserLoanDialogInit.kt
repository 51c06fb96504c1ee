/*
 * Builds the loan status dialog from a PopupInfoEntity as a dimmed, full-width window with a
 * background image, title, HTML content and two buttons whose visibility and labels come from the
 * entity. The confirm button's color depends on popupType, and its click goes to
 * UserLoanDialogConfirmClick, which dismisses, tracks and runs back, while the cancel button goes
 * to UserLoanDialogCloseClick, which only dismisses and tracks.
 */
package com.example.borrower.control

import android.app.Dialog
import android.text.Html
import android.view.ViewGroup
import com.example.borrower.databinding.BDialogOverduePopupBinding
import com.xc.base.entity.PopupInfoEntity
import com.xc.base.extension.dimAmount
import com.xc.base.extension.getPx
import com.xc.base.extension.height
import com.xc.base.extension.onClick
import com.xc.base.extension.showIf
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.imgload.GlideUtil
import com.xc.base.tool.drawable.gradientDrawable
import com.xc.base.tool.parseColor

class UserLoanDialogInit(private var entity: PopupInfoEntity, private var back: () -> Unit) :
    (Dialog, BDialogOverduePopupBinding) -> Unit {
    override fun invoke(d: Dialog, b: BDialogOverduePopupBinding) {
        // The back key and outside taps don't close it, so closing goes through the buttons.
        d.setCancelable(false)
        d.transparentBackground()
        d.dimAmount(0.8f)
        d.width(ViewGroup.LayoutParams.MATCH_PARENT)
        d.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        with(GlideUtil) {
            b.ivBg.loadDefLoad(entity.background)
        }
        // Visibility follows the entity flags, but text and click handlers are still set on both
        // buttons when hidden.
        b.tvYes.showIf(entity.showConfirmButton)
        b.tvSee.showIf(entity.showCancelButton)

        b.tvYes.text = entity.confirmButtonText
        b.tvSee.text = entity.cancelButtonText

        b.tvTitle.text = entity.title

        // Content is parsed as HTML, so its tags render as formatting rather than as literal text.
        b.tvTips.text = Html.fromHtml(entity.content)

        // 逾期弹窗用红色按钮，其他用蓝色按钮
        if (entity.popupType == "USER_LOAN_STATUS_OVERDUE") {
            // Both colors use the same 24-unit corner radius, converted to pixels by getPx.
            b.tvYes.background = gradientDrawable(
                color = parseColor("#FF3C3C"),
                radius = 24.getPx()
            )
        } else {
            b.tvYes.background = gradientDrawable(
                color = parseColor("#245DFE"),
                radius = 24.getPx()
            )
        }
        b.tvYes.onClick(UserLoanDialogConfirmClick(d, entity, back))

        b.tvSee.onClick(UserLoanDialogCloseClick(d, entity))
    }
}
