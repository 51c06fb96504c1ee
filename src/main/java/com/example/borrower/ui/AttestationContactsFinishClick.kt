/*
 * Copies the wheel's current selection into one of two contact relation slots on the activity,
 * then dismisses the dialog and calls the activity's change().
 */
package com.example.borrower.ui

import android.app.Dialog
import android.widget.TextView
import com.example.borrower.databinding.BDialogPickviewBinding
import com.xc.base.entity.DictionaryEntity

internal class AttestationContactsFinishClick(
    private val type: Int,
    private val activity: AttestationPersonalDetailsActivity,
    private val options: List<String>,
    private val binding: BDialogPickviewBinding,
    private val entities: List<DictionaryEntity>,
    private val dialog: Dialog
) : Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        // Type 0 targets the first contact and 1 the second; any other value updates nothing but
        // still dismisses the dialog and calls change.
        when (type) {
            0 -> {
                // The same wheel index reads both lists, so options and entities must be aligned
                // and cover that index; for example, row 2 shows options[2] and stores
                // entities[2].key.
                activity.vb.tvRelation.text = options[binding.wheel.currentItem]
                // When the contact entity is null, the label still changes but no key is stored; a
                // null key is stored as an empty string.
                activity.mContactInfoEntity?.userRelation =
                    entities[binding.wheel.currentItem].key ?: ""
            }

            1 -> {
                activity.vb.tvRelationTwo.text = options[binding.wheel.currentItem]
                activity.mContactInfoTwoEntity?.userRelation =
                    entities[binding.wheel.currentItem].key ?: ""
            }
        }
        dialog.dismiss()
        activity.change()
    }
}
