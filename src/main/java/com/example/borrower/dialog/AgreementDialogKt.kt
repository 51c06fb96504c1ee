/*
 * Builds a bottom-anchored, half-dimmed dialog that shows agreement names as one line of tappable
 * text and reports confirmation through a callback. Each name is wrapped in 《》, appended to a
 * spannable builder and given a click span that opens AgreementActivity with that entry's url and
 * name. The dialog is configured and returned but not shown, so the caller must show it.
 */
package com.example.borrower.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.borrower.databinding.ViewIdentityConfirmDialogBinding
import com.xc.base.entity.AgreementListItemEntity
import com.xc.base.extension.dimAmount
import com.xc.base.extension.gravity
import com.xc.base.extension.height
import com.xc.base.extension.invokeInflateMethod
import com.xc.base.extension.onClick
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.tool.setAgreementClickSpan
import com.xc.base.ui.AgreementActivity

@Deprecated("没被引用到的界面引用的")
fun Context.agreementDialog(mAgreementListItemEntity: List<AgreementListItemEntity>,bock: () -> Unit): Dialog {
    val binding = ViewIdentityConfirmDialogBinding::class.java.invokeInflateMethod(LayoutInflater.from(this))
    val dialog = Dialog(this)
    dialog.setContentView(binding.root)
    dialog.transparentBackground()
    dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
    dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.dimAmount(0.5f)
    dialog.gravity(Gravity.BOTTOM)
    // allString mirrors the builder's text, so its length gives each name's end offset.
    var allString = ""
    val builder = SpannableStringBuilder()
    // An empty list leaves the text empty, but the button still works.
    for (i in  0 until mAgreementListItemEntity.size){
        val name = "《${mAgreementListItemEntity[i].name}》"
        allString += name
        // The clickable span covers the name just appended to the text
        val length = allString.length
        // Example: names "A" then "BC" give 《A》 at 0..3 and 《BC》 at 3..7.
        val start = length - name.length
        val end = length
        builder.append(name)
        // For the first entry, start is 0 and end is name.length, so both branches give the same
        // range.
        if (i == 0){
            builder.setAgreementClickSpan(Color.parseColor("#FF1A7EFD"), 0,0+name.length) {
                startActivity(Intent(this, AgreementActivity::class.java).apply {
                    putExtra("url", mAgreementListItemEntity[i].url)
                    putExtra("urlTitle", mAgreementListItemEntity[i].name)
                })
            }
        }else{
            builder.setAgreementClickSpan(Color.parseColor("#FF1A7EFD"), start,end) {
                startActivity(Intent(this, AgreementActivity::class.java).apply {
                    putExtra("url", mAgreementListItemEntity[i].url)
                    putExtra("urlTitle", mAgreementListItemEntity[i].name)
                })
            }
        }

    }
    // LinkMovementMethod lets taps on the spans reach their click handlers.
    binding.tvPrivate.movementMethod = LinkMovementMethod.getInstance()
    binding.tvPrivate.text = builder
    // The callback runs before the dialog is dismissed.
    binding.btnSubmit.onClick{
        bock()
        dialog.dismiss()
    }
    return dialog
}
