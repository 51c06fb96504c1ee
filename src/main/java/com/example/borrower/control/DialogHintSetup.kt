/*
 * Prepares a hint dialog and its binding. It applies the base window extensions for a transparent
 * background, full-width and content-height sizing and a 0.5 dim amount. It then attaches dismiss
 * handlers to the see text and to the root layout.
 */
package com.example.borrower.control

import android.app.Dialog
import android.view.ViewGroup

import com.xc.base.databinding.BDialogBorrowerHintBinding
import com.xc.base.extension.dimAmount
import com.xc.base.extension.height
import com.xc.base.extension.onClick
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width

object DialogHintSetup : (Dialog, BDialogBorrowerHintBinding) -> Unit {

    override fun invoke(dialog: Dialog, binding: BDialogBorrowerHintBinding) {
        dialog.transparentBackground()
        dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.dimAmount(0.5f)

        binding.tvSee.onClick(DialogHintSeeClick(dialog))
        // The root layout gets a close handler too, so tapping it dismisses the dialog the same
        // way the see text does.
        binding.clRoot.onClick(DialogHintCloseClick(dialog))
    }

}
